/*
 * Raises the unrecoverable-database alert while the CGM system state is Blocked with an
 * UnrecoverableError among its blocking reasons, and clears it once that no longer holds.
 * Activation and deactivation share one private check that reads only the internal state. The
 * current time and the timestamp delegate are therefore ignored, and the two answers come from the
 * same evaluation.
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

internal class UnrecoverableDatabaseAlert(override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {

    override val identifier: AlertIdentifier = AlertIdentifier.UnrecoverableDatabase

    override fun isActivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): ActivationResult =
        evaluateActivation(internalState)

    /**
     * Negates the shared check through toBoolean, so deactivation follows directly from the same
     * result that activation reports.
     */
    override fun isDeactivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): Boolean =
        !(evaluateActivation(internalState)).toBoolean()

    // Fulfilled at the time of the first unrecoverable-error blocking reason, if the system is blocked.
    private fun evaluateActivation(state: InternalState): ActivationResult {
        val currentSystemState = state.currentSystemState
        if (currentSystemState is CgmSystemState.Blocked) {
            // find returns the first matching reason in list order. If several unrecoverable
            // errors are present, the earliest-listed one supplies the timestamp.
            currentSystemState
                .blockedState
                .reasons
                .find { it.blockingReason is BlockingReason.UnrecoverableError }
                ?.let {
                    // Returns from evaluateActivation itself, out of the let lambda. epochTime
                    // goes straight to Date, whose constructor takes milliseconds since the epoch.
                    return ActivationResult.Fulfilled(Date(it.timestamp.epochTime))
                }
        }
        // Reached when the state is not Blocked or when no reason is an UnrecoverableError,
        // including an empty reasons list.
        return ActivationResult.Negative
    }
}
