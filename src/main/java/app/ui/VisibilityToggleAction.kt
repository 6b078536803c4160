/*
 * Writes true into one of two boolean states, chosen by the argument; the other state is left
 * untouched here.
 */
package app.ui

import androidx.compose.runtime.MutableState

class VisibilityToggleAction(private val trueState: MutableState<Boolean>, private val falseState: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            setBooleanState(this.trueState, true)
        } else {
            setBooleanState(this.falseState, true)
        }
    }
}
