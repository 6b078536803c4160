/*
 * Sets a Compose boolean state, which recomposes the readers of that state when the value changes.
 */
package app.ui

import androidx.compose.runtime.MutableState

fun setBooleanState(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}
