/*
 * Suspends while the syncer's manager updates inventory for two serial numbers, along with the
 * given accessories and connections.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection

suspend fun InventoryUpdateEffect(
    syncer: BulkDataSyncer,
    serialNumber: String,
    otherSerialNumber: String,
    accessories: List<InventoryAccessory>,
    connections: List<InventoryConnection>
) {
    syncer.manager.updateInventory(serialNumber, otherSerialNumber, accessories, connections)
}
