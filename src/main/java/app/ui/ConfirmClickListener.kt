/*
 * Adapts a no-argument action to a dialog click listener, ignoring the dialog and button.
 */
package app.ui

import android.content.DialogInterface

class ConfirmClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    action()
  }
}
