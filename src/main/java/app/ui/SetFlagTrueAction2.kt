package app.ui

import androidx.compose.runtime.MutableState

// Sets the held state flag to true.
class SetFlagTrueAction2(private val eye: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        setBooleanState(eye, true)
    }
}
