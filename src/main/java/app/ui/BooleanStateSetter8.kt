/*
 * Adapts a Boolean state into a setter callback that forwards each value to
 * TargetRangeContent4.setFlag.
 */
package app.ui

import androidx.compose.runtime.MutableState

class BooleanStateSetter8(val state: MutableState<Boolean>) : (Boolean) -> Unit {
    public override fun invoke(value: Boolean) {
        TargetRangeContent4.setFlag(state, value)
    }
}
