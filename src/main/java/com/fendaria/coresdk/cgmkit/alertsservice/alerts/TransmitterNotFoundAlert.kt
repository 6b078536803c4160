/*
 * Raises the transmitter not found alert once the delegate's not-found timestamp has been reached,
 * and clears it when that timestamp is null or still in the future. Activation and deactivation
 * use the same comparison against the current time, so for any one input only one of them holds.
 * The alert also yields to an already-paired transmitter alert.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import java.util.Date

internal class TransmitterNotFoundAlert(currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {
    override var currentStatus: AlertStatus = currentStatus
        internal set
    override val identifier: AlertIdentifier = AlertIdentifier.TransmitterNotFound
    override val projectionHelper: IProjectionHelper = TransmitterNotFoundProjectionHelper()
    /**
     * Appends to the base class list rather than replacing it, so anything that supersedes every
     * alert still applies here.
     */
    override val supersededBy: List<AlertIdentifier> = super.supersededBy + AlertIdentifier.TransmitterAlreadyPaired

    /**
     * A null date counts as not reached and gives false, while an equal date counts as reached: a
     * timestamp of 10:00 checked at 10:00 gives true.
     */
    private fun Date?.isNotAfter(another: Date): Boolean = this?.let { it <= another } ?: false

    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        val isAlertTriggered = timestampDelegate.transmitterNotFoundTimestamp.isNotAfter(currentTime)
        val tnfDateTime = timestampDelegate.transmitterNotFoundTimestamp
        // The current time is only used as a fallback when the timestamp is null, which is also
        // the case that produces a negative result.
        return isAlertTriggered.toActivationResult(tnfDateTime ?: currentTime)
    }

    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ) = !timestampDelegate.transmitterNotFoundTimestamp.isNotAfter(currentTime)
}
