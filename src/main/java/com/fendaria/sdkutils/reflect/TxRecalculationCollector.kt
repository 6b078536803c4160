/*
 * Flow collector that runs the state manager's recalculation each time a TxCommRecord is emitted.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txstatemanager.G6TxStateManager
import kotlinx.coroutines.flow.FlowCollector

class TxRecalculationCollector<T>(private val stateManager: G6TxStateManager) : FlowCollector<TxCommRecord> {
    override suspend fun emit(value: TxCommRecord) {
        // The record's contents are not read; only its arrival triggers the call.
        stateManager.recalculate()
    }
}
