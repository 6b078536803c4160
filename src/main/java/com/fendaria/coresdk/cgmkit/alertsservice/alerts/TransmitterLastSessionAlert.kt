/*
 * Decides whether the transmitter-last-session alert should be active by checking a paired
 * transmitter's session and comparing its remaining life with the fixed threshold 1728000.
 * Activation and deactivation share one evaluation, so deactivation is the negation of the
 * activation result. Which session state counts depends on currentStatus: while DefaultInactive,
 * only a move from out-of-session into warmup; otherwise any in-session state. A non-operational
 * system, an unpaired transmitter or a missing activation time all yield Negative.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.cgmfoundation.systemstate.txsessionstate.transmitterInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.transmitterLifeRemaining
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.util.Date

/**
 * TransmitterLastSessionAlert evaluates if the system state fulfills the conditions that would trigger a "Transmitter Last Session" alert.
 *
 * Conditions:
 * While the alert is in its default inactive state: OutOfSession -> Warmup
 * Otherwise: InSession
 * IF the remaining transmitter life is below 1728000
 */
class TransmitterLastSessionAlert(override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {

    override fun isActivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): ActivationResult {
        return evaluateActivation(internalState, currentTime)
    }

    /**
     * Because this negates the same evaluation, leaving the session (for example, going out of
     * session) deactivates the alert even if the life remaining is still low.
     */
    override fun isDeactivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): Boolean {
        return !evaluateActivation(internalState, currentTime).toBoolean()
    }

    override val projectionHelper: IProjectionHelper = TxCadenceProjectionHelper()

    override val identifier: AlertIdentifier = AlertIdentifier.TransmitterLastSession

    private fun evaluateActivation(internalState: InternalState, currentTime: Date): ActivationResult {
        // The previous state is read only in the DefaultInactive branch, where it is needed to
        // detect the out-of-session to warmup transition.
        val previousTxState = internalState.previousTxState
        val currentOpState = internalState.currentSystemState as? CgmSystemState.Operational
        // Every null produced inside this block falls through to the elvis at the end and becomes
        // ActivationResult.Negative.
        return currentOpState?.txState?.let { txState ->
            when(currentStatus) {
                is AlertStatus.Inactive.DefaultInactive  -> {
                    // OOS --> Warmup
                    if (previousTxState is TxState.Paired) {
                        if (txState is TxState.Paired) {
                            val isPrevOos = previousTxState.txSessionState is TxSessionState.OutOfSession
                            val inSession = txState.txSessionState as? TxSessionState.InSession
                            // Requiring warmup means a transmitter already well into a session
                            // with low life does not trigger the alert from DefaultInactive; it
                            // fires only when a new session begins.
                            if (isPrevOos && inSession != null && inSession.inSessionState is TxInSessionState.Warmup) {
                                val activatedTime = inSession.inSessionState.transmitterInfo.activatedOnTime
                                // With no activation time the remaining life cannot be computed,
                                // so the result is null and therefore Negative.
                                if (activatedTime != null) {
                                    // The comparison is strict: a remaining life of 1727999
                                    // activates, while exactly 1728000 does not.
                                    val isLifeRemainingLow = transmitterLifeRemaining(activatedTime, currentTime) < 1728000
                                    // The activation is stamped with the session state's own
                                    // timestamp rather than currentTime, so it reflects when that
                                    // state was recorded.
                                    isLifeRemainingLow.toActivationResult(Date(inSession.timestamp.epochTime))
                                } else null
                            } else null
                        }
                        else null
                    }
                    // Other Tx State Changes
                    else null
                }
                else -> {
                    // InSession, including Warmup
                    (txState as? TxState.Paired)
                        ?.let { paired ->
                            (paired.txSessionState as? TxSessionState.InSession)
                                ?.let { inSession ->
                                    val activatedTime = inSession.inSessionState.transmitterInfo.activatedOnTime
                                    // Unlike the DefaultInactive branch, there is no warmup or
                                    // transition check here, so once out of default the alert
                                    // stays active for the whole session while life remains low.
                                    if (activatedTime != null) {
                                        val isLifeRemainingLow = transmitterLifeRemaining(activatedTime, currentTime) < 1728000
                                        isLifeRemainingLow.toActivationResult(Date(inSession.timestamp.epochTime))
                                    } else null
                                }
                        }
                }
            }
        }
        ?: ActivationResult.Negative
    }
}
