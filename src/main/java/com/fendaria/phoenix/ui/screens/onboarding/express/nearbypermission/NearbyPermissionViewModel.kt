/*
 * Keeps the nearby-devices permission screen's state in two state flows. The first holds whether
 * the Bluetooth permission is granted, and the second holds an app-settings Intent that is set
 * only by onOpenSettingsClicked. Calling refresh re-reads the permission and clears that Intent.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.nearbypermission

import android.content.Intent

import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils
import com.fendaria.dexcomone.ui.uiutils.BluetoothUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.InjectedViewModel
import app.ui.ObservableBulkDataLogger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model for the nearby devices permission screen.
 */
@InjectedViewModel
class NearbyPermissionViewModel(
    private val bluetoothPermissionsUtils: BluetoothPermissionsUtils,
    val bluetoothUtils: BluetoothUtils,
    private val resourceProvider: ResourceProvider,
    val coreSdkEventSender: ICgmCoreEventSender,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    /**
     * Read once at construction and updated only by refresh.
     */
    private val _permissionGranted = MutableStateFlow(bluetoothPermissionsUtils.isBluetoothPermissionGranted())
    val permissionGranted: StateFlow<Boolean> = _permissionGranted.asStateFlow()

    /**
     * Null means there is no pending request; a non-null Intent asks the UI to open the app
     * settings.
     */
    private val _openSettingsEvent = MutableStateFlow<Intent?>(null)
    val openSettingsEvent: StateFlow<Intent?> = _openSettingsEvent.asStateFlow()

    /**
     * A StateFlow replays its current value to new collectors, so resetting the Intent to null
     * stops a stale Intent from being delivered again.
     */
    fun refresh() {
        _permissionGranted.value = bluetoothPermissionsUtils.isBluetoothPermissionGranted()
        _openSettingsEvent.value = null
    }

    fun isBluetoothEnabled() = bluetoothUtils.isEnabled()

    /**
     * Only notifies coreSdkEventSender; permissionGranted stays unchanged until refresh runs.
     */
    fun onPermissionGranted() {
        coreSdkEventSender.permissionGranted()
    }

    fun onOpenSettingsClicked() {
        _openSettingsEvent.value = resourceProvider.getIntentToShowAppSettings()
    }
}
