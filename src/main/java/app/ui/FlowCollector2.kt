package app.ui

import kotlinx.coroutines.flow.Flow

// Hands every value of the flow, when there is one, to the action
suspend fun <T> collectFlow(flow: Flow<T>?, action: suspend (T) -> Unit) {
    flow?.collect { action(it) }
}
