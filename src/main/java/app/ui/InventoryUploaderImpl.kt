/*
 * Implements InventoryUploader with empty bodies: resets, device settings, incoming records and
 * inventory updates are accepted and ignored, so calling them in any order has no effect and the
 * suspend update returns at once.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings

class InventoryUploaderImpl : InventoryUploader {
    override fun reset() {
    }
    override fun onSettings(deviceSettings: SlimDeviceSettings) {
    }

    override fun onRecord(record: IBulkDataRecord) {
    }

    override suspend fun updateInventory(accountId: String, deviceId: String, accessories: List<InventoryAccessory>, connections: List<InventoryConnection>?) {
    }
}
