/*
 * Activates the coarse-location-permissions-off alert when the internal state reports Bluetooth as
 * unavailable because coarse location was denied, and clears it once that reason no longer holds.
 * Both trigger checks share one private evaluation, so deactivation is always the opposite of
 * activation; the current time and timestamp delegate are not used.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.BleUnavailableReason
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean

import java.util.Date

class CoarseLocationPermissionsOffAlert(override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {

    /*
     * Properties
     */

    override val identifier = AlertIdentifier.CoarseLocationPermissionsOff

    /*
     * Private Methods
     */

    /**
     * Determine if the reason the app does not have bluetooth hardware availability is due to the coarse location permission being denied.
     */
    private fun evaluateActivation(state: InternalState): ActivationResult {
        return state.isBleUnavailableReasonToActivationResult(BleUnavailableReason.UnauthorizedCoarseLocationDenied)
    }

    /*
     * Alert Methods
     */

    /** @inheritDoc */
    override fun isActivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): ActivationResult {
        return evaluateActivation(internalState)
    }

    /** @inheritDoc */
    override fun isDeactivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): Boolean {
        // Deactivation negates the same evaluation after toBoolean, so one state can never report
        // both triggered and cleared for this alert.
        return !evaluateActivation(internalState).toBoolean()
    }
}
