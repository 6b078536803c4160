/*
 * Raises the device-battery-critical alert when the current system state is operational and holds
 * a critical device battery warning. The activation is stamped with that warning's own timestamp,
 * not the current time. Deactivation negates the same check, and alert attributes are looked up in
 * the settings by this alert's identifier.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.CgmSystemWarning
import com.fendaria.cgmfoundation.systemstate.CgmSystemWarningModel
import com.fendaria.cgmfoundation.systemstate.DeviceBatteryWarning
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean

import java.util.Date

class DeviceBatteryCriticalAlert(override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {

    /*
     * Properties
     */

    override val identifier = AlertIdentifier.DeviceBatteryCritical

    /*
     * Private Methods
     */

    /**
     * @param internalState Internal state.
     *
     * @return Whether the current system state contains a device battery critical warning.
     */
    private fun evaluateActivation(internalState: InternalState): ActivationResult {
        // A non-operational state makes this null, so the chain below finds no warning and the
        // result is Negative; a missing warnings list also ends in Negative.
        val operationalState = internalState.currentSystemState as? CgmSystemState.Operational
        // Only the first matching warning is used; other warning kinds and battery warnings at
        // other levels are skipped.
        val batteryAlertWarningModel = operationalState?.operationalState?.warnings?.firstOrNull { warningModel ->
            (warningModel.warning as? CgmSystemWarning.DeviceBattery)?.deviceBatteryWarning == DeviceBatteryWarning.Critical
        }

        batteryAlertWarningModel?.let {
            // Date reads epochTime as milliseconds since the epoch, so the reported activation
            // time depends on the warning timestamp being in that unit.
            val timeOccurred = Date(batteryAlertWarningModel.timestamp.epochTime)

            return ActivationResult.Fulfilled(timeOccurred)
        }

        return ActivationResult.Negative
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
        return !evaluateActivation(internalState).toBoolean()
    }

    /** @inheritDoc */
    override fun retrieveAlertAttributes(alertSettings: AlertSettings): AlertAttributes {
        return alertSettings.getAlertAttributes(identifier)
    }
}
