/*
 * Decides when the signal loss alert turns on and off by comparing the current time with the
 * signal loss timestamp held by the TimestampDelegate. Activation and deactivation test the same
 * condition with opposite results, so at any instant exactly one of them holds. Future entries for
 * this alert are projected by SignalLossProjectionHelper.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import java.util.Date

class SignalLossAlert constructor(
    override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : Alert() {

    override val identifier: AlertIdentifier = AlertIdentifier.SignalLoss
    override val projectionHelper: IProjectionHelper = SignalLossProjectionHelper()

    // True when a timestamp is set and is not after currentTime
    private fun isTimestampReached(currentTime: Date, timestamp: Date?): Boolean =
        timestamp != null && timestamp <= currentTime

    /**
     * Triggered only once a signal loss timestamp exists and has been reached. The result carries
     * that timestamp, or currentTime when none is set; for example, a null timestamp gives a
     * not-triggered result stamped with currentTime.
     */
    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult =
        isTimestampReached(currentTime, timestampDelegate.signalLossTimestamp).toActivationResult(
            timestampDelegate.signalLossTimestamp ?: currentTime
        )

    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean {
        // Deactivates as soon as the signal loss timestamp is cleared or lies after currentTime.
        return !isTimestampReached(
            currentTime = currentTime,
            timestamp = timestampDelegate.signalLossTimestamp
        )
    }
}
