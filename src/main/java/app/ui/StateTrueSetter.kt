/*
 * Function object that sets a Boolean Compose state to true on each call.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateTrueSetter(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { setBooleanState(state, true) }
}
