/*
 * Backs a help dialog shown when the app's Bluetooth permission is off. Each button handler logs
 * the press through the inherited bulkDataLogger, then posts to one of three LiveData streams for
 * an observer to act on. onSettingsClicked posts an app-settings intent to startIntent, and
 * onActivityResult clears it and, for the matching request code, raises needToCheckPermissions so
 * the permission can be checked again. permissionGranted notifies the core event sender before
 * posting true to dismissDialog, while permissionDenied posts false.
 */
package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ButtonAction
import app.ui.NavigationViewModel
import app.ui.ScreenName

class BluetoothPermissionsOffHelpViewModel(
    private val resourceProvider: ResourceProvider,
    private val coreSdkEventSender: ICgmCoreEventSender,
    val bluetoothPermissionsUtils: BluetoothPermissionsUtils,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {
    companion object {
        /**
         * onActivityResult compares incoming request codes against this value, and only a result
         * with code 1 raises needToCheckPermissions.
         */
        const val SETTINGS_REQUEST_CODE = 1
    }

    val _startIntent = MutableLiveData<Intent>()
    val startIntent: LiveData<Intent> = _startIntent

    /**
     * Starts false, so a recheck is requested only after a matching activity result arrives.
     */
    val _needToCheckPermissions: MutableLiveData<Boolean> = MutableLiveData(false)
    val needToCheckPermissions: LiveData<Boolean> = _needToCheckPermissions

    private val _dismissDialog = MutableLiveData<Boolean>()
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    fun onActivityResult(requestCode: Int) {
        // Cleared to null for any request code, so the last settings intent no longer sits in
        // startIntent once a result comes back.
        _startIntent.postValue(null)
        if (SETTINGS_REQUEST_CODE == requestCode) {
            _needToCheckPermissions.postValue(true)
        }
    }

    fun onSettingsClicked() {
        bulkDataLogger.buttonPress(ScreenName.AppBluetoothPermissionsOffHelpDialog, ButtonAction.OpenPhoneSettings)
        _startIntent.postValue(resourceProvider.getIntentToShowAppSettings())
    }

    fun permissionDenied() {
        bulkDataLogger.buttonPress(ScreenName.AppBluetoothPermissionsOffHelpDialog, ButtonAction.DenyPermission)
        // Posting false on the same stream that permissionGranted posts true to lets an observer
        // tell a denial from a grant.
        _dismissDialog.postValue(false)
    }

    fun permissionGranted() {
        bulkDataLogger.buttonPress(ScreenName.AppBluetoothPermissionsOffHelpDialog, ButtonAction.PermissionGranted)
        // The core SDK learns of the grant before the dismiss signal is posted.
        coreSdkEventSender.permissionGranted()
        _dismissDialog.postValue(true)
    }
}
