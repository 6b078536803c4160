package app.ui

import androidx.compose.runtime.MutableState

/** Toggles the state and calls onToggle with the new value. */
class DropdownToggleAction(
    val onToggle: (Boolean) -> Unit,
    val toggleState: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        toggleState.value = !toggleState.value
        onToggle(toggleState.value)
    }
}
