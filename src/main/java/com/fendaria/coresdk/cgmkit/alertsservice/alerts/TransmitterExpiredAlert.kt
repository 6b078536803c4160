/*
 * Raises the transmitter-expired alert when a paired transmitter is out of session and its
 * out-of-session algorithm state is TransmitterExpired. Activation and deactivation share one
 * private check, and deactivation is simply its negation. The alert therefore clears as soon as
 * any step in that chain stops holding. Each step in the chain is a safe cast, and any failed cast
 * falls through to a negative result.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.util.Date

class TransmitterExpiredAlert(override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) :
    Alert() {
    override val identifier: AlertIdentifier = AlertIdentifier.TransmitterExpired
    internal override val projectionHelper: IProjectionHelper = SimpleProjectionHelper()

    private fun computeActivation(state: InternalState, date: Date): ActivationResult {
        (state.currentSystemState as? CgmSystemState.Operational)?.operationalState?.txState?.let { txIState ->
            (txIState as? TxState.Paired)?.let { pairedState ->
                (pairedState.txSessionState as? TxSessionState.OutOfSession)?.apply {
                    // Inside apply the out-of-session state is the receiver, so model is that
                    // state's model. A session state of any other kind skips this block.
                    val projection =
                        model.outOfSessionAlgorithmState is TxAlgorithmState.OutOfSession.TransmitterExpired
                    // This returns for both true and false projections, and the result is stamped
                    // with the evaluated date. The fallback below is reached only when a cast in
                    // the chain fails.
                    return projection.toActivationResult(date)
                }
            }
        }
        // Reached for non-operational, unpaired or in-session states.
        return ActivationResult.Negative
    }

    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        return computeActivation(internalState, currentTime)
    }

    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean {
        return !computeActivation(internalState, currentTime).toBoolean()
    }
}
