/*
 * Decides whether the transmitter end-of-life two-weeks alert is active from how much transmitter
 * life remains. Activation and deactivation both call one private computation, and deactivation is
 * its exact negation, so both can never hold for the same state and time. A positive result needs
 * an operational system, a paired transmitter and a known activation time. Any other state gives a
 * negative result.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txState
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

class TransmitterEndOfLifeTwoWeeksAlert(override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) :
    Alert() {
    override val identifier: AlertIdentifier = AlertIdentifier.TransmitterEndOfLifeTwoWeeks
    override val supersededBy: List<AlertIdentifier> = listOf(AlertIdentifier.TransmitterLastSession)
    internal override val projectionHelper: IProjectionHelper = TxCadenceProjectionHelper()

    private fun computeActivation(state: InternalState, date: Date): ActivationResult {
        // Remaining transmitter life range in which the alert is active
        val activationThreshold = 1728001
        // The lower bound is inclusive and the upper bound is exclusive. A remaining life of
        // 1728001 activates, 1987200 activates, and 1987201 does not.
        val deactivationThreshold = 1987201
        (state.currentSystemState as? CgmSystemState.Operational)?.txState?.let { txIState ->
            when (txIState) {
                is TxState.Paired -> {
                    txIState.txSessionState.let { iState ->
                        val activatedOntime = iState.transmitterInfo.activatedOnTime
                            ?: return ActivationResult.Negative

                        // Remaining life comes from the activation time and the evaluated date, so
                        // the same session flips its result as time passes.
                        val transmitterLifeSpan = transmitterLifeRemaining(activatedOntime, date)
                        // A positive result is stamped with the session state's own timestamp, not
                        // with the evaluated date.
                        return (activationThreshold <= transmitterLifeSpan && transmitterLifeSpan < deactivationThreshold).toActivationResult(
                            Date(iState.timestamp.epochTime)
                        )
                    }
                }

                else -> Unit
            }
        }
        // Reached when the system is not operational, has no tx state, or the transmitter is not
        // paired.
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
        val activated = computeActivation(internalState, currentTime)
        // Deactivates whenever activation is negative, including when the paired state or the
        // activation time is absent.
        return !activated.toBoolean()
    }
}
