/*
 * Runs the supplied action when any button of a dialog is clicked.
 */
package app.ui

import android.content.DialogInterface

class ConfirmClickListener3(private val action: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
