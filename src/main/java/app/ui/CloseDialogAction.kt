/*
 * Function object that passes false to setVisible on the given state when invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class CloseDialogAction(private val visibilityState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibilityState.setVisible(false)
    }
}
