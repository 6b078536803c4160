/*
 * Acts as a no-argument continue handler that reads the permission state afresh on each call and
 * branches on it.
 */
package app.ui

import androidx.compose.runtime.State
import com.fendaria.phoenix.ui.screens.onboarding.express.allowbluetooth.BluetoothEnableViewModel

class BluetoothContinueAction(
    private val model: BluetoothEnableViewModel,
    private val onGranted: () -> Unit,
    private val permissionState: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // When granted, the view model hears of the grant before onGranted runs; otherwise only
        // onContinueClicked is called.
        if (isGranted(permissionState)) {
            model.onBluetoothPermissionGranted()
            onGranted()
        } else {
            model.onContinueClicked()
        }
    }
}
