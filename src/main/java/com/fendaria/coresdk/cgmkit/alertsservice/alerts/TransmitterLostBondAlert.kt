/*
 * Raises the transmitter lost-bond alert while the system is operational and the transmitter,
 * whether pairing or paired, reports a lost-bond error, stamping the activation with the current
 * time. Deactivation is the plain inverse of that same check.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.pairedModel
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean

import java.util.Date

class TransmitterLostBondAlert @JvmOverloads constructor(
    currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : Alert() {

    /**
     * The setter is internal, so only code in this module can change the status. A new alert
     * starts as the default inactive status.
     */
    override var currentStatus: AlertStatus = currentStatus
        internal set

    override val identifier: AlertIdentifier = AlertIdentifier.TransmitterLostBond

    internal override val projectionHelper: IProjectionHelper = SimpleProjectionHelper()

    internal override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        val systemState = internalState.currentSystemState
        // Any non-operational system state falls through to a negative result.
        if (systemState is CgmSystemState.Operational) {
            val txState = systemState.txState
            // Pairing reads errors from the pairing model and paired reads them from the session's
            // paired model. Every other transmitter state counts as no bond loss.
            val hasBondLoss = when (txState) {
                is TxState.Pairing -> containsTransmitterLostBond(txState.txPairingModel.errors)
                is TxState.Paired -> containsTransmitterLostBond(txState.txSessionState.pairedModel.errors)
                else -> false
            }

            if (hasBondLoss) return ActivationResult.Fulfilled(currentTime)
        }

        return ActivationResult.Negative
    }

    // The alert clears once the bond-loss condition no longer activates it.
    internal override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean = !isActivationTriggered(internalState, currentTime, timestampDelegate).toBoolean()

    /**
     * A null error list yields false. One TransmitterLostBond entry among any number of other
     * errors is enough to return true.
     */
    private fun containsTransmitterLostBond(errors: List<TxError>?) = errors?.any { it is TxError.TransmitterLostBond } ?: false
}
