/*
 * Discard handler for the log-insulin cancel dialog. It dismisses the dialog and logs the press,
 * then, only if the fragment is still added, records the screen leaving and navigates up.
 */
package app.ui

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment

class LogInsulinCancelListener(val fragment: LogInsulinFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
            
        fragment.bulkDataLogger.buttonPress(ScreenName.LogInsulinCancelDialog, ButtonName.Discard)
        val navController = if (fragment.isAdded) fragment.findNavController() else null
            ?: return

        fragment.bulkDataLogger.screenDisappeared(navController)
        navController.navigateUp()
    }
}
