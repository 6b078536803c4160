/*
 * Handles a permission request result. It refreshes the parent's states, then fires one of three
 * callbacks: one when any permission is denied, one when Bluetooth is off, one when it is on.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.pairsensor.PairSensorViewModel

internal class PairSensorBluetoothCheck(
    private val parent: PairSensorViewModel,
    private val onBluetoothEnabled: () -> Unit,
    private val onBluetoothDisabled: () -> Unit,
    private val onLocationOrNotificationsDisabled: () -> Unit
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(permissionValues: Map<String, Boolean>) {
        // all is true for an empty map, so a result with no entries counts as fully granted.
        val notificationAndLocationPermissionsEnabled = permissionValues.values.all { it }
        parent.refreshStates()
        if (notificationAndLocationPermissionsEnabled) {
            if (parent.isBluetoothEnabled) {
                // The parent's handler runs before the caller's callback.
                parent.onBluetoothEnabled()
                onBluetoothEnabled()
            } else {
                onBluetoothDisabled()
            }
        } else {
            onLocationOrNotificationsDisabled()
        }
    }
}
