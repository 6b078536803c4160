/*
 * Bridges a dialog button click to a no-argument callback, ignoring which dialog and button fired
 * it.
 */
package app.ui

import android.content.DialogInterface

class ConfirmClickListener2 : DialogInterface.OnClickListener {
    private val callback: () -> Unit

    constructor(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback.invoke()
    }
}
