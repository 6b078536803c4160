/*
 * Raises the low disk space alert from the internal state by looking for a Low disk space warning
 * among the warnings of an operational system state. Activation and deactivation both reuse one
 * private check, so deactivation is simply the negation of the activation result.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.CgmSystemWarning
import com.fendaria.cgmfoundation.systemstate.DiskSpaceWarning
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean

import java.util.Date

internal class DiskSpaceLowAlert(
    currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : Alert() {
    override var currentStatus: AlertStatus = currentStatus
        internal set

    /**
     * A non-operational state, null warnings or no Low warning all give Negative. Otherwise the
     * first matching warning gives Fulfilled, dated by that warning's own timestamp rather than
     * the current time: a warning with epochTime 1000 yields Date(1000).
     */
    private fun activationDecision(internalState: InternalState): ActivationResult =
        (internalState.currentSystemState as? CgmSystemState.Operational)?.operationalState?.warnings?.find {
            (it.warning as? CgmSystemWarning.DiskSpace)?.diskSpaceWarning == DiskSpaceWarning.Low
        }?.let { ActivationResult.Fulfilled(Date(it.timestamp.epochTime)) } ?: ActivationResult.Negative

    override val identifier: AlertIdentifier = AlertIdentifier.DiskSpaceLow

    /**
     * Both stronger disk space levels, Critical and VeryLow, are listed as superseding this alert.
     */
    override val supersededBy: List<AlertIdentifier> = listOf(AlertIdentifier.DiskSpaceCritical, AlertIdentifier.DiskSpaceVeryLow)

    override fun isActivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): ActivationResult =
        activationDecision(internalState)

    // Deactivates once the low disk space warning is no longer reported
    override fun isDeactivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): Boolean =
        !activationDecision(internalState).toBoolean()
}
