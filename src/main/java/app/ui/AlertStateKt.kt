/*
 * Writes a Compose boolean state, so composables that read it recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState

public fun setAlertState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
