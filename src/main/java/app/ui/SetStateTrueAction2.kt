package app.ui

import androidx.compose.runtime.MutableState

class SetStateTrueAction(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.setPickerOpen(true)
    }
}
