/*
 * Wraps a MutableState<Boolean> as a one-argument callback that writes through setBoolean.
 */
package app.ui

import androidx.compose.runtime.MutableState

class BooleanStateSetter12(private val state: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        setBoolean(state, p1)
    }
}
