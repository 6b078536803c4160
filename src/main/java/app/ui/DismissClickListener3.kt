/*
 * A dialog button listener that runs the supplied callback first and then dismisses the dialog,
 * whichever button was pressed.
 */
package app.ui

import android.content.DialogInterface

internal class DismissClickListener3(private val onDismiss: () -> Unit): DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        onDismiss()
        dialog.dismiss()
    }
}
