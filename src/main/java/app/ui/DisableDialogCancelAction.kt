package app.ui

import androidx.appcompat.app.AlertDialog

/**
 * Action to disable dialog from being canceled on touch outside the dialog.
 */
internal class DisableDialogCancelAction : ((AlertDialog) -> Unit) {
    override fun invoke(dialog: AlertDialog) {
        dialog.setCanceledOnTouchOutside(false)
    }
}
