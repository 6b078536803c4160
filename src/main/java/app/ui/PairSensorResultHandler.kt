/*
 * Turns the results of a permission request, keyed by permission name, into one of three callbacks
 * after refreshing the view model's states.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.pairsensor.PairSensorViewModel

class PairSensorResultHandler(
    private val model: PairSensorViewModel,
    private val onReady: () -> Unit,
    private val onBluetoothOff: () -> Unit,
    private val onPermissionDenied: () -> Unit
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        // An empty result map counts as fully granted, because all returns true when there are no
        // entries.
        val allGranted: Boolean = result.values.all { it }
        model.refreshStates()

        if (allGranted) {
            val enabled: Boolean = model.isBluetoothEnabled
            if (enabled) {
                model.onBluetoothEnabled()
                onReady()
            } else {
                onBluetoothOff()
            }
        }
        else {
            onPermissionDenied()
        }
    }
}
