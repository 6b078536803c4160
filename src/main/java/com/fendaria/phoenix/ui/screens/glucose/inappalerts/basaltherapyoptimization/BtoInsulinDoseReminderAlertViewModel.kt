/*
 * Backs an in-app basal insulin dose reminder alert with three state flows for the screen: dose
 * recommendation, scheduled dose time and termination display state. On construction it starts
 * three collector coroutines in the view model scope, each handed this instance. The dose
 * recommendation button acknowledges the alert in the logger, an action coroutine and the alerts
 * hub, then navigates up.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine

import app.ui.AcknowledgeInsulinReminderAction
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.BtoAppStateCollector
import app.ui.BtoReminderCollector
import app.ui.InsulinDoseReminderCollector
import app.ui.InsulinEpisode
import app.ui.InsulinSettings
import app.ui.LaunchContinuationHolder
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@MarkerAnnotation
@StabilityInferred(parameters = 0)
class BtoInsulinDoseReminderAlertViewModel(
    logger: IBulkDataLogger,
    val btoStateMachine: BtoStateMachine,
    val alertsServiceLiveDataHub: AlertsServiceLiveDataHub,
    val timeProvider: IFendariaTimeProvider,
    val btoResourceProvider: BtoResourceProvider
) : ObservableBulkDataLogger(logger) {

    var _doseRecommendation = MutableStateFlow<InsulinEpisode?>(null)
    /**
     * Exposes the mutable flow itself, so outside code can also write to it; it holds the instance
     * present at construction, so reassigning the var would not change what this property returns.
     */
    val doseRecommendation: MutableStateFlow<InsulinEpisode?> = _doseRecommendation

    val _scheduledDoseTime = MutableStateFlow<String?>(null)
    val scheduledDoseTime: StateFlow<String?> = _scheduledDoseTime.asStateFlow()

    val _terminationDisplayState = MutableStateFlow(InsulinSettings())
    val terminationDisplayState: StateFlow<InsulinSettings> = _terminationDisplayState.asStateFlow()

    /**
     * Fixed five-entry list of termination reasons, built once per view model in the order written
     * here.
     */
    val terminationReasons: List<LaunchContinuationHolder> = listOf(
        LaunchContinuationHolder.PositiveTermination,
        LaunchContinuationHolder.ZeroUnitsTermination,
        LaunchContinuationHolder.NegativeTermination,
        LaunchContinuationHolder.HcpStopped,
        LaunchContinuationHolder.PatientStopped
    )

    /**
     * All three collectors run in viewModelScope, so they are cancelled when the view model is
     * cleared; launch order does not fix the order in which they run.
     */
    init {
        viewModelScope.launch(block = InsulinDoseReminderCollector(this, null))
        viewModelScope.launch(block = BtoAppStateCollector(this, null))
        viewModelScope.launch(block = BtoReminderCollector(this, null))
    }

    fun onDismiss() {
        navigateUp()
    }

    fun onGetAppDoseRecommendationClicked() {
        // The same record is used for the logger and the hub, so both acknowledge the same alert
        // identifier.
        val alertRecord = AlertRecord(AlertIdentifier.DexBasal)
        bulkDataLogger.acknowledgeInAppAlert(alertRecord, AlertSource.InApp)
        launchCoroutine(AcknowledgeInsulinReminderAction(this, null))
        alertsServiceLiveDataHub.acknowledgeAlert(alertRecord)
        // Navigation comes last, after every acknowledgement has been issued.
        onDismiss()
    }
}
