/*
 * Runs a reset action in a fixed order: hide the state, call onReset, then call onDismiss.
 */
package app.ui

import androidx.compose.runtime.MutableState

@MarkerAnnotation
class ResetAndNotifyAction(
    private val onReset: () -> Unit,
    private val onDismiss: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Passes false for visibleState before either callback runs.
        setBooleanState(visibleState, false)
        onReset()
        onDismiss()
    }
}
