/*
 * Dialog button listener that runs the confirm action on each click, whichever button was pressed.
 */
package app.ui

import android.content.DialogInterface

class ConfirmDialogClickListener(
    private val onConfirm: () -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onConfirm()
    }
}
