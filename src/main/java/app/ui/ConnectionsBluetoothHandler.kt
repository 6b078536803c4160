/*
 * Opens the Bluetooth permission dialog on the connections screen when the Bluetooth-off flag is
 * true, wiring its app-settings and BLE actions back to the same fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

class ConnectionsBluetoothHandler(
    private val fragment: ConnectionsScreenFragment
) : (Boolean) -> Unit {
    override fun invoke(isBluetoothOff: Boolean) {
        // A false flag does nothing, so the dialog appears only when Bluetooth is reported off.
        if (isBluetoothOff) {
            showBluetoothPermissionDialog(
                fragment = fragment,
                prompt = PermissionPrompt.Bluetooth,
                onAppSettings = ConnectionsFragmentLambda(fragment),
                onBle = ConnectionsSupplier(fragment)
            )
        }
    }
}
