package app.ui

import androidx.compose.runtime.MutableState

/**
 * Shows the confirmation dialog with the given actions; dismissing it hides the dialog.
 */
class ConfirmDialogLambda(
    val onConfirm: () -> Unit,
    val isEnabled: () -> Boolean,
    val onCancel: () -> Unit,
    val onDismiss: () -> Unit,
    val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        ConfirmationDialogT(
            onConfirm,
            isEnabled,
            { showDialog.value = false },
            onCancel,
            onDismiss,
        )
    }
}
