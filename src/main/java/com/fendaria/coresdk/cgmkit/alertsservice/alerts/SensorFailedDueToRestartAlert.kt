/*
 * Decides whether the alert for a sensor that failed because of a restart is active, using the
 * current CGM system state. Activation and deactivation share one private check. That check
 * descends from the operational system state to the paired transmitter's out-of-session algorithm
 * state. Deactivation is triggered whenever the check's result converts to false. The date
 * attached to the result comes from the session state's timestamp, not from the time of
 * evaluation.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.util.Date

internal class SensorFailedDueToRestartAlert(currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive)
    : Alert() {
    /**
     * Anyone can read the status, but only code in this module can write it; it starts from the
     * constructor value, DefaultInactive by default.
     */
    override var currentStatus: AlertStatus = currentStatus
        internal set

    override val identifier: AlertIdentifier = AlertIdentifier.SensorFailedDueToRestart

    override val projectionHelper: IProjectionHelper = TxCadenceProjectionHelper()

    /**
     * The result does not depend on currentTime, so evaluating an unchanged session state twice
     * gives the same activation date.
     */
    override fun isActivationTriggered(
            internalState: InternalState,
            currentTime: Date,
            timestampDelegate: TimestampDelegate
    ): ActivationResult = activationResult(internalState)

    /**
     * Any move away from a paired, out-of-session transmitter whose algorithm state is
     * FailedDueToRestart makes the check non-positive and triggers deactivation.
     */
    override fun isDeactivationTriggered(
            internalState: InternalState,
            currentTime: Date,
            timestampDelegate: TimestampDelegate
    ): Boolean = !activationResult(internalState).toBoolean()

    // Positive only while out of session after a failed restart, dated by the session state's timestamp.
    private fun activationResult(
            internalState: InternalState
    ): ActivationResult = when(val systemState = internalState.currentSystemState) {
        is CgmSystemState.Operational -> {
            // The transmitter state is read straight from the operational system state; a
            // transmitter that is not Paired yields Negative.
            when(val txState = systemState.txState) {
                is TxState.Paired -> {
                    when (val txSessionState = txState.txSessionState) {
                        is TxSessionState.OutOfSession -> {
                            // Date(Long) counts milliseconds since the epoch, so an epochTime of
                            // 90000 becomes a Date 90 seconds after it; both branches use the same
                            // timestamp.
                            when (txSessionState.model.outOfSessionAlgorithmState) {
                                is TxAlgorithmState.OutOfSession.FailedDueToRestart -> true.toActivationResult(Date(txSessionState.timestamp.epochTime))
                                else -> false.toActivationResult(Date(txSessionState.timestamp.epochTime))
                            }
                        }
                        else -> ActivationResult.Negative
                    }
                }
                else -> ActivationResult.Negative
            }
        }
        else -> ActivationResult.Negative
    }
}
