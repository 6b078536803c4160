package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.getTxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.getNominalSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.getTimestamp
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import java.util.Date

internal class UrgentLowGlucoseAlert(
    override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : PhysiologicalAlert() {

    override val alertType: AlertType
        get() = AlertType.Suspendable(emptyList())
    override val identifier: AlertIdentifier = AlertIdentifier.UrgentLowGlucose
    override val supersededBy: List<AlertIdentifier>
        get() = listOf(AlertIdentifier.HighGlucose, AlertIdentifier.BriefSensorIssue)

    private lateinit var cachedAlertAttributes: ThresholdAttributes

    override fun retrieveAlertAttributes(alertSettings: AlertSettings): ThresholdAttributes {
        cachedAlertAttributes = alertSettings.getAlertAttributes(AlertIdentifier.UrgentLowGlucose)

        return cachedAlertAttributes
    }

    override fun evaluateImpl(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        val currentTransmitterState =
            internalState.currentSystemState.getTxState() ?: return ActivationResult.Negative
        val currentReading =
            currentTransmitterState.getNominalSensorReading() ?: return ActivationResult.Negative
        val isActive = currentReading.urgentLowState is UrgentLowState.Active

        return isActive.toActivationResult(Date(currentTransmitterState.getTimestamp().epochTime))
    }

    override fun isSelfSuspended(
        internalState: InternalState,
        currentTime: Date,
        status: AlertStatus,
        alertAttributes: AlertAttributes,
        timestampDelegate: TimestampDelegate
    ): Boolean {
        val acknowledgementType = alertAttributes.alertAcknowledgementType
        if (internalState.inactivatedBySystemState(currentTime, timestampDelegate)) {
            return false
        }

        return when (status) {
            is AlertStatus.Active.Acknowledged -> {
                when (acknowledgementType) {
                    is AlertAcknowledgementType.TimedAcknowledgement -> {
                        status.lastAcknowledgedTimestamp.isSuspensionStillActive(
                            currentTime,
                            acknowledgementType.acknowledgementDurationMinutes
                        )
                    }
                    is AlertAcknowledgementType.PermanentAcknowledgement -> {
                        // Always suppressed
                        true
                    }
                }
            }

            is AlertStatus.Active.SelfSuspended -> {
                when (acknowledgementType) {
                    is AlertAcknowledgementType.TimedAcknowledgement -> {
                        status.startTimestamp.isSuspensionStillActive(
                            currentTime,
                            acknowledgementType.acknowledgementDurationMinutes
                        )
                    }
                    is AlertAcknowledgementType.PermanentAcknowledgement -> {
                        // Always suppressed
                        true
                    }
                }
            }
            else -> false
        }
    }
}
