/*
 * Decides whether the sensor-failed alert is active by inspecting the current CGM system state
 * held in the internal state. Activation and deactivation both run one private nested check over
 * the system, transmitter and session states. Deactivation is triggered exactly when that check's
 * result converts to false. A positive result is stamped with the evaluation time passed in by the
 * caller.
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

internal class SensorFailedAlert(currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive)
    :Alert() {
    /**
     * Anyone can read the status, but only code in this module can change it; it starts from the
     * constructor argument, DefaultInactive by default.
     */
    override var currentStatus: AlertStatus = currentStatus
        internal set

    override val identifier: AlertIdentifier = AlertIdentifier.SensorFailed

    override val projectionHelper: IProjectionHelper = SimpleProjectionHelper()

    /**
     * Returns the shared check's result, so a failure first seen when evaluated at time T is
     * reported as activated at T.
     */
    override fun isActivationTriggered(
            internalState: InternalState,
            currentTime: Date,
            timestampDelegate: TimestampDelegate
    ): ActivationResult = activationResult(internalState, currentTime)

    /**
     * Uses the same check negated, so a transmitter that leaves OutOfSession, or whose algorithm
     * state becomes anything but SensorFailed, triggers deactivation.
     */
    override fun isDeactivationTriggered(
            internalState: InternalState,
            currentTime: Date,
            timestampDelegate: TimestampDelegate
    ): Boolean = !activationResult(internalState, currentTime).toBoolean()

    // Positive only while the paired transmitter is out of session because the sensor failed.
    private fun activationResult(
            internalState: InternalState,
            currentTime: Date
    ): ActivationResult = when(val systemState = internalState.currentSystemState) {
        is CgmSystemState.Operational -> {
            // A transmitter that is not Paired, like a system that is not Operational, gives
            // Negative without the session being consulted.
            when(val txState = systemState.operationalState.txState) {
                is TxState.Paired -> {
                    when (val txSessionState = txState.txSessionState) {
                        is TxSessionState.OutOfSession -> {
                            // Only inside OutOfSession is the result built from a boolean plus
                            // currentTime, rather than the bare Negative of the outer cases.
                            when (txSessionState.model.outOfSessionAlgorithmState) {
                                is TxAlgorithmState.OutOfSession.SensorFailed -> true.toActivationResult(currentTime)
                                else -> false.toActivationResult(currentTime)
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
