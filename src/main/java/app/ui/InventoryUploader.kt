/*
 * Declares a contract for taking in bulk-data records and slim device settings one at a time,
 * resetting, and suspending while inventory is updated for a device and user from accessories and
 * connections.
 */
package app.ui

interface InventoryUploader {
    fun onRecord(record: com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord)

    fun onSettings(settings: com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings)

    fun reset()

    suspend fun updateInventory(
        deviceId: String,
        userId: String,
        accessories: List<com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory>,
        connections: List<com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection>?,
    )
}
