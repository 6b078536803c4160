package com.fendaria.coresdk.g7txkit.txstatemanager

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.hasError

/**
 * Recalculates the state of the [G7TxStateManager] instance.
 * Communication is stopped when a known transmitter could not be found.
 */
internal suspend fun G7TxStateManager.recalculate() {
    val newState = G7TxStateManager.calculateTxState(txService)
    when {
        newState is TxState.NotPaired && newState.txNotPairedModel.hasError(
            TxError.TransmitterNotFound
        ) && txService.transmitterId != null -> {
            txService.stopCommunication()
        }
    }

    updateTxState(newState)
}
