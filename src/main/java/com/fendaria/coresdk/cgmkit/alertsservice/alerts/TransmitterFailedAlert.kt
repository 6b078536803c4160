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

/**
 * Transmitter Failure Alert is triggered when the transmitter reports a failure.
 *
 * The alert is active while the TxState is paired, the transmitter is out of
 * session and the out-of-session algorithm state is TransmitterFailed.
 * The activation time of the alert is the current evaluation time.
 */

@Suppress("FINITE_BOUNDS_VIOLATION_IN_JAVA")
class TransmitterFailedAlert(override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {

    /**
     * This attribute is used to uniquely identify the alert.
     */
    override val identifier: AlertIdentifier = AlertIdentifier.TransmitterFailed

    /***
     * Activation requires a paired transmitter that is out of session with
     * its out of session algorithm state being TransmitterFailed.
     */
    override fun isActivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate) : ActivationResult {
        return evaluateActivation(internalState, currentTime)
    }

    // Deactivates as soon as the activation conditions no longer hold
    override fun isDeactivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): Boolean {
        return !evaluateActivation(internalState, currentTime).toBoolean()
    }

    private fun evaluateActivation(internalState: InternalState, currentTime: Date) : ActivationResult {
        return (internalState.currentSystemState as? CgmSystemState.Operational)
            ?.operationalState
            ?.txState
            ?.let { txState ->
                when(txState) {
                    is TxState.Paired -> (txState.txSessionState as? TxSessionState.OutOfSession)
                        ?.let {
                            it.model.outOfSessionAlgorithmState is TxAlgorithmState.OutOfSession.TransmitterFailed
                        }?.toActivationResult(currentTime)
                    else -> null
                }
            }
            ?: ActivationResult.Negative
    }

    override val projectionHelper: IProjectionHelper = SimpleProjectionHelper()
}
