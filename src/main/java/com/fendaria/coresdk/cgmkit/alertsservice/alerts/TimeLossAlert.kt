/*
 * Raises the time-loss alert while the CGM system is Operational and its warnings include a
 * TimeLoss warning. Activation and deactivation both run the same check on the internal state
 * alone. The alert therefore clears as soon as that warning leaves the list or the system stops
 * being Operational.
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

public class TimeLossAlert(override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {

    override val identifier: AlertIdentifier = AlertIdentifier.TimeLoss

    override fun isActivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): ActivationResult =
        checkTimeLoss(internalState)

    override fun isDeactivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): Boolean =
        checkTimeLoss(internalState).toBoolean().not()

    private fun checkTimeLoss(internalState: InternalState): ActivationResult {
        val currentSystemState = internalState.currentSystemState
        // A null warnings list or any non-Operational state gives null. With several TimeLoss
        // warnings, the first in list order is used.
        val timeLossModel = when (currentSystemState) {
            is CgmSystemState.Operational -> currentSystemState.operationalState.warnings
                ?.firstOrNull { it.warning is CgmSystemWarning.TimeLoss }
            else -> null
        }
        return when {
            // The activation time is the warning's own timestamp, passed to Date as epoch
            // milliseconds, rather than currentTime.
            timeLossModel != null -> ActivationResult.Fulfilled(Date(timeLossModel.timestamp.epochTime))
            else -> ActivationResult.Negative
        }
    }
}
