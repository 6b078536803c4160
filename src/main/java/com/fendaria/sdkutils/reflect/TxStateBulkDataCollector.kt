package com.fendaria.sdkutils.reflect

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.g7txkit.bulkdata.BulkDataCoreMonitor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks each transmitter state for a sensor session start, then commits the collected
 * bulk data through the [IBulkDataManager].
 */
class TxStateBulkDataCollector<T>(
    private val monitor: BulkDataCoreMonitor,
    private val manager: IBulkDataManager
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        emit(value as TxState)
    }

    suspend fun emit(state: TxState) {
        monitor.checkAndLogSensorSessionStart(state)
        manager.commitBulkData()
    }
}
