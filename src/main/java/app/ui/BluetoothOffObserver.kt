/*
 * Closes the Bluetooth-off help fragment once the observed value becomes true; false and null
 * leave it open.
 */
package app.ui

import androidx.lifecycle.Observer

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.PhoneBluetoothOffHelpFragment

internal class BluetoothOffObserver(private val fragment: PhoneBluetoothOffHelpFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            fragment.dismiss()
        }
    }
}
