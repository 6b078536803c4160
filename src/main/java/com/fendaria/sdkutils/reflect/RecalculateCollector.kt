/*
 * Flow collector that ignores each transmitter service record's contents and calls recalculate on
 * the state manager once per emission.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.g7txkit.txstatemanager.G7TxStateManager
import kotlinx.coroutines.flow.FlowCollector

public class RecalculateCollector<T>(@JvmField val txStateManager: G7TxStateManager) :
    FlowCollector<TxServiceRecord> {
    override suspend fun emit(value: TxServiceRecord) {
        txStateManager.recalculate()
    }
}
