/*
 * Sends the monitor's software number, app version and inventory lists to the bulk data manager,
 * then handles each record from the transmitter service's latest record flow.
 */
package com.fendaria.coresdk.g6txkit.bulkdata

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection
import com.fendaria.sdkutils.reflect.TxCommRecordCollector

class BulkDataCoreMonitorSetBulkDataManagerLambda(val monitor: BulkDataCoreMonitor,
                                                  val accessories: List<InventoryAccessory>,
                                                  val connections: List<InventoryConnection>?) {

	suspend fun invoke() {
        // The connections list may be null and is passed on unchanged.
        this.monitor.bulkDataManager.updateInventory(this.monitor.swNumber, this.monitor.appVersion, this.accessories, this.connections)
        // collect suspends for as long as the flow emits, so the inventory update must come first.
        this.monitor.txService.latestTxCommRecordFlow.collect(TxCommRecordCollector(this.monitor))
    }
}
