package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isInWarmUp
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean

import java.util.Date

internal class WarmUpCompleteAlert(
    status: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : Alert() {
    override val identifier: AlertIdentifier = AlertIdentifier.WarmUpComplete
    override var currentStatus: AlertStatus = status
        internal set
    override val projectionHelper: IProjectionHelper = TxCadenceProjectionHelper()

    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        return checkActivation(internalState)
    }

    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean {
        val activationResult = checkActivation(internalState)
        val activationResultAsBoolean = activationResult.toBoolean()
        return activationResultAsBoolean.not()
    }

    override fun retrieveAlertAttributes(alertSettings: AlertSettings): AlertAttributes {
        return alertSettings.getAlertAttributes(identifier)
    }

    /**
     * Returns a `Fulfilled` result dated at the current session's timestamp when the alert should
     * activate, otherwise a `Negative` result.
     * */
    private fun checkActivation(state: InternalState): ActivationResult {
        // while inactive, the previous state must be warmup (or signal loss during warmup)
        // and the current session must be nominal
        val currentSystemState = state.currentSystemState
        val previousTxState = state.previousTxState

        val timestampMillis = when (currentStatus) {
            is AlertStatus.Inactive.DefaultInactive -> {
                checkDefaultInactive(previousTxState, currentSystemState)
            }
            else -> {
                checkNotDefaultInactive(currentSystemState)
            }
        }

        // Attempt to create an `ActivationResult.Fulfilled` to represent our result
        val dateActivationResult = timestampMillis?.let {
            val activationDate = Date(it)
            ActivationResult.Fulfilled(activationDate)
        }

        // if that failed, then return a `Negative` result
        return dateActivationResult ?: ActivationResult.Negative
    }

    private fun checkNotDefaultInactive(currentSystemState: CgmSystemState): Long? {
        return if(currentSystemState is CgmSystemState.Operational) {
            checkCgmSystemStateTxState(currentSystemState)
        } else {
            null
        }
    }

    private fun checkDefaultInactive(previousTxState: TxState?, currentSystemState: CgmSystemState): Long? {
        return when {
            previousTxState == null -> null
            (previousTxState.isInWarmUp() || previousTxState.isInWarmUpState()) && currentSystemState is CgmSystemState.Operational -> {
                checkCgmSystemStateTxState(currentSystemState)
            }
            else -> null
        }
    }

    // True when the transmitter has lost signal while its session algorithm is in warmup
    private fun TxState.isInWarmUpState(): Boolean {
        val txSessionState = this.txSessionState
        return txSessionState is TxSessionState.SignalLoss &&
            txSessionState.model.inSessionAlgorithmState.inSession == TxAlgorithmState.InSessionEnum.Warmup
    }

    /**
     * Returns the timestamp of the current session if the transmitter has a session state and is in a nominal state,
     * otherwise null.
     * */
    private fun checkCgmSystemStateTxState(currentSystemState: CgmSystemState.Operational): Long? {
        val txState = currentSystemState.operationalState.txState
        val txSessionState = txState.txSessionState
        return if(txSessionState != null && txState.isNominal()) {
            val pairedTxSessionState = TxState.Paired(txSessionState)
            val timestamp = pairedTxSessionState.timestamp
            timestamp.epochTime
        }
        else null
    }

}
