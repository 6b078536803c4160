package app.ui

import androidx.compose.runtime.State

/**
 * Extracts the value from a Compose State object.
 */
internal fun extractState(state: State<StringSetPair>): StringSetPair {
    return state.value
}
