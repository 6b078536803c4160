/*
 * Declares what a bulk data manager offers beyond IBulkDataCollector: setting a transmitter id and
 * upload frequency, suspend calls that record inventory, feedback and device settings, and uploads
 * whose results are returned to the caller and also emitted on a receipt Flow.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import android.content.Context
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList
import java.util.UUID

interface IBulkDataManager : IBulkDataCollector {
    fun applicationWillTerminate(context: Context)

    // Configuration
    fun setTransmitterId(transmitterId: String)
    fun getTransmitterId(): String

    // Emits the result of each bulk data upload
    fun getUploadReceiptFlow(): Flow<BulkDataResult>

    // Causes execution of the upload
    suspend fun uploadNow(): BulkDataResult
    /**
     * When a caller leaves out forceBulkdataByForeground, the value passed is false.
     */
    suspend fun uploadBulkDataIfRequired(forceBulkdataByForeground:  Boolean = false)

    /**
     * When left out, accessories becomes an empty list but connections becomes null, so the two
     * omitted cases are not alike.
     */
    suspend fun updateInventory(softwareNumber: String, appVersion: String, accessories: List<InventoryAccessory> = ArrayList(), connections: List<InventoryConnection>? = null)
    // Adds a line of feedback for future upload:
    suspend fun logFeedback(
        recordId: UUID,
        feedbackType: String,
        topic: String,
        feedback: String,
        recordStatus:RecordStatus = RecordStatus.New,
        note: String?,
        linkedId: UUID?,
        metadata: String?
    ): Boolean

    /**
     * Takes the requested interval in milliseconds and reports the outcome as a Boolean.
     */
    suspend fun setNextUploadFrequency(
        requestedUploadFrequencyMillis: Long) : Boolean

    suspend fun updateTransmitterID(transmitterId: String)

    suspend fun updateDeviceSettings(slimDeviceSettings: SlimDeviceSettings)

    /**
     * Takes the same SlimDeviceSettings type as updateDeviceSettings.
     */
    suspend fun setupInitialDeviceSettings(slimDeviceSettings: SlimDeviceSettings)

}
