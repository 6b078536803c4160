/*
 * A dialog button listener that dismisses the dialog, then runs onClose, whatever button was
 * pressed.
 */
package app.ui

import android.content.DialogInterface

internal class DismissDialogListener(
    private val onClose: () -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        onClose()
    }
}
