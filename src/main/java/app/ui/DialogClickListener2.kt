/*
 * Turns a no-argument function into a dialog click listener.
 */
package app.ui

import android.content.DialogInterface

internal class DialogClickListener2(private val action: () -> Unit) :
    DialogInterface.OnClickListener {
    /**
     * Runs the action for any button, ignoring both dialog and which.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        action.invoke()
    }
}
