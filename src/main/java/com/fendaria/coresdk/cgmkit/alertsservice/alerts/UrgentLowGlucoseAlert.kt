/*
 * Decides whether the urgent low glucose alert should be active and whether it is currently
 * self-suspended. Activation comes from the latest transmitter state in the internal system state:
 * the alert is positive only when a nominal sensor reading reports an active urgent-low state.
 * Suspension is decided separately, from the alert's current status and the acknowledgement type
 * in its attributes. A system-state inactivation check is done first and overrides any
 * acknowledgement.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.nominalSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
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

    /**
     * Set only by retrieveAlertAttributes; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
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
        // A missing transmitter state or a missing nominal reading yields Negative rather than an
        // error.
        val currentTransmitterState =
            internalState.currentSystemState.txState ?: return ActivationResult.Negative
        val currentReading =
            currentTransmitterState.nominalSensorReading ?: return ActivationResult.Negative
        val isActive = currentReading.urgentLowState is UrgentLowState.Active

        // The result is stamped with the transmitter state's epoch time, not currentTime, so it
        // reflects when the reading was produced.
        return isActive.toActivationResult(Date(currentTransmitterState.timestamp.epochTime))
    }

    override fun isSelfSuspended(
        internalState: InternalState,
        currentTime: Date,
        status: AlertStatus,
        alertAttributes: AlertAttributes,
        timestampDelegate: TimestampDelegate
    ): Boolean {
        val acknowledgementType = alertAttributes.alertAcknowledgementType
        // When the system state has already inactivated the alert, it is reported as not
        // self-suspended, whatever its acknowledgement.
        if (inactivatedBySystemState(internalState, currentTime, timestampDelegate)) {
            return false
        }

        // Acknowledged statuses measure the suspension window from the last acknowledgement;
        // SelfSuspended statuses measure it from the suspension start. A permanent acknowledgement
        // keeps either one suppressed, and any other status is never self-suspended.
        return when (status) {
            is AlertStatus.Active.Acknowledged -> {
                when (acknowledgementType) {
                    is AlertAcknowledgementType.TimedAcknowledgement -> {
                        // The window length is the configured acknowledgementDurationMinutes,
                        // checked against currentTime.
                        isSuspensionStillActive(
                            status.lastAcknowledgedTimestamp,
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
                        // Same check as for Acknowledged, but anchored at the suspension start
                        // timestamp.
                        isSuspensionStillActive(
                            status.startTimestamp,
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
