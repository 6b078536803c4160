/*
 * Decides when the transmitter low battery alert starts and stops by reading the transmitter
 * session out of the current system state. Activation and deactivation both run the same private
 * check, and deactivation is the negation of its result. The current time and timestamp delegate
 * are accepted but not used by either decision.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.pairedModel
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.util.Date

internal class TransmitterLowBatteryAlert(currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {
    override var currentStatus: AlertStatus = currentStatus
        internal set
    override val identifier: AlertIdentifier = AlertIdentifier.TransmitterLowBattery
    override val projectionHelper: IProjectionHelper = TxCadenceProjectionHelper()

    private fun getActivationResult(state: InternalState): ActivationResult {
        // Each safe cast or safe call yields null for a non-operational state, an unpaired
        // transmitter or a missing link in the chain, and the InSession check below turns that
        // null into a Negative result.
        val txSessionState = (state.currentSystemState as? CgmSystemState.Operational)
            ?.operationalState?.txState?.let { it as? TxState.Paired }?.txSessionState
        // Only an active session can report a low transmitter battery
        if (txSessionState !is TxSessionState.InSession) return ActivationResult.Negative
        // A null errors list is treated as empty, so it counts as having no low-battery error
        // rather than causing a failure.
        val isTxBatteryLow = (txSessionState.pairedModel.errors ?: emptyList()).contains(TxError.LowBattery)
        // The activation date comes from the session's own epoch timestamp, not from the current
        // time passed to the callers.
        return isTxBatteryLow.toActivationResult(Date(txSessionState.timestamp.epochTime))
    }

    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ) = getActivationResult(internalState)

    /**
     * Recomputes the check from the state instead of reading currentStatus, so deactivation
     * follows only the latest session errors.
     */
    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ) = !getActivationResult(internalState).toBoolean()
}
