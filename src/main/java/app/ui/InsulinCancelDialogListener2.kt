/*
 * Handles the continue-editing choice of the insulin cancel dialog: it records the button press,
 * dismisses the dialog, then starts a coroutine on the fragment's logger.
 */
package app.ui

import android.content.DialogInterface
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

class InsulinCancelDialogListener2(@JvmField val fragment: InsulinEventEditFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        fragment.bulkDataLogger.buttonPress(ScreenName.LogInsulinCancelDialog, ButtonName.ContinueEditing)

        di.dismiss()

        // The second argument to InsulinDialogLogger is passed as null.
        fragment.bulkDataLogger.launchCoroutine(InsulinDialogLogger(fragment, null))
    }
}
