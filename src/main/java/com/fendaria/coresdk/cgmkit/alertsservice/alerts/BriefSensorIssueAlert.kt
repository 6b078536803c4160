/*
 * Decides when the brief sensor issue alert turns on and off from the current CGM system state
 * alone. A single private check walks the state from operational system, to paired transmitter, to
 * an in-session session flagged invalid, and both the activation and deactivation hooks reuse that
 * check, so the two can never disagree. The current time and timestamp delegate passed to the
 * hooks are ignored.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.util.Date

/**
 * Alert that is active while the paired transmitter's session is in an invalid in-session state
 */
internal class BriefSensorIssueAlert(
    override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : Alert() {
    override val identifier: AlertIdentifier = AlertIdentifier.BriefSensorIssue
    override val projectionHelper: IProjectionHelper = TxCadenceProjectionHelper()

    /**
     * Any state that is not operational with a paired transmitter gives Negative without looking
     * at a timestamp.
     */
    private fun computeActivationResult(state: InternalState): ActivationResult {
        val cgmState = state.currentSystemState
        if (cgmState is CgmSystemState.Operational) {
            (cgmState.operationalState.txState as? TxState.Paired)?.let { pairedState ->
                val txSessionState = pairedState.txSessionState
                val result = txSessionState is TxSessionState.InSession &&
                        txSessionState.inSessionState is TxInSessionState.Invalid
                // Once the transmitter is paired, even a false result goes through
                // toActivationResult together with the session's epoch timestamp.
                return result.toActivationResult(Date(txSessionState.timestamp.epochTime))
            }
        }
        return ActivationResult.Negative
    }

    /**
     * Activation depends only on the system state, not on how long it has held.
     */
    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult = computeActivationResult(internalState)

    /**
     * Deactivation is the boolean negation of the same check, so it fires as soon as the session
     * is no longer invalid.
     */
    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean =
        !computeActivationResult(internalState).toBoolean()
}
