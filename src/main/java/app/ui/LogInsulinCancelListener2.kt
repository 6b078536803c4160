/*
 * Logs a Cancel press on the log insulin cancel dialog through the fragment's logger, then
 * dismisses the dialog.
 */
package app.ui

import android.content.DialogInterface
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment

class LogInsulinCancelListener2(val logInsulinCancelListener: LogInsulinFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        logInsulinCancelListener.bulkDataLogger.buttonPress(
            ScreenName.LogInsulinCancelDialog,
            ButtonName.Cancel
        )
        // Throws if the listener is called with a null dialog.
        dialog!!.dismiss()
    }
}
