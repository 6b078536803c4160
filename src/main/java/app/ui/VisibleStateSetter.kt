/*
 * Action that sets the captured visibility state to true through setBooleanState on each call.
 */
package app.ui

import androidx.compose.runtime.MutableState

class VisibleStateSetter(val isVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setBooleanState(isVisible, true)
    }
}
