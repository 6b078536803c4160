/*
 * Raises the sensor-unsupported alert while the transmitter is pairing and has reported an
 * unsupported-product error. Activation reads the transmitter state only from an operational
 * system state. Deactivation is the logical negation of the activation result.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean

import java.util.Date

class SensorUnsupportedAlert(currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {

    override var currentStatus: AlertStatus = currentStatus
        internal set

    override val identifier: AlertIdentifier = AlertIdentifier.SensorUnsupported

    override val projectionHelper: IProjectionHelper = TxCadenceProjectionHelper()

    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        val currentSystemState = internalState.currentSystemState
        // Only an operational system carries a transmitter state
        val txState = if (currentSystemState is CgmSystemState.Operational) currentSystemState.txState else null

        // Activation needs both a pairing state and at least one UnsupportedProduct entry in its
        // errors. A null error list, or a list with no such entry, yields Negative.
        return if (
            txState is TxState.Pairing &&
            txState.txPairingModel.errors?.firstOrNull { it is TxError.UnsupportedProduct } != null
        ) {
            // The alert is stamped with the pairing start time rather than currentTime. Date
            // treats epochTime as milliseconds since the epoch.
            ActivationResult.Fulfilled(Date(txState.txPairingModel.pairingStartTime.epochTime))
        } else {
            ActivationResult.Negative
        }
    }

    /**
     * currentTime and timestampDelegate are only passed through, because the activation check
     * itself ignores them.
     */
    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ) = !isActivationTriggered(internalState, currentTime, timestampDelegate).toBoolean()
}
