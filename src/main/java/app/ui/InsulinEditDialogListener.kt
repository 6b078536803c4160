/*
 * Callback that receives an AlertDialog and attaches an InsulinDialogShowListener bound to the
 * fragment, so that listener runs when the dialog is shown.
 */
package app.ui

import androidx.appcompat.app.AlertDialog

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

class InsulinEditDialogListener(val fragment: InsulinEventEditFragment) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.setOnShowListener(InsulinDialogShowListener(dialog, fragment))
    }
}
