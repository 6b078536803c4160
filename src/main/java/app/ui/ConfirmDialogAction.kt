/*
 * Bundles confirm-dialog callbacks and a visibility state into a no-argument action that asks
 * AlertDialogs to show the dialog on each invocation.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ConfirmDialogAction(
    private val onConfirm: () -> Unit,
    private val isConfirmEnabled: () -> Boolean,
    private val onDismiss: () -> Unit,
    private val onCancel: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The visibility state is passed to the dialog wrapped in a ShowSheetAction.
        AlertDialogs.showConfirmDialog(onConfirm, isConfirmEnabled, ShowSheetAction(visibleState), onDismiss, onCancel)
    }
}
