package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The [InventoryUploader] the app uses when the core has a bulk data manager: it hands records,
 * device settings and inventory to [manager], and [reset] asks for an upload right away (the
 * screens call it before sending the user to customer support).
 */
class BulkDataSyncer(private val scope: CoroutineScope, val manager: IBulkDataManager) : InventoryUploader {

    override fun onRecord(record: IBulkDataRecord) {
        scope.launch { manager.addBulkData(record, true) }
    }

    override fun onSettings(settings: SlimDeviceSettings) {
        scope.launch { manager.updateDeviceSettings(settings) }
    }

    override fun reset() {
        scope.launch(block = UploadBulkDataLambda(this))
    }

    override suspend fun updateInventory(
        deviceId: String,
        userId: String,
        accessories: List<InventoryAccessory>,
        connections: List<InventoryConnection>?,
    ) {
        InventoryUpdateEffect(this, deviceId, userId, accessories, connections.orEmpty())
    }
}
