package app.ui

import androidx.compose.runtime.MutableState

class VisibilityToggleAction(private val trueState: MutableState<Boolean>, private val falseState: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            AlertComposables3.setFlag3(this.trueState, true)
        } else {
            AlertComposables3.setFlag4(this.falseState, true)
        }
    }
}
