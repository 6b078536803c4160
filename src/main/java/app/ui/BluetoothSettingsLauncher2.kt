/*
 * Passes a non-null Intent to the dialog's activity launcher when used as a function value.
 */
package app.ui

import android.content.Intent

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.BluetoothPermissionsOffDialog

class BluetoothSettingsLauncher2(private val dialog: BluetoothPermissionsOffDialog):
    (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        // A null intent is ignored, so nothing is launched.
        if (intent == null) return
        dialog.startActivityLauncher.launch(intent)
    }
}
