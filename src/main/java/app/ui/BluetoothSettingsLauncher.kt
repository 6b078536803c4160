/*
 * Forwards a non-null intent to the fragment's settings launcher and does nothing when the intent
 * is null.
 */
package app.ui

import android.content.Intent

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.BluetoothPermissionsOffHelpFragment

internal class BluetoothSettingsLauncher(private val fragment: BluetoothPermissionsOffHelpFragment) : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        intent?.let { fragment.settingsLauncher.launch(it) }
    }
}
