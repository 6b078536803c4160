package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.BluetoothPermissionsOffDialog

/**
 * Dismisses the Bluetooth permissions dialog when a completion callback returns true.
 */
class BluetoothPermissionsDismisser(private val dialog: BluetoothPermissionsOffDialog) :
    Function1<Boolean, Unit> {
    override fun invoke(completed: Boolean) {
        if (completed) {
            dialog.dismiss()
        }
    }
}
