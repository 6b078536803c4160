/*
 * Raises an alert while the CGM system state is Blocked with at least one RecoverableError
 * blocking reason. Activation and deactivation both come from one private check of the internal
 * state, so deactivation is its negation. The current time and timestamp delegate are accepted but
 * not used. Status lives in a private field that only code in the same module can set.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.BlockingReason
import com.fendaria.cgmfoundation.systemstate.BlockingReasonModel
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.util.Date

class RecoverableDatabaseAlert(currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {

    private var status: AlertStatus = currentStatus
    override var currentStatus: AlertStatus
        get() = status
        internal set(value) {
            status = value
        }

    override val identifier: AlertIdentifier
        get() = recoverableIdentifier

    private val recoverableIdentifier: AlertIdentifier = AlertIdentifier.RecoverableDatabase

    internal override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult = evaluate(internalState)

    /**
     * Triggers whenever evaluate's result converts to false through toBoolean, so the alert clears
     * as soon as the recoverable reason is gone.
     */
    internal override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean = !evaluate(internalState).toBoolean()

    // Fulfilled at the time of the first recoverable-error blocking reason, if the system is blocked by one.
    private fun evaluate(internalState: InternalState): ActivationResult {
        val systemState = internalState.currentSystemState
        if (systemState is CgmSystemState.Blocked) {
            // Only the first matching reason counts, so when several are present the later
            // timestamps are ignored. An empty reasons list yields null.
            val blockingReason: BlockingReasonModel? = systemState.blockedState.reasons.firstOrNull {
                it.blockingReason is BlockingReason.RecoverableError
            }
            if (blockingReason != null) {
                // Date(Long) reads the value as milliseconds since the epoch.
                return ActivationResult.Fulfilled(Date(blockingReason.timestamp.epochTime))
            }
        }
        // Reached when the system is not blocked or no reason is recoverable.
        return ActivationResult.Negative
    }
}
