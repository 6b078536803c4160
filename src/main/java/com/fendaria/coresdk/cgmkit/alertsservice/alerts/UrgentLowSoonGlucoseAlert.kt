/*
 * Decides whether the urgent-low-soon glucose alert should activate and whether an active one
 * stays suspended. evaluateImpl reads the transmitter's nominal sensor reading and turns a Soon
 * urgent-low state into an activation result stamped with the transmitter time. isSelfSuspended
 * checks system-state inactivation first, then applies the configured acknowledgement type to the
 * alert's current status. retrieveAlertAttributes loads this alert's thresholds from settings and
 * caches them.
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

internal class UrgentLowSoonGlucoseAlert(
    currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive,
    override val alertType: AlertType.Suspendable = AlertType.Suspendable(
        listOf(
            SuspendingAlert(AlertIdentifier.UrgentLowGlucose, 30),
            SuspendingAlert(AlertIdentifier.LowGlucose, 30)
        )
    )
) : PhysiologicalAlert() {
    override var currentStatus: AlertStatus = currentStatus
        internal set

    /**
     * Set only by retrieveAlertAttributes; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cachedAttributes: ThresholdAttributes

    override val identifier: AlertIdentifier = AlertIdentifier.UrgentLowSoonGlucose
    /**
     * Appends UrgentLowGlucose to the inherited list instead of replacing it, so the parent's
     * entries still apply.
     */
    override val supersededBy: List<AlertIdentifier> =
        super.supersededBy + AlertIdentifier.UrgentLowGlucose

    override fun retrieveAlertAttributes(settings: AlertSettings): ThresholdAttributes {
        cachedAttributes = settings.getAlertAttributes(AlertIdentifier.UrgentLowSoonGlucose)
        return cachedAttributes
    }

    override fun isSelfSuspended(
        internalState: InternalState,
        currentTime: Date,
        status: AlertStatus,
        alertAttributes: AlertAttributes,
        timestampDelegate: TimestampDelegate
    ): Boolean {
        val acknowledgementType = alertAttributes.alertAcknowledgementType

        // System-state inactivation wins over any acknowledgement, so the alert is never reported
        // self-suspended while inactivated.
        if (inactivatedBySystemState(internalState, currentTime, timestampDelegate)) {
            return false
        }

        // Only Acknowledged and SelfSuspended statuses can be suspended; every other status
        // returns false.
        return when (status) {
            is AlertStatus.Active.Acknowledged -> {
                // For Acknowledged, a timed suspension is measured from the last acknowledgement,
                // and a permanent acknowledgement suspends indefinitely.
                when (acknowledgementType) {
                    is AlertAcknowledgementType.PermanentAcknowledgement -> true
                    is AlertAcknowledgementType.TimedAcknowledgement -> isSuspensionStillActive(
                        status.lastAcknowledgedTimestamp,
                        currentTime,
                        acknowledgementType.acknowledgementDurationMinutes
                    )
                }
            }
            is AlertStatus.Active.SelfSuspended -> {
                // For SelfSuspended, the timed window is measured from the suspension's start
                // timestamp instead.
                when (acknowledgementType) {
                    is AlertAcknowledgementType.PermanentAcknowledgement -> true
                    is AlertAcknowledgementType.TimedAcknowledgement -> isSuspensionStillActive(
                        status.startTimestamp,
                        currentTime,
                        acknowledgementType.acknowledgementDurationMinutes
                    )
                }
            }
            else -> false
        }
    }

    /**
     * A missing transmitter state or nominal reading falls through to Negative. A reading in
     * UrgentLowState.Soon becomes a true result dated from the transmitter timestamp, not from
     * currentTime.
     */
    override fun evaluateImpl(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult = internalState.currentSystemState.txState?.let { txState ->
        txState.nominalSensorReading?.let {
            (it.urgentLowState is UrgentLowState.Soon).toActivationResult(Date(
                txState.timestamp.epochTime
            ))
        }
    } ?: ActivationResult.Negative
}
