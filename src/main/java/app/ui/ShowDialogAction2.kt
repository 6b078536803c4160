package app.ui

import androidx.compose.runtime.MutableState

// Passes true to setState for the captured state.
class ShowDialogAction2(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        BooleanStateSetter11.setState(state, true)
    }
}
