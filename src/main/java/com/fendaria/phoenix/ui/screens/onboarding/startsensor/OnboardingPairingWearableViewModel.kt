package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import app.ui.CancelPairingCoroutine
import app.ui.ManagedViewModel
import app.ui.NavigationViewModel
import app.ui.OnBoardState
import app.ui.OnboardingAlertStateLambda
import app.ui.OnboardingPairingCompletion
import app.ui.OriginSetterSuspend
import app.ui.PairingAlertStateSwitchLambda
import app.ui.PairingCertificateLambda
import app.ui.PairingCodeLiveDataMapper2
import app.ui.PairingWearableCheck
import app.ui.SetOriginAndNavigate

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.certificates.CertificatesLoadedChecker
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

/**
 * The onboarding pairing screen: shows the pairing code the core reports and tells the screen when pairing
 * ends. Before onboarding is completed the app posts no in-app alerts, so the screen reads the core's alerts
 * map itself: an alert whose first entry is due now, while onboarding is not completed, ends the pairing step
 * (as the Bluetooth-off and transmitter-not-found functions beside it read it).
 */
@ManagedViewModel
class OnboardingPairingWearableViewModel(
    logger: IBulkDataLogger,
    val coreSdkEventSender: ICgmCoreEventSender,
    val onBoardStateChecker: OnBoardStateChecker,
    val originFlowProvider: OriginFlowProvider,
    val certificatesLoadedChecker: CertificatesLoadedChecker,
    private val alertsServiceLiveDataHub: AlertsServiceLiveDataHub,
    displayStateRepository: IDisplayStateRepository,
    private val bluetoothPermissionsUtils: BluetoothPermissionsUtils,
) : NavigationViewModel(logger) {

    // The pairing code last shown; kept while display states without a code come in
    var lastPairingCode: String? = null

    private val displayState = displayStateRepository.displayStateLiveData()

    @JvmField
    val pairingCode: LiveData<String?> = displayState.switchMap(PairingCodeLiveDataMapper2(this))

    val shouldNavigateToPairingUnsuccessful: LiveData<Boolean> = displayState.switchMap(PairingWearableCheck(this))

    val isBluetoothRadioOff: LiveData<Boolean> =
        runBlocking { OnboardingAlertStateLambda(this@OnboardingPairingWearableViewModel, alertsServiceLiveDataHub).loadAlertState() }

    val isTransmitterNotFound: LiveData<Boolean> =
        runBlocking(block = PairingAlertStateSwitchLambda(this, alertsServiceLiveDataHub))

    private val isOnBoardingCompleted: Boolean = runBlocking { onBoardStateChecker.isOnBoardingCompleted() }

    val sensorFailed: LiveData<Boolean> = alertDueNow(AlertIdentifier.SensorFailed)

    val isPairingTakingTooLong: LiveData<Boolean> = alertDueNow(AlertIdentifier.PairingTakingTooLong)

    val shouldNavigateToPairingComplete: LiveData<Boolean> = alertDueNow(AlertIdentifier.TransmitterPaired)

    val isTransmitterAlreadyPaired: LiveData<Boolean> = alertDueNow(AlertIdentifier.TransmitterAlreadyPaired)

    private fun alertDueNow(identifier: AlertIdentifier): LiveData<Boolean> =
        alertsServiceLiveDataHub.alertStateLiveData.map { alerts: Map<AlertIdentifier, AlertModel>? ->
            alerts?.get(identifier)?.alertEntries?.firstOrNull()?.time is AlertTime.Now && !isOnBoardingCompleted
        }

    // Tells the core the Bluetooth permission is there once it is granted
    fun checkBluetoothPermission() {
        if (bluetoothPermissionsUtils.isBluetoothPermissionGranted()) {
            coreSdkEventSender.permissionGranted()
        }
    }

    fun showHelpDialog() {
        launchCoroutine { SetOriginAndNavigate(this)() }
    }

    fun setOriginToMainActivity() {
        launchCoroutine(OriginSetterSuspend(this))
    }

    fun setOnboardingToComplete() {
        launchCoroutine { onBoardStateChecker.setOnBoardState(OnBoardState.COMPLETED) }
    }

    fun setOnboardingPairingFlag() {
        launchCoroutine { OnboardingPairingCompletion(this) }
    }

    // Cancels the pairing in the core and drops the new device certificate flag
    suspend fun cancelPairing() {
        coroutineScope {
            CancelPairingCoroutine(this@OnboardingPairingWearableViewModel).invoke(this)
            PairingCertificateLambda(this@OnboardingPairingWearableViewModel).invoke(this)
        }
    }
}
