/*
 * Adapts a Compose MutableState<Boolean> into a one-argument function forwarding each value to
 * setBooleanState.
 */
package app.ui

import androidx.compose.runtime.MutableState

class BooleanStateSetter9(@JvmField val mutableState: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        setBooleanState(mutableState, p1)
    }
}
