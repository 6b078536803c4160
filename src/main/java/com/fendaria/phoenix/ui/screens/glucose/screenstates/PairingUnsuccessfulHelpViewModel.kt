package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.GeneratedMarker
import app.ui.NavigationViewModel
import app.ui.PairingUnsuccessfulOriginAction
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.screens.certificates.CertificatesLoadedChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.runBlocking

/**
 * This class is a navigation view model for the Pairing Unsuccessful Help Screen
 *
 * @param logger Logger handed to the navigation view model
 * @param inAppAlertRepository Repository that handles alert acknowledgment from the Pairing Unsuccessful Screen
 */
@GeneratedMarker
public class PairingUnsuccessfulHelpViewModel(
    logger: IBulkDataLogger,
    public val inAppAlertRepository: IInAppAlertRepository,
    public val coreSdkEventSender: ICgmCoreEventSender,
    val originFlowProvider: OriginFlowProvider,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val certificatesLoadedChecker: CertificatesLoadedChecker,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    provider: ResourceProvider,
) : NavigationViewModel(logger) {
    public val showBadgeForCheckPairingCode: MutableLiveData<Boolean> = MutableLiveData(false)
    public val showBadgeForMoveAwayFromOtherSensors: MutableLiveData<Boolean> =
            MutableLiveData(false)
    public val isExpressOnBoarding: Boolean

    init {
        isExpressOnBoarding = gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value
}

    private fun acknowledgeAlert() : Unit {
        val pairingUnsuccessfulAlert: AlertRecord = AlertRecord(alertId =
                AlertIdentifier.TransmitterNotFound)
        inAppAlertRepository.acknowledgeAlert(pairingUnsuccessfulAlert, AlertSource.InApp)
        runBlocking() { keyValueDAOWrapper.setValueOf(Key.FORCE_RECONNECT, false) }
    }

    public val checkSensorText: String =
            provider.getSensorHelpCheckSensorText(isExpressOnboardingFeatureEnabled =
            isExpressOnBoarding)

    public fun checkIfFoundDevicesValidForCheckPairingCode(numberOfDevicesFound: Int) :
            Unit{
        showBadgeForCheckPairingCode.postValue(numberOfDevicesFound in 1..5)
    }

    public fun checkIfFoundDevicesValidForMoveAwayFromOtherSensors(numberOfDevicesFound: Int) :
            Unit{
        showBadgeForMoveAwayFromOtherSensors.postValue(numberOfDevicesFound >= 6)
    }

    /**
     * Reads the stored sensor count, falling back to 0 when it is missing or not a number
     */
    public fun getSensorCountFromDAO() : Int {
        return runBlocking() { keyValueDAOWrapper.getValueOf(Key.SENSOR_COUNT) }?.toIntOrNull() ?: 0
    }

    public fun navigateBack() : Unit {
        acknowledgeAlert()
        navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToGlucoseTab)
    }

    /**
     * Event handler for when the check pairing code success button is clicked
     *
     * @param view View that triggered the click
     */
    public fun onCheckPairingCodeClicked(view: View) : Unit {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToCheckPairingCode)
    }

    /**
     * Event handler for when user to insert new sensor to pair button is clicked
     *
     * @param view View that triggered the click
     */
    public fun onInsertSensorToPairClicked(view: View) : Unit {
        logNavId(view)
        launchCoroutine {
            if (keyValueDAOWrapper.getStatusBannerTime() != null) {
                DcmUri.TRANSMITTER_SETTINGS.removeSettingsVisibility(coreSdkEventSender =
                        coreSdkEventSender)
            }
        }
        navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToInsertSensorToPair)
    }

    /**
     * Event handler for when keep phone close to your sensor button is clicked
     *
     * @param view View that triggered the click
     */
    public fun onKeepPhoneCloseClicked(view: View) : Unit {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToKeepPhoneClose)
    }

    /**
     * Event handler for when move away from other sensors button is clicked
     *
     * @param view View that triggered the click
     */
    public fun onMoveAwayFromOthersClicked(view: View) : Unit {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToMoveAway)
    }

    /**
     * Event handler for when Try using a different sensor button is clicked
     *
     * @param view View that triggered the click
     */
    public fun onStartNewSensorClicked(view: View) : Unit {
        logNavId(view)
        runBlocking() { originFlowProvider.setPairingUnsuccessfulOriginAction(PairingUnsuccessfulOriginAction.START_NEW_SENSOR) }
        if (gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value) {
            navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToSensorInstructionsCompose)
        } else {
            navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToSensorInstructions)
        }
    }

    public companion object {
        public const val CHECK_PAIRING_CODE_THRESHOLD_VALUE: Int = 5
        public const val MOVEAWAY_FROM_OTHER_SENSORS_THRESHOLD_VALUE: Int = 6
    }
}
