/*
 * Assigns a Boolean to a Compose MutableState, so any composable reading that state recomposes.
 */
package app.ui

import androidx.compose.runtime.MutableState

fun setBoolean(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
