package com.fendaria.coresdk.g6txkit.txstatemanager

/** This class refreshes the calculation of the TxState. */
class TxStateRefresher(private val manager: G6TxStateManager) {
    /** This function refreshes the current TxState. */
    suspend fun refresh() {
        manager.setTxState(
            G6TxStateManager.calculateTxState(
                manager.txService,
                manager.dispatcher))
    }
}
