/*
 * Dialog callback that ignores the AlertDialog it receives and returns Unit.
 */
package app.ui

import androidx.appcompat.app.AlertDialog

class NoOpDialogAction : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) = Unit
}
