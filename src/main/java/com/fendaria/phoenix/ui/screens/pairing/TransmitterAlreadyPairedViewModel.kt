/*
 * Backs the screen shown when a transmitter is already paired. It exposes the alert title,
 * description and submit-button state as LiveData, and turns user taps into alert acknowledgements
 * or pairing actions. The title is read once at construction. The description is re-read from the
 * resource provider whenever the repository's alert type changes. Submitting disables the button
 * and launches a submit-pairing action, while startPairingProcess resets stored expiration and
 * stop state before queueing a sensor start.
 */
package com.fendaria.phoenix.ui.screens.pairing

import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.BulkDataLoggingAction
import app.ui.CancelPairingAction
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.SubmitPairingAction
import app.ui.TrendGraphBase
import app.ui.logAction
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.screens.insulinpen.interruption.InterruptionDetector
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider

@MarkerAnnotation
open class TransmitterAlreadyPairedViewModel constructor(
    private val inAppAlertRepository: IInAppAlertRepository,
    inAppAlertResourceProvider: InAppAlertResourceProvider,
    bulkDataLogger: IBulkDataLogger,
    val cgmCoreLiveDataHub: CgmCoreLiveDataHub,
    private val interruptionDetector: InterruptionDetector,
    private val coreSdkEventSender: ICgmCoreEventSender,
    private val keyValueRepository: GlucoseKeyValueRepository
) : NavigationViewModel(bulkDataLogger) {

    /**
     * distinctUntilChanged drops repeated equal alert types, so the description below is rebuilt
     * only when the type really changes; the map itself passes each value through unchanged.
     */
    val alertType: LiveData<TrendGraphBase> =
        (inAppAlertRepository.inAppAlertTypeAsLiveData.distinctUntilChanged()).map { alertType -> alertType }

    val title: LiveData<String> = MutableLiveData(
        inAppAlertResourceProvider.getInAppAlertTitle(
            AlertRecord(AlertIdentifier.TransmitterAlreadyPaired))
    )

    /**
     * The new description does not depend on the alert type's value, only on an emission
     * happening; until alertType emits, description holds no value.
     */
    val description: LiveData<String> = alertType.switchMap {
        MutableLiveData(inAppAlertResourceProvider.getSensorAlreadyPairedUnsuccessfulPairingDescription())
    }

    val showNoAlertsLabel: LiveData<Boolean> = MutableLiveData(true)

    val _isSubmitEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * This is the same object as _isSubmitEnabled under a read-only type, so writes to the backing
     * field show up here.
     */
    val isSubmitEnabled = _isSubmitEnabled as LiveData<Boolean>

    fun acknowledgeAlert(view: View, navController: NavController) {
        logNavId(view = view, navController = navController)
        inAppAlertRepository.acknowledgeAlert(
            alertRecord = AlertRecord(AlertIdentifier.TransmitterAlreadyPaired),
            inAppAlertSource = AlertSource.InApp
        )
    }

    fun cancelPairing(view: View? = null, navController: NavController? = null) {
        // Logging needs both arguments; a call with either one missing skips it but still runs the
        // cancel below.
        if (view != null && navController != null) {
            logNavId(view = view, navController = navController)
        }
        // Before the repository has emitted an alert type, cancelling does nothing beyond the
        // optional logging.
        if (alertType.value != null) {
            launchCoroutine(CancelPairingAction(this, null))
            inAppAlertRepository.acknowledgeAlert(
                alertRecord = AlertRecord(AlertIdentifier.TransmitterAlreadyPaired),
                inAppAlertSource = AlertSource.InApp
            )
        }
    }

    fun checkForInterruption() {
        interruptionDetector.checkForInterruption()
    }

    fun onSubmitClicked(view: View) {
        logNavId(view)
        // The button is turned off before the action is launched; nothing in this class sets it
        // back to true.
        _isSubmitEnabled.value = false

        launchCoroutineWithLooper(
            SubmitPairingAction(this, null)
        )
    }

    private fun onBulkDataLoggingAction(action: BulkDataLoggingAction) {
        bulkDataLogger.logAction(action)
    }

    /**
     * The three stored values are reset before the sensor start is queued.
     */
    suspend fun startPairingProcess() {
        keyValueRepository.setShowMinimizedExpirationAlert(false)
        keyValueRepository.setCurrentExpirationAlert(ExpirationAlert.None)
        keyValueRepository.setStopSensor(false)
        coreSdkEventSender.queueStartSensor(false)
    }
}
