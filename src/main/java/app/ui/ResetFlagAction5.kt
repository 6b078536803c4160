/*
 * Invoking this sets the wrapped Boolean state to false, however often it runs.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ResetFlagAction5(private val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setBooleanState(flagState, false)
    }
}
