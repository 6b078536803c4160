package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.BluetoothPermissionsOffHelpFragment

/**
 * Once the help sheet is asked to check the permissions again, grants or denies by whether the
 * app holds its Bluetooth permissions now.
 */
internal class BluetoothPermissionResultHandler(private val fragment: BluetoothPermissionsOffHelpFragment) : (Boolean) -> Unit {
    override fun invoke(needToCheckPermissions: Boolean) {
        if (needToCheckPermissions) {
            val viewModel = BluetoothPermissionsOffHelpFragment.getViewModel(fragment)
            if (viewModel.bluetoothPermissionsUtils.isBluetoothPermissionGranted()) {
                viewModel.permissionGranted()
            } else {
                viewModel.permissionDenied()
            }
        }
    }
}
