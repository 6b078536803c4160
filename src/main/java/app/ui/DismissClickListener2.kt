/*
 * A dialog click listener that dismisses the dialog and then runs the given action, whichever
 * button was pressed.
 */
package app.ui

import android.content.DialogInterface

class DismissClickListener2(private val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        action()
    }
}
