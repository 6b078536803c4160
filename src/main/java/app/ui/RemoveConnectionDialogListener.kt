/*
 * Handles a click on the Health Connect remove-connection dialog by logging a Cancel button press
 * through the fragment's bulkDataLogger. The dialog and button arguments are passed along but
 * never read, so every click is logged the same way.
 */
package app.ui

import android.content.DialogInterface
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectDetailsFragment

class RemoveConnectionDialogListener(
    private val fragment: HealthConnectDetailsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        onCancelClicked(p0, p1)
    }

    private fun onCancelClicked(p0: DialogInterface?, p1: Int) {
        fragment.bulkDataLogger.buttonPress(
            ScreenName.HealthConnectRemoveConnectionDialog,
            ButtonAction.Cancel
        )
    }
}
