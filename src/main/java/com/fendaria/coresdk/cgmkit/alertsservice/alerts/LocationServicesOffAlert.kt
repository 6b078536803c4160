/*
 * Decides when the location-services-off alert starts and stops, using only whether the internal
 * state reports BLE unavailable for the location-services reason. Activation and deactivation
 * share one private check, so deactivation is the negation of the activation result, and the time
 * and timestamp delegate are ignored.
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

/**
 * Alert for turned off location services. It is active while BLE is unavailable because
 * location services are off.
 */
internal class LocationServicesOffAlert constructor(override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {
    override val identifier: AlertIdentifier = AlertIdentifier.LocationServicesOff

    /**
     * Attributes are looked up in the shared settings by this alert's identifier.
     */
    override fun retrieveAlertAttributes(alertSettings: AlertSettings): AlertAttributes = alertSettings.getAlertAttributes(identifier)

    override fun isActivationTriggered(
        internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate
    ): ActivationResult = evaluateLocationServicesOff(internalState)

    /**
     * True whenever the shared check's result converts to false through toBoolean.
     */
    override fun isDeactivationTriggered(
        internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate
    ): Boolean = !evaluateLocationServicesOff(internalState).toBoolean()

    /**
     * Only the LocationServicesOff reason is passed, so the outcome depends on that reason alone.
     */
    private fun evaluateLocationServicesOff(state: InternalState): ActivationResult =
        state.isBleUnavailableReasonToActivationResult(BleUnavailableReason.LocationServicesOff)
}
