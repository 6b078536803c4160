/*
 * Attaches an InsulinDialogShowListener, bound to the given LogInsulinFragment, to each dialog
 * passed in.
 */
package app.ui

import androidx.appcompat.app.AlertDialog
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment

class LogInsulinDialogShowHandler(private val fragment: LogInsulinFragment) : (AlertDialog) -> Unit {

    override fun invoke(dialog: AlertDialog) {
        // A dialog keeps a single show listener, so this replaces any set earlier.
        dialog.setOnShowListener(InsulinDialogShowListener(dialog, fragment))
    }

}
