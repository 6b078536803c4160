/*
 * Defines the alert for the AppTerminated identifier, which never activates by itself: its
 * activation check always answers Negative and its deactivation check always answers true,
 * whatever the state, time or timestamp delegate. Its status starts as DefaultInactive unless one
 * is passed in, and only code in this module can set it.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import java.util.Date

class AppTerminatedAlert(
    currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : Alert() {

    override var currentStatus: AlertStatus = currentStatus
        internal set

    /**
     * Matches getAlertAttributes, which maps AppTerminated to the fixed all-off attribute set.
     */
    override val identifier: AlertIdentifier = AlertIdentifier.AppTerminated

    internal override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        return ActivationResult.Negative
    }

    internal override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean {
        return true
    }
}
