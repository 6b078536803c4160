package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * With coroutine to be launched and canceled, and if another value comes in
 * we have to cancel what's living too, and collecting it again. So this way
 * it cancels the previous Job running and collects the new one.
 */
fun <T> Flow<T>.collectLatestOn(action: suspend (value: T) -> Unit): suspend CoroutineScope.() -> Unit =
    { this@collectLatestOn.collectLatest(action) }
