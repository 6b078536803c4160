/*
 * Raises an alert when an operational CGM system state carries a device-battery warning of
 * NotCharging, and clears it once that warning is gone. Activation and deactivation share one
 * evaluation over the current system state, so the two cannot disagree for the same input.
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

class DeviceBatteryNotChargingAlert(
    currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : Alert() {
	/**
	 * Can be assigned only from within this module; it starts at the constructor value,
	 * DefaultInactive by default.
	 */
	override var currentStatus: AlertStatus = currentStatus
		internal set
	override val identifier: AlertIdentifier = AlertIdentifier.DeviceBatteryNotCharging

	/**
	 * Non-operational states and a null warnings list both give Negative; otherwise the first
	 * matching warning's epochTime becomes the Fulfilled timestamp.
	 */
	private fun evaluateActivation(internalState: InternalState): ActivationResult {
		return internalState.currentSystemState
			.let { systemState ->
				if (systemState is CgmSystemState.Operational) {
					systemState
						.operationalState.warnings
						?.firstOrNull { (it.warning as? CgmSystemWarning.DeviceBattery)?.deviceBatteryWarning == DeviceBatteryWarning.NotCharging }
				} else null
			}
			?.let { ActivationResult.Fulfilled(Date(it.timestamp.epochTime)) }
			?: ActivationResult.Negative
	}

	override fun isActivationTriggered(
		internalState: InternalState,
		currentTime: Date,
		timestampDelegate: TimestampDelegate
	): ActivationResult = evaluateActivation(internalState)

	/**
	 * Returns the opposite of the activation check, as converted by toBoolean.
	 */
	override fun isDeactivationTriggered(
		internalState: InternalState,
		currentTime: Date,
		timestampDelegate: TimestampDelegate
	): Boolean = !evaluateActivation(internalState).toBoolean()

	/**
	 * Attributes are looked up by this alert's identifier.
	 */
	override fun retrieveAlertAttributes(alertSettings: AlertSettings): AlertAttributes {
		return alertSettings.getAlertAttributes(identifier)
	}
}
