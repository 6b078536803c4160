/*
 * A function object that, when invoked, sets the held Boolean state to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetStateTrueAction4(@JvmField val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setBooleanState(state, true)
    }
}
