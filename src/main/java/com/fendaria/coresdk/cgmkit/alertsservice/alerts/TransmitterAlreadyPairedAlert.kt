/*
 * Raises the transmitter-already-paired alert when an Operational system's transmitter is in the
 * Pairing state and its pairing errors include DisplayTypeRestricted. Activation and deactivation
 * share one check. The alert clears once that error disappears, pairing ends, or the system leaves
 * Operational. The check looks only at the internal state and the supplied current time.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.util.Date

public class TransmitterAlreadyPairedAlert(override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {

    override val identifier: AlertIdentifier = AlertIdentifier.TransmitterAlreadyPaired

    override val projectionHelper: IProjectionHelper = SimpleProjectionHelper()

    override fun isActivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): ActivationResult =
        checkAlreadyPaired(internalState, currentTime)

    override fun isDeactivationTriggered(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): Boolean =
        checkAlreadyPaired(internalState, currentTime).toBoolean().not()

    private fun checkAlreadyPaired(internalState: InternalState, currentTime: Date): ActivationResult {
        // Every case other than Operational with a Pairing transmitter state yields Negative.
        return when (val cgmSystemState = internalState.currentSystemState) {
            is CgmSystemState.Operational -> {
                val txState = cgmSystemState.txState
                when {
                    txState is TxState.Pairing -> {
                        val errors = txState.txPairingModel.errors
                        // A null error list counts as no error. DisplayTypeRestricted is the only
                        // error type that triggers this alert.
                        val hasAlreadyPairedError = errors?.any { error ->
                            error is TxError.DisplayTypeRestricted
                        } ?: false
                        txState.txPairingModel.pairingStartTime
                        when {
                            // The fulfilment time is the currentTime passed in at evaluation, not
                            // the pairing start time or any time stored with the error.
                            hasAlreadyPairedError -> ActivationResult.Fulfilled(currentTime)
                            else -> ActivationResult.Negative
                        }
                    }
                    else -> ActivationResult.Negative
                }
            }
            else -> ActivationResult.Negative
        }
    }
}
