/*
 * Runs each TxServiceRecord from a flow through bulk-data handling: process it, commit the data,
 * then upload if required.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.g7txkit.bulkdata.BulkDataCoreMonitor
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord

import kotlinx.coroutines.flow.FlowCollector

class BulkDataUploadCollector(
    val bulkDataCoreMonitor: BulkDataCoreMonitor,
    val bulkDataManager: IBulkDataManager,
) : FlowCollector<TxServiceRecord> {
    override suspend fun emit(value: TxServiceRecord) {
        // A record with a null txId is still processed, with an empty id.
        bulkDataCoreMonitor.processTxServiceRecord(value, value.txId ?: "")
        bulkDataManager.commitBulkData()
        // Uses the monitor's bulkDataManager, not the one passed to this class.
        bulkDataCoreMonitor.bulkDataManager.uploadBulkDataIfRequired()
    }
}
