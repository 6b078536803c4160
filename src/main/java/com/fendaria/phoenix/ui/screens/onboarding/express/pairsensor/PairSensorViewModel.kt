/*
 * Tracks whether the Bluetooth permission is granted and whether Bluetooth is on, publishing each
 * as a read-only StateFlow with a matching synchronous getter. Both flows are seeded at
 * construction and change only when refreshStates queries the utilities again, so a screen should
 * call it after returning from a permission prompt or settings.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.pairsensor

import app.ui.BaseViewModel
import app.ui.ViewModelMarker
import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils
import com.fendaria.dexcomone.ui.uiutils.BluetoothUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@ViewModelMarker
class PairSensorViewModel(
    private val bluetoothPermissionsUtils: BluetoothPermissionsUtils,
    private val bluetoothUtils: BluetoothUtils,
    private val coreSdkEventSender: ICgmCoreEventSender,
    logger: IBulkDataLogger,
) : BaseViewModel(
    logger,
) {
    private val _nearbyPermissionGranted = MutableStateFlow(bluetoothPermissionsUtils.isBluetoothPermissionGranted())
    val nearbyPermissionGranted = _nearbyPermissionGranted.asStateFlow()

    private val _bluetoothEnabled = MutableStateFlow(bluetoothUtils.isEnabled())
    val bluetoothEnabled = _bluetoothEnabled.asStateFlow()

    fun hasNearbyDevicesPermission(): Boolean = _nearbyPermissionGranted.value

    val isBluetoothEnabled: Boolean
        get() = _bluetoothEnabled.value

    /**
     * This only forwards a permission-granted event to the core sender; _bluetoothEnabled keeps
     * its old value until refreshStates runs.
     */
    fun onBluetoothEnabled() {
        coreSdkEventSender.permissionGranted()
    }

    fun refreshStates() {
        _nearbyPermissionGranted.value = bluetoothPermissionsUtils.isBluetoothPermissionGranted()
        _bluetoothEnabled.value = bluetoothUtils.isEnabled()
    }
}
