/*
 * Decides when the transmitter-paired alert turns on and off, using the internal state and the
 * timestamp delegate. Activation and deactivation both run one private check. An error state, or a
 * signal loss timestamped before the current time, makes the check negative. Otherwise the current
 * operational transmitter state is compared with the previous one, under a rule chosen by the
 * settings that retrieveAlertAttributes stores.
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
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.util.Date

/**
 * Alert that activates when the transmitter has been paired.
 */
internal class TransmitterPairedAlert(
    override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive,
) : Alert() {

    // Set when the alert attributes are retrieved
    private lateinit var alertSettings: AlertSettings

    //region Internal members
    override val identifier: AlertIdentifier = AlertIdentifier.TransmitterPaired

    override val projectionHelper: IProjectionHelper = TxCadenceProjectionHelper()
    //endregion Internal members

    //region External members
    override val supersededBy: List<AlertIdentifier> = listOf(AlertIdentifier.WarmUpComplete)

    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate,
    ): ActivationResult {
        return computeActivation(internalState, currentTime, timestampDelegate)
    }

    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate,
    ): Boolean {
        // Deactivation is the exact negation of activation, so the alert clears as soon as its
        // holding condition stops being true.
        return !computeActivation(internalState, currentTime, timestampDelegate).toBoolean()
    }

    override fun retrieveAlertAttributes(alertSettings: AlertSettings): AlertAttributes {
        this.alertSettings = alertSettings
        return alertSettings.getAlertAttributes(identifier)
    }
    //endregion External members

    //region Private functions
    private fun computeActivation(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate,
    ): ActivationResult {
        // A null signal-loss timestamp passes this check; a timestamp equal to currentTime also
        // passes, because before() is strict.
        if (internalState.isInErrorState() || timestampDelegate.signalLossTimestamp?.before(currentTime) == true) {
            return ActivationResult.Negative
        }

        val lastTxState = internalState.previousTxState
        // Any non-operational system state yields null here, which leads to the Negative branch
        // below.
        val currentTxState: TxState? =
            (internalState.currentSystemState as? CgmSystemState.Operational)?.txState

        return if (currentTxState != null) {
            // While the alert is still in its default inactive status, the previous state must be
            // Pairing, so the alert can only first fire on the pairing transition.
            if (currentStatus is AlertStatus.Inactive.DefaultInactive) {
                when {
                    // For example, with a previous state of Pairing and a current state of Paired,
                    // in session, at epoch 1000, the result is positive with timestamp Date(1000).
                    alertSettings.isAutomaticSessionStart -> {
                        (lastTxState is TxState.Pairing
                            && currentTxState is TxState.Paired
                            && currentTxState.isInSession())
                            .toActivationResult(timestamp = Date(currentTxState.timestamp.epochTime))
                    }
                    else -> {
                        (lastTxState is TxState.Pairing
                            && currentTxState.isSessionStopped())
                            .toActivationResult(timestamp = Date(currentTxState.timestamp.epochTime))
                    }
                }
            } else {
                // Once the alert has left its default inactive status, only the current state is
                // checked, so the alert stays active while that condition holds.
                when {
                    alertSettings.isAutomaticSessionStart -> {
                        (currentTxState is TxState.Paired
                            && currentTxState.isInSession())
                            .toActivationResult(timestamp = Date(currentTxState.timestamp.epochTime))
                    }
                    else -> {
                        (currentTxState.isSessionStopped())
                            .toActivationResult(timestamp = Date(currentTxState.timestamp.epochTime))
                    }
                }
            }
        } else {
            ActivationResult.Negative
        }
    }
    //endregion Private functions

    // region Extensions
    private fun TxState.isSessionStopped(): Boolean {
        // The local copy lets Kotlin smart-cast the session state to OutOfSession so that its
        // model can be read.
        val sessionState = txSessionState
        return sessionState is TxSessionState.OutOfSession &&
            sessionState.model.outOfSessionAlgorithmState is TxAlgorithmState.OutOfSession.Stopped
    }

    private fun TxSessionState?.isOutOfSessionStopped(): Boolean {
        return if (this is TxSessionState.OutOfSession) {
            this.model.outOfSessionAlgorithmState is TxAlgorithmState.OutOfSession.Stopped
        } else {
            false
        }
    }

    /**
     * A null session state counts as not being in session.
     */
    private fun TxState.isInSession() = this.txSessionState?.let { it is TxSessionState.InSession } ?: false
    // endregion Extensions
}
