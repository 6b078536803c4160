/*
 * Writes a Boolean into a Compose mutable state from plain code.
 */
package app.ui

import androidx.compose.runtime.MutableState

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
