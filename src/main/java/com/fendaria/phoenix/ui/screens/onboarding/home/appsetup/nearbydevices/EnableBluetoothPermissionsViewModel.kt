/*
 * Drives an onboarding screen that asks for the Bluetooth (nearby devices) permission. One
 * LiveData holds a MessageResourceText built by AppSetupStepFactory from the current permission
 * check, and title, description, isEnabled and both button visibilities are derived from it
 * through switchMap chains. Button handlers either post an app-settings Intent or raise
 * requestPermission so the view can launch the request. The view then reports back through
 * onRequestPermissions or onActivityResultBluetoothPermissionsOffDialog, which log the outcome and
 * rebuild the state. Every update uses postValue, so observers receive it later on the main
 * thread.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.MarkerAnnotation
import app.ui.MessageResourceText
import app.ui.ObservableBulkDataLogger
import app.ui.R
import app.ui.ScreenName
import app.ui.AppSetupStepFactory
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.data.AppSetupState
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.runBlocking

/**
 * ViewModel for the Enable Bluetooth Permissions Screen.
 */
@MarkerAnnotation
class EnableBluetoothPermissionsViewModel(
    logger: IBulkDataLogger,
    val bluetoothPermissionsUtils: BluetoothPermissionsUtils,
    private val coreSdkEventSender: ICgmCoreEventSender,
    val keyValueDAO: KeyValueDAOWrapper,
    val resourceProvider: ResourceProvider
) : ObservableBulkDataLogger(logger) {

    /**
     * Seeded at construction from the permission check, so the first title and description already
     * match the current grant status.
     */
    private val _bluetoothPermissionsStateDetails = MutableLiveData<MessageResourceText>(createSetupDetail())
    private val bluetoothPermissionsStateDetails: MutableLiveData<MessageResourceText> =
        _bluetoothPermissionsStateDetails

    private val _dismissDialog = MutableLiveData(false)
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    private val _requestPermissions = MutableLiveData(false)
    val requestPermission: LiveData<Boolean> = _requestPermissions

    val _startIntent = MutableLiveData<Intent>()
    val startIntent: LiveData<Intent> = _startIntent

    val title: LiveData<String> =
        bluetoothPermissionsStateDetails.switchMap { MutableLiveData(it.getTitle(resourceProvider)) }

    val description: LiveData<String> =
        bluetoothPermissionsStateDetails.switchMap { MutableLiveData(it.getDescription(resourceProvider)) }

    val nearbyDeviceInstructions: Int = R.string.nearby_device_instructions

    val isEnabled: LiveData<Boolean> =
        bluetoothPermissionsStateDetails.switchMap { MutableLiveData(it.isEnabled()) }

    /**
     * Once enabled, the enable button turns INVISIBLE and keeps its layout space, while the next
     * button appears. Otherwise the next button is GONE and takes no space.
     */
    val enableNearbyDevicesButtonVisibility: LiveData<Int> =
        isEnabled.switchMap { MutableLiveData(if (it) View.INVISIBLE else View.VISIBLE) }

    val nextButtonVisibility: LiveData<Int> =
        isEnabled.switchMap { MutableLiveData(if (it) View.VISIBLE else View.GONE) }

    private fun createSetupDetail(): MessageResourceText =
        AppSetupStepFactory.createStep(
            bluetoothPermissionsUtils.isBluetoothPermissionGranted(),
            AppSetupState.BLUETOOTH_PERMISSIONS
        )

    /**
     * Logs the navigation, then posts an Intent for the app's settings page for the view to start.
     */
    fun onSettingsClicked(view: View, navController: NavController) {
        logNavId(view, navController)
        _startIntent.postValue(resourceProvider.getIntentToShowAppSettings())
    }

    /**
     * Rebuilds the state from a fresh permission check, so the bound views reflect the latest
     * grant status.
     */
    private fun goToNextScreen() {
        _bluetoothPermissionsStateDetails.postValue(createSetupDetail())
        runBlocking {
        }
    }

    fun onNextClicked(view: View) {
        logNavId(view)
        goToNextScreen()
    }

    private fun onPermissionDenied() {
        bulkDataLogger.buttonPress(ScreenName.OnboardingAppBluetoothPermissions, ButtonAction.DenyPermission)
        launchCoroutine {
        }
    }

    private fun onPermissionGranted() {
        bulkDataLogger.buttonPress(ScreenName.OnboardingAppBluetoothPermissions, ButtonAction.PermissionGranted)
        coreSdkEventSender.permissionGranted()
    }

    /**
     * Re-reads the permission and republishes the state. dismissDialog is set true only when the
     * permission is granted and a view is observing it.
     */
    fun updateStateDetails() {
        _bluetoothPermissionsStateDetails.postValue(createSetupDetail())
        if (bluetoothPermissionsUtils.isBluetoothPermissionGranted() && dismissDialog.hasObservers()) {
            _dismissDialog.postValue(true)
        }
    }

    /**
     * The map goes from permission name to grant result. Any false counts as a denial, so {A=true,
     * B=false} is denied, while an empty map counts as granted. The request flag is reset
     * afterwards so an observer does not launch the request again.
     */
    fun onRequestPermissions(permissionsWereGranted: Map<String, Boolean>) {
        if (permissionsWereGranted.containsValue(false)) {
            onPermissionDenied()
        } else {
            onPermissionGranted()
        }
        _requestPermissions.postValue(false)
    }

    /**
     * If the permission is already granted, no request is raised and the state is refreshed
     * instead.
     */
    fun enableNearByDevices(view: View) {
        logNavId(view)
        if (bluetoothPermissionsUtils.isBluetoothPermissionGranted()) {
            goToNextScreen()
        } else {
            _requestPermissions.postValue(true)
        }
    }

    /**
     * Posts null to clear the settings Intent so it is not started again. The permission is then
     * re-checked, because the user may have changed it in settings, and the outcome is logged
     * before the state is refreshed.
     */
    fun onActivityResultBluetoothPermissionsOffDialog() {
        _startIntent.postValue(null)
        if (bluetoothPermissionsUtils.isBluetoothPermissionGranted()) {
            onPermissionGranted()
        } else {
            bulkDataLogger.buttonPress(ScreenName.OnboardingAppBluetoothPermissions, ButtonAction.DenyPermission)
        }
        updateStateDetails()
    }

}
