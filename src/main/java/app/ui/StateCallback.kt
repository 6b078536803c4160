/*
 * Turns a Boolean callback into a call that passes the state's value, read at that moment, to the
 * function.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateCallback(
    private val function: (Any?) -> Unit,
    private val state: MutableState<*>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        function.invoke(state.value)
    }
}
