/*
 * Drives the Lilly Tempo pen search-and-pair screen: it exposes the repository's discovered-device
 * and connection-result LiveData, starts and stops scans, checks location and Bluetooth
 * prerequisites, and turns each connection outcome into a navigation action. The repository's
 * selected pen is the shared state. Construction clears it unless that pen is in Repair state. A
 * success result saves the new pen, then a coroutine reads it back to choose the next screen. All
 * navigation goes through BaseViewModel's navigateTo, and error screens also receive directions
 * built from a G7PenErrors value.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils
import com.fendaria.dexcomone.ui.uiutils.BluetoothUtils
import com.fendaria.dexcomone.ui.uiutils.GpsUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.NotificationUtil
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenErrors
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.BaseViewModel
import app.ui.ButtonName
import app.ui.CacheEntryResult
import app.ui.ConnectionsScreenState
import app.ui.DestinationIds
import app.ui.DiscoveredDevice
import app.ui.FailureResult
import app.ui.PenNavActions
import app.ui.PenResult
import app.ui.SuccessResult

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

/**
 * Hilt supplies every dependency; the view model keeps almost no state of its own and reads and
 * writes pairing state through g7PensRepository.
 */
@HiltViewModel
class G7PensOnBoardingPairingSearchLillyTempoViewModel @Inject constructor(
    private val bluetoothUtils: BluetoothUtils,
    private val bluetoothPermissionsUtils: BluetoothPermissionsUtils,
    private val gpsUtils: GpsUtils,
    val g7PenNavigationResource: G7PenNavigationResource,
    val g7PensRepository: IG7PensRepository,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    bulkDataLogger: IBulkDataLogger,
    val notificationUtil: NotificationUtil,
    val userAlertsRepository: UserAlertsRepository
) : BaseViewModel(bulkDataLogger) {

    val discoveredDevicesLiveData = g7PensRepository.discoveredDevicesLiveData
    val connectionResultLiveData = g7PensRepository.connectedResultLiveData
    val isOnboarding: LiveData<Boolean> = g7PenOnboardingChecker.didUserStartOnboardingLiveData()

    var isCurrentOnboarding = true

    /**
     * Reading this getter has a side effect. When the repository has no selected pen, it launches
     * a coroutine that wipes the whole pairing data and returns null, so every read made while
     * nothing is selected starts another cleanup.
     */
    @get:VisibleForTesting
    val pen: ConnectionsScreenState?
        get() = g7PensRepository.penSelected.value ?: run {
            // no pen selected: clean up the pairing data
            launchCoroutine { g7PensRepository.cleanWholePairingDataBeforeCancellationEvent() }
            null
        }

    /**
     * This must stay above the init block, because Kotlin runs property initializers and init
     * blocks in textual order and this check needs to see the pen selected before init can clear
     * it. The value is fixed at construction and does not follow later selection changes.
     */
    val isPenStateRepair: Boolean = g7PensRepository.penSelected.value?.penState == PenState.Repair
        init {
            // when saved new pen during re-pairing we do not override it
            if (!isPenStateRepair) {
                // make sure saved pen has been cleared from the previous selection
                g7PensRepository.saveG7PenSelected(null)
            }
        }

    fun scanForPens() {
        launchCoroutine { g7PensRepository.scanForPensLillyTempo() }
    }

    /**
     * The when branch stops at the first failed check, so only one error dialog opens. The checks
     * run in a fixed order: location permission, phone Bluetooth, app Bluetooth permission.
     * sendPermissionEventIfNeeded is only called when the first two pass. The result is true only
     * when no branch matched.
     */
    fun hasPermissionGranted(): Boolean {
        var result = true

        when {
            !gpsUtils.isLocationPermissionGranted() -> {
                goToErrorDialog(G7PenErrors.APP_LOCATION)
                result = false
            }
            !bluetoothUtils.isEnabled -> {
                goToErrorDialog(G7PenErrors.PHONE_BLUETOOTH)
                result = false
            }
            !bluetoothPermissionsUtils.sendPermissionEventIfNeeded() -> {
                goToErrorDialog(G7PenErrors.APP_BLUETOOTH)
                result = false
            }
        }
        return result
    }

    fun navigateToTroubleShootingScreen(innerDestination: NavDestination?) {
        // Coming from the available-tempos dialog uses that dialog's troubleshooting action. Any
        // other destination, including null, uses the searching screen's action.
        val action = if (innerDestination?.id == DestinationIds.availableLillyTempoDialog) {
            val resourceProvider = ResourceProvider
            resourceProvider.actionFromAvailableLillyTempoDialogToTroubleshootingScreen
        } else {
            val resourceProvider = ResourceProvider
            resourceProvider.actionFromSearchingToSearchingPairingTroubleShootingScreen
        }
        navigateTo(action)
    }

    fun onConnectionResult(
        result: PenResult<ConnectionsScreenState, CacheEntryResult>,
        innerDestination: NavDestination?
    ) {
        // Pairing search data is saved for every result, failure and success alike, before the
        // branch.
        launchCoroutine { g7PensRepository.savePairingSearchLillyTempoData() }
        when (result) {
            is FailureResult -> {
                navigateToTroubleShootingScreen(innerDestination)
            }
            is SuccessResult -> {
                // The pen is saved before the coroutine starts and reads penSelected.value back.
                // If that read gives null, the coroutine returns without navigating anywhere.
                g7PensRepository.saveG7PenSelected(result.value)
                launchCoroutine {
                    val selectedPen = g7PensRepository.penSelected.value ?: return@launchCoroutine
                    val isFirstTimePairing =
                        g7PenOnboardingChecker.checkFirstTimeG7PenOnboardingAfterPairingSearch(selectedPen.penType)
                    // Branch order sets priority: first-time pairing, then locked, then repair,
                    // then wrong pen. For example, a locked pen on a first-time pairing goes to
                    // the gateway screen, not the locked error.
                    when {
                        isFirstTimePairing -> {
                            // The cleanup after navigating also removes the pen that was just
                            // saved as selected.
                            goToCustomizeYourPenScreen(g7PenNavigationResource.goFromSearchingPairingScreenToUKGateway())
                            // delete save selected pen
                            g7PensRepository.cleanWholePairingDataBeforeCancellationEvent()
                        }
                        // In case pen is locked we need to go to error screen
                        selectedPen.isLocked -> {
                            goToErrorDialog(G7PenErrors.PEN_IS_LOCKED)
                        }
                        // Successfully Re-Paired we will navigate to SuccessfullyRePairedInsulinPenScreen
                        isPenStateRepair -> goToSuccessfullyRePairedScreen(ResourceProvider.actionFromSearchingWithPenSettingsToSuccessfullyRePairedInsulinPenScreen)
                        // Wrong Pen Selected
                        else -> {
                            // A pen whose display name is empty is handled like a failed
                            // connection, going to troubleshooting instead of the wrong-pen error.
                            if (selectedPen.penDisplayName.isEmpty()) {
                                navigateToTroubleShootingScreen(innerDestination)
                            } else {
                                goToErrorDialog(G7PenErrors.WRONG_PEN)
                            }
                        }
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun goToCustomizeYourPenScreen(action: Int) {
        navigateTo(action)
    }

    //<editor-fold desc="Navigation">
    fun goToAvailableTemposDialog() {
        navigateTo(g7PenNavigationResource.goFromSearchingScreenToAvailableTemposDialog())
    }

    fun goToCancelPopUpScreen(navController: NavController) {
        navController.logNavId(ButtonName.Cancel)
        navigateTo(ResourceProvider.actionFromSearchingForPenToInsulinPenCancelSetup)
    }

    fun goToConnectionErrorScreen(navController: NavController) {
        navController.logNavId(ButtonName.G7PensSearchingPairingText)
        navigateTo(g7PenNavigationResource.goFromOnBoardingPairingSearchLillyTempoToConnectionErrorScreen())
    }

    fun goToDebugMenuDialog(navController: NavController) {
        navController.logNavId(ButtonName.G7PensSearchingToolBar)
        navigateTo(ResourceProvider.actionFromPairingSearchLillyTempoToPairingDebugMenuDialog)
    }

    /**
     * Every error uses the same connection-error destination; only the directions made from the
     * error value differ.
     */
    fun goToErrorDialog(errors: G7PenErrors) {
        navigateTo(
            g7PenNavigationResource.goFromOnBoardingPairingSearchLillyTempoToConnectionErrorScreen(),
            PenNavActions.errorDirections(errors)
        )
    }

    fun goToNotFoundDialog() {
        navigateTo(g7PenNavigationResource.goFromSearchingScreenToNotFoundDialog())
    }

    fun goToSearchWasCanceledDialog() {
        // The cancellation error dialog is opened first, then a coroutine is launched to stop the
        // scan.
        goToErrorDialog(G7PenErrors.SEARCH_WAS_CANCELED)
        launchCoroutine { g7PensRepository.stopScanLillyTempo() }
    }

    fun goToSuccessfullyRePairedScreen(action: Int) {
        navigateTo(action)
    }

    fun onPenReconnect(penList: List<DiscoveredDevice>) {
        // Reading pen may launch the pairing-data cleanup when nothing is selected; in that case
        // this returns without reconnecting.
        val pen = pen ?: return

        // Devices are matched by address against the selected pen's keys. find takes the first
        // match, so if two entries share an address only the earlier one is reconnected. With no
        // match, nothing happens.
        val selectedDevice = penList.find { it.address == pen.keys.address }
        selectedDevice?.let { device ->
            launchCoroutine { g7PensRepository.reconnectToPen(device) }
        }
    }

    fun sendCancelNotification() {
        // Both steps share one coroutine, so the advertisement schedule is deleted only after the
        // cancel notification call returns.
        launchCoroutine {
            notificationUtil.sendPenOnBoardingCancelNotification()
            userAlertsRepository.deletePenAdvertisementSchedule()
        }
    }
}
