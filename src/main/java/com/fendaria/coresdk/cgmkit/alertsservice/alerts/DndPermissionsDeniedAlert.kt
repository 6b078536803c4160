/*
 * Activation and deactivation both come from one check of the current system state. The alert
 * becomes active when an operational state carries a DND-permissions-denied warning, dated with
 * that warning's own timestamp rather than the current time. It clears once that check stops
 * succeeding. Neither currentTime nor the timestamp delegate is consulted.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.CgmSystemWarning
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean

import java.util.Date

class DndPermissionsDeniedAlert(
        currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : Alert() {
    /**
     * Starts from the constructor argument, which defaults to the inactive status, and can only be
     * reassigned from inside the module.
     */
    override var currentStatus: AlertStatus = currentStatus
        internal set

    override val identifier: AlertIdentifier = AlertIdentifier.DndPermissionsDenied

    // Fulfilled when the operational state reports a DND-permissions-denied warning.
    private fun InternalState.evaluateActivation(): ActivationResult {
        val currentState = currentSystemState
        if (currentState is CgmSystemState.Operational) {
            // A non-operational state or a null warnings list gives Negative; if several warnings
            // match, the first one supplies the timestamp.
            val matchingWarning = currentState.operationalState.warnings?.firstOrNull {
                it.warning is CgmSystemWarning.DndPermissionsDenied
            }
            if (matchingWarning != null) {
                return ActivationResult.Fulfilled(Date(matchingWarning.timestamp.epochTime))
            }
        }

        return ActivationResult.Negative
    }

    override fun isActivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): ActivationResult =
            internalState.evaluateActivation()

    override fun isDeactivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): Boolean =
            !internalState.evaluateActivation().toBoolean()
}
