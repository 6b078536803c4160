/*
 * Applied to an AlertDialog, this stops taps outside the dialog from dismissing it.
 */
package app.ui

import androidx.appcompat.app.AlertDialog

class NonCancelableDialogConfigurator : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.setCanceledOnTouchOutside(false)
    }
}
