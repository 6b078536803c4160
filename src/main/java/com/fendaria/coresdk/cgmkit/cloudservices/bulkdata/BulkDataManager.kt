package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import android.content.Context
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.IBulkDataTxDataDelegate
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.UUID

/**
 * The [IBulkDataManager] the orchestrator builds once the cloud services are set up.
 *
 * Stand-in for the upload half: the bulk-data post format and its packager (BulkDataPostBuilder, BulkDataPost,
 * BulkDataPackager, BulkDataPostHandler) are lost in this tree, so no record can be packaged or posted to the
 * bulk-data server. Records are therefore refused (the collector calls report `false`), every upload reports
 * [BulkDataResult.NoUpload] with [BulkDataMissingCondition.UploadUnavailable] on [getUploadReceiptFlow], and only
 * the identity this manager is told (transmitter id, service region, device settings) is kept.
 */
class BulkDataManager(
    private val scope: CoroutineScope,
    internal val dataSource: SourceStream,
    internal val bulkDataConfiguration: BulkDataConfiguration,
    private val persistence: CgmKitRoomDatabase,
    private val eventLogger: IEventLogger,
    private val devLoggerImplementation: IDeveloperLogger,
    private val secureNetworkingProvider: ISecureNetworkingProvider,
    internal val userReferenceGuid: UUID,
    private val bulkDataTxDataDelegate: IBulkDataTxDataDelegate?,
    serviceRegionName: String,
) : IBulkDataManager {

    @Volatile
    private var transmitterId: String = ""

    @Volatile
    internal var serviceRegionName: String = serviceRegionName
        private set

    @Volatile
    internal var deviceSettings: SlimDeviceSettings? = null
        private set

    private val uploadReceipts = MutableSharedFlow<BulkDataResult>(extraBufferCapacity = 1)

    /** The service region the uploads would go to */
    fun updateServiceRegionName(serviceRegionName: String?) {
        this.serviceRegionName = serviceRegionName ?: ""
    }

    override suspend fun addBulkDataRecords(bulkDataRecords: List<IBulkDataRecord>, shouldCommit: Boolean): Boolean {
        devLoggerImplementation.d(TAG, "" + bulkDataRecords.size)
        return false
    }

    override suspend fun addBulkData(bulkDataRecord: IBulkDataRecord, shouldCommit: Boolean): Boolean =
        addBulkDataRecords(listOf(bulkDataRecord), shouldCommit)

    override suspend fun commitBulkData() {
    }

    override fun applicationWillTerminate(context: Context) {
    }

    override fun setTransmitterId(transmitterId: String) {
        this.transmitterId = transmitterId
    }

    override fun getTransmitterId(): String = transmitterId

    override fun getUploadReceiptFlow(): Flow<BulkDataResult> = uploadReceipts.asSharedFlow()

    override suspend fun uploadNow(): BulkDataResult =
        BulkDataResult.NoUpload(BulkDataMissingCondition.UploadUnavailable).also { uploadReceipts.emit(it) }

    /** Uploads what was committed and not yet sent: like [uploadNow], nothing can be */
    suspend fun uploadPendingBulkData(): BulkDataResult = uploadNow()

    override suspend fun uploadBulkDataIfRequired(forceBulkdataByForeground: Boolean) {
        if (forceBulkdataByForeground) {
            uploadNow()
        }
    }

    override suspend fun updateInventory(
        softwareNumber: String,
        appVersion: String,
        accessories: List<InventoryAccessory>,
        connections: List<InventoryConnection>?
    ) {
    }

    override suspend fun logFeedback(
        recordId: UUID,
        feedbackType: String,
        topic: String,
        feedback: String,
        recordStatus: RecordStatus,
        note: String?,
        linkedId: UUID?,
        metadata: String?
    ): Boolean = false

    override suspend fun setNextUploadFrequency(requestedUploadFrequencyMillis: Long): Boolean = false

    override suspend fun updateTransmitterID(transmitterId: String) {
        setTransmitterId(transmitterId)
    }

    override suspend fun updateDeviceSettings(slimDeviceSettings: SlimDeviceSettings) {
        deviceSettings = slimDeviceSettings
    }

    override suspend fun setupInitialDeviceSettings(slimDeviceSettings: SlimDeviceSettings) {
        if (deviceSettings == null) {
            deviceSettings = slimDeviceSettings
        }
    }

    private companion object {
        const val TAG = ""
    }
}
