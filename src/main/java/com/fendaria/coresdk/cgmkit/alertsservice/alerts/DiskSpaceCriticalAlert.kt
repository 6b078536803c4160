/*
 * Decides when the disk-space-critical alert starts and stops by looking for a DiskSpaceCritical
 * blocking reason in the current system state. Deactivation negates the same check that activation
 * uses, and neither one uses the current time or the timestamp delegate.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.BlockingReason
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean

import java.util.Date

/**
 * Indicates that the device has very little disk space left.
 */
internal class DiskSpaceCriticalAlert(currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {
    override val identifier: AlertIdentifier
        get() = AlertIdentifier.DiskSpaceCritical
    override var currentStatus: AlertStatus = currentStatus

    private fun evaluateActivation(internalState: InternalState): ActivationResult {
        val currentSystemState = internalState.currentSystemState
        if (currentSystemState is CgmSystemState.Blocked) {
            // Only a Blocked state carries blocking reasons, so any other state goes straight to
            // Negative. If several reasons match, find takes the first in list order.
            val blockingReason = currentSystemState.blockedState.reasons.find { it.blockingReason is BlockingReason.DiskSpaceCritical }

            blockingReason?.let{
                // The alert is dated by when the blocking reason was recorded, converted from its
                // epoch time.
                return ActivationResult.Fulfilled(Date(blockingReason.timestamp.epochTime))
            }
        }

        return ActivationResult.Negative
    }

    override fun isActivationTriggered(
            internalState: InternalState,
            currentTime: Date,
            timestampDelegate: TimestampDelegate,
    ): ActivationResult {
        return evaluateActivation(internalState)
    }

    /**
     * This becomes true once the system leaves Blocked or its reasons no longer contain
     * DiskSpaceCritical.
     */
    override fun isDeactivationTriggered(
            internalState: InternalState,
            currentTime: Date,
            timestampDelegate: TimestampDelegate,
    ): Boolean {
        // Verify that new SystemState does not have DiskSpaceCritical under BlockingReasons

        return !evaluateActivation(internalState).toBoolean()
    }
}
