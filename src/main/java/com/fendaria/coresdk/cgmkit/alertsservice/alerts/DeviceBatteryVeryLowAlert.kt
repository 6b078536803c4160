/*
 * Decides when the device-battery-very-low alert starts and stops, using only the internal state's
 * current system state. Activation and deactivation both run one private check, so deactivation is
 * always the negation of activation. The current time and timestamp delegate passed in are
 * ignored, and the alert's attributes come from the settings stored under its own identifier.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.CgmSystemWarning
import com.fendaria.cgmfoundation.systemstate.DeviceBatteryWarning
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean

import java.util.Date

internal class DeviceBatteryVeryLowAlert(currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {
    override val identifier: AlertIdentifier
        get() = AlertIdentifier.DeviceBatteryVeryLow
    override var currentStatus: AlertStatus = currentStatus

    /**
     * Returns Fulfilled only when the system is Operational and has a device battery warning at
     * VeryLow; any other state, including Blocked, gives Negative.
     */
    private fun evaluateActivation(internalState: InternalState): ActivationResult {
        val currentSystemState = internalState.currentSystemState
        if (currentSystemState is CgmSystemState.Operational) {
            // If the warnings list is null, find gives null and the method falls through to
            // Negative; if several warnings match, the first one in list order is used.
            val deviceBatteryWarning = currentSystemState.operationalState.warnings?.find { warning ->
                val warningInstance = warning.warning
                if (warningInstance is CgmSystemWarning.DeviceBattery) {
                    warningInstance.deviceBatteryWarning == DeviceBatteryWarning.VeryLow
                } else {
                    false
                }
            }
            deviceBatteryWarning?.let{
                // The activation date is the warning's own epoch timestamp, not the current time.
                return ActivationResult.Fulfilled(Date(deviceBatteryWarning.timestamp.epochTime))
            }
        }

        return ActivationResult.Negative
    }

    /**
     * A DeviceBatteryCritical alert takes precedence over this one.
     */
    override val supersededBy: List<AlertIdentifier> = listOf(AlertIdentifier.DeviceBatteryCritical)

    override fun isActivationTriggered(
            internalState: InternalState,
            currentTime: Date,
            timestampDelegate: TimestampDelegate,
    ): ActivationResult {
        return evaluateActivation(internalState)
    }

    override fun isDeactivationTriggered(
            internalState: InternalState,
            currentTime: Date,
            timestampDelegate: TimestampDelegate,
    ): Boolean = !evaluateActivation(internalState).toBoolean()

    override fun retrieveAlertAttributes(alertSettings: AlertSettings): AlertAttributes {
        return alertSettings.getAlertAttributes(identifier)
    }
}
