/*
 * Sets the wrapped Boolean state to true each time the action is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetTrueAction3(val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() { setBooleanState(state, true) }
}
