/*
 * Wraps five captured callbacks and a dialog flag as a no-argument function that opens the stop
 * dialog when invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** Invokes showStopDialog with the captured callbacks. */
class StopSensorDialogAction(
    val onStop: () -> Unit,
    val isEnabled: () -> Boolean,
    val onCancel: () -> Unit,
    val onDismiss: () -> Unit,
    val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Confirmation goes to SetStateTrueAction, which receives the showDialog state.
        AlertDialogs.showStopDialog(
            onStop = onStop,
            isEnabled = isEnabled,
            onConfirm = SetStateTrueAction(showDialog),
            onCancel = onCancel,
            onDismiss = onDismiss,
        )
    }
}
