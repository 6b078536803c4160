/*
 * Feeds each record emitted by the manager's transaction service flow into a
 * TxRecalculationCollector bound to the same manager.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager

import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.sdkutils.reflect.TxRecalculationCollector

/** This class observes the latestTxCommRecordFlow. */
class TxCommRecordObserver(private val manager: G6TxStateManager) {
    suspend fun observe() {
        // collect suspends the caller until the flow completes or the calling coroutine is
        // cancelled.
        manager.txService.latestTxCommRecordFlow.collect(TxRecalculationCollector<TxCommRecord>(manager))
    }
}
