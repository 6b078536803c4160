/*
 * Two identical helpers that write a boolean into a Compose MutableState, notifying its readers.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * Compose state setter helpers.
 */
fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.setValue(value)
}

fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.setValue(value)
}
