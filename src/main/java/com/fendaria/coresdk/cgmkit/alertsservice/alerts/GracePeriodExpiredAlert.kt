/*
 * Raises an alert when a paired transmitter is out of session and its algorithm reports the sensor
 * as expired. Activation walks the system state from Operational to Paired to OutOfSession, then
 * checks the algorithm state. Deactivation is the exact negation of that same check, so the alert
 * clears as soon as any link in the chain stops holding. Unlike the timed grace-period alerts, it
 * extends Alert directly and never consults the timestamp delegate.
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

class GracePeriodExpiredAlert(
    currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : Alert() {

    /**
     * The timestamp delegate is unused. The outcome depends only on the current system state, and
     * currentTime is passed through to the result.
     */
    internal override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult = activationResult(internalState, currentTime)

    // Positive only while out of session with the algorithm reporting an expired sensor
    private fun activationResult(internalState: InternalState, currentTime: Date): ActivationResult {
        with(internalState.currentSystemState) {
            if (this is CgmSystemState.Operational) {
                operationalState.txState.let { txState ->
                    if (txState is TxState.Paired) {
                        txState.txSessionState.let { txSessionState ->
                            if (txSessionState is TxSessionState.OutOfSession) {
                                // The sensor-expired test becomes the result through
                                // toActivationResult, which also receives currentTime.
                                return (txSessionState.model.outOfSessionAlgorithmState is TxAlgorithmState.OutOfSession.SensorExpired)
                                    .toActivationResult(currentTime)
                            }
                        }
                    }
                }
            }
            // Reached whenever the state is not Operational, the transmitter is not Paired, or the
            // session is not OutOfSession.
            return ActivationResult.Negative
        }
    }

    override var currentStatus: AlertStatus = currentStatus
        internal set

    override val identifier: AlertIdentifier = AlertIdentifier.GracePeriodExpired

    internal override val supersededBy: List<AlertIdentifier> = listOf(AlertIdentifier.SensorFailedDueToRestart)

    /**
     * Because this is the plain negation, leaving the out-of-session state or losing pairing
     * triggers deactivation on the next evaluation.
     */
    internal override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ) = activationResult(internalState, currentTime).toBoolean().not()

    internal override val projectionHelper: IProjectionHelper = SimpleProjectionHelper()
}
