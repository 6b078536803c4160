/*
 * Backs the transmitter pairing help screen: it turns found-device counts into two badge flags,
 * logs each tapped view before sending it to a navigation action, and exposes alert flags for the
 * pairing-taking-too-long and transmitter-not-found alerts. Each alert flag is derived from the
 * repository's current in-app alert type, but reports true early when the hub's matching
 * "notifying" flag already holds true. The express-onboarding flag is read once at construction
 * and picks the two help texts.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import androidx.lifecycle.switchMap
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AlertSource
import app.ui.DispatcherProvider
import app.ui.IdentifiedAlertType
import app.ui.InAppAlertType
import app.ui.InjectedViewModel
import app.ui.NavigationViewModel
import app.ui.PairingHelpNavigationCoroutine
import app.ui.TransmitterNotFoundCoroutine
import app.ui.TransmitterPairingOriginSetter
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDao
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.runBlocking

@InjectedViewModel
class TransmitterPairingHelpViewModel(
    logger: IBulkDataLogger,
    val originFlowProvider: OriginFlowProvider,
    val coreSdkEventSender: ICgmCoreEventSender,
    val inAppAlertRepository: IInAppAlertRepository,
    val onBoardStateChecker: OnBoardStateChecker,
    val hub: AlertsServiceLiveDataHub,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    relay: GCSFeatureFlagRelay,
    provider: ResourceProvider
): NavigationViewModel(logger) {

    var showBadgeForCheckPairingCode: MutableLiveData<Boolean> = MutableLiveData(false)
    var showBadgeForMoveAwayFromOtherSensors: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Read once when the ViewModel is built, so later changes to the feature flag do not reach
     * this value or the two texts derived from it.
     */
    val isExpressOnBoarding: Boolean = relay.isExpressOnboardingFeatureEnabled().value as Boolean

    fun checkIfFoundDevicesValidForCheckPairingCode(numberOfFoundDevices: Int) {
        // Inclusive range: 3 devices gives true, while 0 or 6 give false.
        val isValid = numberOfFoundDevices in 1..CHECK_PAIRING_CODE_THRESHOLD_VALUE
        // postValue lets this be called off the main thread; observers get the value later on the
        // main thread.
        showBadgeForCheckPairingCode.postValue(isValid)
    }

    fun checkIfFoundDevicesValidForMoveAwayFromOtherSensors(numberOfFoundDevices: Int) {
        // Starts where the pairing-code range ends: 5 devices gives false, 6 or more give true, so
        // 1–5 and 6+ never badge together and 0 badges neither.
        val isValid = numberOfFoundDevices >= MOVEAWAY_FROM_OTHER_SENSORS_THRESHOLD_VALUE
        showBadgeForMoveAwayFromOtherSensors.postValue(isValid)
    }

    /**
     * Blocks the calling thread until the stored value has been read and parsed; text that is not
     * an integer makes toInt throw.
     */
    fun getSensorCountFromDAO(): Int {
        var sensorCount = 0
        // The stored value is kept as text and parsed into a count
        runBlocking {
            val value: String = keyValueDAOWrapper.getValue(KeyValueDao.SENSOR_SEARCH_TIMEOUT_KEY)
            sensorCount = value.toInt()
        }
        return sensorCount
    }

    fun navigateBack() {
        launchCoroutine(PairingHelpNavigationCoroutine(this, null))
    }

    fun onCheckPairingCodeClicked(navView: View) {
        logNavId(navView)
        navigateTo(ResourceProvider.actionFromTransmitterPairingHelpToCheckPairingCode)
    }

    fun onKeepPhoneCloseClicked(navView: View) {
        logNavId(navView)
        navigateTo(ResourceProvider.actionFromTransmitterPairingHelpToKeepPhoneClose)
    }

    fun onMoveAwayFromOthersClicked(navView: View) {
        logNavId(navView)
        navigateTo(ResourceProvider.actionFromTransmitterPairingHelpToMoveAway)
    }

    fun onInsertSensorToPairClicked(navView: View) {
        logNavId(navView)
        // The origin-setter coroutine is started before the navigation call.
        launchCoroutine(TransmitterPairingOriginSetter(this, null))
        navigateTo(ResourceProvider.actionFromTransmitterPairingHelpToInsertSensorToPair)
    }

    fun navigateToCancelSearchDialog(navView: View) {
        logNavId(navView)
        navigateTo(ResourceProvider.actionFromTransmitterPairingHelpToCancelSearchDialog)
    }

    fun onEditPairingCodeClicked(navView: View) {
        logNavId(navView)
        navigateTo(ResourceProvider.actionFromTransmitterPairingHelpToEditPairingCode)
    }

    @VisibleForTesting
    val alertType: LiveData<InAppAlertType> =
        inAppAlertRepository.getInAppAlertTypeAsLiveData().switchMap {
            // Each repository emission is wrapped in a fresh LiveData, so this simply mirrors the
            // repository's current alert type.
            MutableLiveData(it)
        }

    @VisibleForTesting
    val getAlertPairingTakingTooLong: LiveData<Boolean> = alertType.switchMap {
        // Reads the notifying flag's current value without observing it, so this re-evaluates only
        // when the alert type changes; a null value falls through to the type comparison.
        if (isAlertPairingTakingTooLongNotifying.value == true) {
            MutableLiveData(true)
        } else {
            MutableLiveData(it == IdentifiedAlertType(AlertIdentifier.PairingTakingTooLong))
        }
    }

    @VisibleForTesting
    val isAlertPairingTakingTooLongNotifying: LiveData<Boolean> =
        hub.getAlertStateLiveData().switchMap { alertStates ->
            val time = alertStates[AlertIdentifier.PairingTakingTooLong]?.alertEntries?.firstOrNull()?.time
            // Only the first entry's time counts; a missing alert, no entries or a time other than
            // Now all give false.
            MutableLiveData(time is AlertTime.Now)
        }

    @VisibleForTesting
    val getAlertTransmitterNotFound: LiveData<Boolean> = alertType.switchMap {
        if (isAlertTransmitterNotFoundNotifying.value == true) {
            MutableLiveData(true)
        } else {
            // True only when the repository's current type equals the transmitter-not-found alert.
            MutableLiveData(it == IdentifiedAlertType(AlertIdentifier.TransmitterNotFound))
        }
    }

    @VisibleForTesting
    val isAlertTransmitterNotFoundNotifying: LiveData<Boolean> =
        hub.getAlertStateLiveData().switchMap { alertStates ->
            val time = alertStates[AlertIdentifier.TransmitterNotFound]?.alertEntries?.firstOrNull()?.time
            // Same rule as the pairing-taking-too-long flag, applied to the transmitter-not-found
            // alert.
            MutableLiveData(time is AlertTime.Now)
        }

    fun onPairingTakingTooLongAcknowledged() {
        val alert = IdentifiedAlertType(AlertIdentifier.PairingTakingTooLong)
        // Records the acknowledgement as coming from inside the app.
        inAppAlertRepository.acknowledgeAlert(alert, AlertSource.InApp)
    }

    fun handleTransmitterNotFound() {
        // Blocks the caller until the coroutine finishes on the provider's dispatcher.
        runBlocking(DispatcherProvider.dispatcher(), TransmitterNotFoundCoroutine(this, null))
    }

    val checkSensorText: String = provider.getSensorHelpCheckSensorText(isExpressOnBoarding)

    val updateSensorText: String = provider.getSensorHelpUpdateSensorCodeText(isExpressOnBoarding)

    companion object {
        // Upper bound of the pairing-code badge range, which starts at 1.
        const val CHECK_PAIRING_CODE_THRESHOLD_VALUE = 5
        // Lowest count that shows the move-away badge.
        const val MOVEAWAY_FROM_OTHER_SENSORS_THRESHOLD_VALUE = 6
        val TAG: String = ""
    }
}
