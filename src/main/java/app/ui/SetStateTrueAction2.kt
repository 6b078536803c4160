/*
 * A callback that sets the held boolean state to true each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetStateTrueAction2(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setBooleanState(state, true)
    }
}
