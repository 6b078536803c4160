package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings

class InventoryUploaderImpl : InventoryUploader {
    override fun clear() {
    }
    override fun updateSettings(deviceSettings: SlimDeviceSettings) {
    }

    override fun uploadRecord(record: IBulkDataRecord) {
    }

    override suspend fun updateInventory(accountId: String, deviceId: String, accessories: List<InventoryAccessory>, connections: List<InventoryConnection>?) {
    }
}
