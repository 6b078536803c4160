package app.ui

import androidx.compose.runtime.MutableState

class ToggleStateLambda(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        setFlag(state, !isCheckedState(state))
    }
}
