/*
 * Adapts a Boolean MutableState into a callback that stores each value passed.
 */
package app.ui

import androidx.compose.runtime.MutableState

class BooleanStateSetter(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        setStateValue(state, p1)
    }
}
