package app.ui

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.core.content.ContextCompat

/** Dialog styling shared by the settings screens. */
object DialogHelper {

    /** Colours the shown [dialog]'s negative and positive buttons (they exist only once it is shown). */
    @JvmStatic
    fun configure(dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(dialog.context, ColorResourceIds.negativeButton))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(dialog.context, ColorResourceIds.positiveButton))
    }
}
