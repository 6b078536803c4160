/*
 * Exposes the in-app alert dialog's display state and handles its acknowledgement, all driven by
 * the repository's current alert key. Each displayed value is a switchMap over alertType, so every
 * new alert recomputes the title, description and header text from the resource provider, and the
 * visibility flags from fixed identifier sets. dismissModal is chained off title rather than
 * alertType, so it follows whatever title the provider produced. acknowledgeAlert reads the
 * current alert at call time and passes it back to the repository.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.NavController
import app.AlertKey
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.interruption.InterruptionDetector
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider

@MarkerAnnotation
open class InAppAlertDialogViewModel(
    val inAppAlertRepository: IInAppAlertRepository,
    inAppAlertResourceProvider: InAppAlertResourceProvider,
    logger: IBulkDataLogger,
    val cgmCoreLiveDataHub: CgmCoreLiveDataHub,
    val interruptionDetector: InterruptionDetector,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay
) :
    NavigationViewModel(logger) {

    val alertType: LiveData<AlertKey> = inAppAlertRepository.inAppAlertTypeAsLiveData
    val title: LiveData<String> = alertType.switchMap { alert ->
        MutableLiveData(inAppAlertResourceProvider.getInAppAlertTitle(alert))
    }
    /**
     * Emits true whenever the provider returns an empty title for the current alert, so any alert
     * without title text yields true here.
     */
    val dismissModal: LiveData<Boolean> = title.switchMap { title -> MutableLiveData(title.isEmpty()) }
    val description: LiveData<String> = alertType.switchMap { alert ->
        MutableLiveData(inAppAlertResourceProvider.getInAppAlertDescription(alert))
    }
    /**
     * True only for these four sensor or transmitter identifiers; every other alert, including
     * ones added later, hides the header card.
     */
    val showHeaderCard: LiveData<Boolean> = alertType.switchMap { alert ->
        MutableLiveData(
            alert == AlertRecord(AlertIdentifier.SensorExpired) ||
                alert == AlertRecord(AlertIdentifier.SensorFailed) ||
                alert == AlertRecord(AlertIdentifier.SensorFailedDueToRestart) ||
                alert == AlertRecord(AlertIdentifier.TransmitterFailed)
        )
    }
    val headerTitle: LiveData<String> = alertType.switchMap { alert ->
        MutableLiveData(inAppAlertResourceProvider.getHeaderTitle(alert))
    }

    // The "no alerts" label is hidden for transmitter, sensor expiration and disk space alerts
    val showNoAlertsLabel: LiveData<Boolean> = alertType.switchMap { alert ->
        MutableLiveData(
            alert != AlertRecord(AlertIdentifier.TransmitterEndOfLifeThreeWeeks) &&
                alert != AlertRecord(AlertIdentifier.TransmitterEndOfLifeTwoWeeks) &&
                alert != AlertRecord(AlertIdentifier.TransmitterLastSession) &&
                alert != AlertRecord(AlertIdentifier.TransmitterLowBattery) &&
                alert != AlertRecord(AlertIdentifier.ThirtyMinuteSensorExpiration) &&
                alert != AlertRecord(AlertIdentifier.TwoHourSensorExpiration) &&
                alert != AlertRecord(AlertIdentifier.SixHourSensorExpiration) &&
                alert != AlertRecord(AlertIdentifier.TwentyFourHourSensorExpiration) &&
                alert != AlertRecord(AlertIdentifier.DiskSpaceLow) &&
                alert != AlertRecord(AlertIdentifier.DiskSpaceVeryLow)
        )
    }

    fun acknowledgeAlert(aView: View, navController: NavController) {
        // Logging runs before the null check, so the tap is logged even when there is no alert to
        // acknowledge.
        logNavId(aView, navController)
        // Read once so the same alert is used for both the check and the acknowledgement; null
        // before the repository has emitted, in which case nothing else happens.
        val alert = alertType.value
        if (alert != null) {
            // Both conditions must hold: the already-paired alert and the flag value being false.
            if (alertType.value == AlertRecord(AlertIdentifier.TransmitterAlreadyPaired) &&
                !gcsFeatureFlagRelay.isAbbrOnboardingFeatureEnabled.value) {
                // The cancel-pairing call runs in a coroutine, so the acknowledgement below does
                // not wait for it to finish.
                launchCoroutine {
                    cgmCoreLiveDataHub.systemState.transmitterAlreadyPairedAcknowledgedCancelPairing()
                }
            }
            // Runs for every non-null alert, tagged with the in-app source.
            inAppAlertRepository.acknowledgeAlert(alert, AlertSource.InApp)
        }
    }

    fun checkForInterruption() {
        interruptionDetector.checkForInterruption()
    }
}
