/*
 * Decides from the current system state alone whether the pairing alert applies. Activation and
 * deactivation both go through one private evaluation, so deactivation is always exactly the
 * opposite of activation. The current time and timestamp delegate are accepted but never read.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean

import java.util.Date

/**
 * This alert is active while the transmitter is in the pairing state of an
 * operational system; the activation time is the pairing start time. Once the
 * transmitter is no longer pairing, this alert deactivates.
 */
class PairingTakingTooLongAlert(currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) :
        Alert() {

    /**
     * The setter is internal, so only code in this module can change the status.
     */
    override var currentStatus: AlertStatus = currentStatus
        internal set

    override val identifier: AlertIdentifier = AlertIdentifier.PairingTakingTooLong

    /**
     * Fires when the shared evaluation converts to false through toBoolean.
     */
    override fun isDeactivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): Boolean {
        val evaluateActivation = evaluateActivation(internalState)
        return !evaluateActivation.toBoolean()
    }

    override fun isActivationTriggered(
            internalState: InternalState,
            currentTime: Date,
            timestampDelegate: TimestampDelegate
    ): ActivationResult {
        return evaluateActivation(internalState)
    }

    /**
     * Any non-operational system state, or an operational one whose transmitter state is not
     * pairing, falls through to Negative.
     */
    private fun evaluateActivation(internalState: InternalState): ActivationResult {
        val systemState = internalState.currentSystemState
        if (systemState is CgmSystemState.Operational) {
            val txSessionState = systemState.txState
            if (txSessionState is TxState.Pairing) {
                // Date(long) reads epochTime as milliseconds since the epoch.
                return ActivationResult.Fulfilled(Date(txSessionState.txPairingModel.pairingStartTime.epochTime))
            }
        }
        return ActivationResult.Negative
    }

    /**
     * Appends to the inherited list instead of replacing it, so identifiers from the base class
     * still count.
     */
    override val supersededBy = super.supersededBy.plus(
            listOf(AlertIdentifier.TransmitterNotFound, AlertIdentifier.TransmitterAlreadyPaired))
}
