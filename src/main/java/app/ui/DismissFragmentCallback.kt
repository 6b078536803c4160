/*
 * Boolean callback that dismisses the held help fragment only when passed true; false does
 * nothing.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.BluetoothPermissionsOffHelpFragment

class DismissFragmentCallback(
    private val fragment: BluetoothPermissionsOffHelpFragment,
) : (Boolean) -> Unit {

    override fun invoke(shouldDismiss: Boolean) {
        if (shouldDismiss) {
            fragment.dismiss()
        }
    }
}
