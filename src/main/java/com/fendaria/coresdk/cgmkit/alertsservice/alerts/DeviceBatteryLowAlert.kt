/*
 * Decides when the low device battery alert starts and stops from the internal system state.
 * Activation and deactivation both rest on the one private check, so the alert ends as soon as
 * that check stops matching, and the current time and timestamp delegate are not used.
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

internal class DeviceBatteryLowAlert : Alert {
    override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
        internal set
    override val identifier: AlertIdentifier = AlertIdentifier.DeviceBatteryLow
    /**
     * Identifiers of the critical and very low battery alerts, which rank above this one.
     */
    override val supersededBy: List<AlertIdentifier> = listOf(
        AlertIdentifier.DeviceBatteryCritical,
        AlertIdentifier.DeviceBatteryVeryLow)

    constructor()
    /**
     * Rebuilds the alert with an earlier status instead of the inactive default.
     */
    constructor(currentStatus: AlertStatus) {
        this.currentStatus = currentStatus
    }

    // Fulfilled with the timestamp of the first low device battery warning, if the system is operational.
    private fun evaluateActivation(state: InternalState): ActivationResult {
        val currentSystemState = state.currentSystemState
        if(currentSystemState is CgmSystemState.Operational) {
            // A null warnings list, or a warning of another kind whose safe cast gives null, finds
            // nothing; if several Low warnings exist, the first one's timestamp is used.
            val warning: CgmSystemWarningModel? = currentSystemState.operationalState.warnings?.find { (it.warning as? CgmSystemWarning.DeviceBattery)?.deviceBatteryWarning == DeviceBatteryWarning.Low }
            if(warning != null) {
                return ActivationResult.Fulfilled(Date(warning.timestamp.epochTime))
            }
        }
        return ActivationResult.Negative
    }

    override fun retrieveAlertAttributes(alertSettings: AlertSettings): AlertAttributes =
        alertSettings.getAlertAttributes(this.identifier)

    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult = evaluateActivation(internalState)

    /**
     * Negates toBoolean of the same result, so leaving the operational state also deactivates the
     * alert.
     */
    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean = !evaluateActivation(internalState).toBoolean()
}
