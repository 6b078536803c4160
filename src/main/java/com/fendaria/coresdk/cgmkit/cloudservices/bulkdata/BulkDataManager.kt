package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import android.content.Context
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataPostHandler
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataFeedback
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.IBulkDataTxDataDelegate
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.persistence.bulkdata.BulkDataKeyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

/**
 * The [IBulkDataManager] the orchestrator builds once the cloud services are set up.
 *
 * Records are packaged by a [BulkDataPostHandler] (one package per [BulkDataRoute]) and the packages are kept in
 * the database's bulk-data repository. Stand-in for the upload half: the bulk-data upload API (BulkDataApi) has no
 * body in this tree, so no package is posted to the bulk-data server: every upload reports
 * [BulkDataResult.NoUpload] with [BulkDataMissingCondition.UploadUnavailable] on [getUploadReceiptFlow], and the
 * packages stay stored.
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

    internal val bulkDataKeyManager = BulkDataKeyManager()

    private val postHandler = BulkDataPostHandler(
        accountId = userReferenceGuid.toString(),
        dataStreamType = dataSource,
        transmitterID = transmitterId,
        transmitterSoftware = bulkDataTxDataDelegate?.getTxSoftwareVersion(),
        transmitterVersion = bulkDataTxDataDelegate?.getTxFirmwareVersion(),
        bulkDataRepository = persistence.bulkDataRepository,
        developerLogger = DeveloperLogger,
        isFollowerPost = bulkDataConfiguration.isFollower,
        getInstallationID = { bulkDataKeyManager.getInstallationId()?.toString().orEmpty() },
    )

    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    /** The service region the uploads would go to */
    fun updateServiceRegionName(serviceRegionName: String?) {
        this.serviceRegionName = serviceRegionName ?: ""
    }

    override suspend fun addBulkDataRecords(bulkDataRecords: List<IBulkDataRecord>, shouldCommit: Boolean): Boolean {
        devLoggerImplementation.d(TAG, "" + bulkDataRecords.size)
        return postHandler.addBulkDataRecords(bulkDataRecords, shouldCommit)
    }

    override suspend fun addBulkData(bulkDataRecord: IBulkDataRecord, shouldCommit: Boolean): Boolean =
        postHandler.addBulkData(bulkDataRecord, shouldCommit)

    /** Stores the open package of every route */
    override suspend fun commitBulkData() {
        for (route in BulkDataRoute.entries) {
            postHandler.commitData(route, false)
        }
    }

    override fun applicationWillTerminate(context: Context) {
        scope.launch { commitBulkData() }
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
    ): Boolean = addBulkData(
        BulkDataFeedback(
            Date(timeProvider.getCurrentTime().epochTime),
            recordId.toString(),
            feedbackType,
            topic,
            feedback,
            recordStatus,
            note,
            linkedId?.toString(),
            metadata,
        ),
        true,
    )

    override suspend fun setNextUploadFrequency(requestedUploadFrequencyMillis: Long): Boolean = false

    override suspend fun updateTransmitterID(transmitterId: String) {
        setTransmitterId(transmitterId)
        postHandler.updateTransmitterID(
            transmitterId,
            bulkDataTxDataDelegate?.getTxSoftwareVersion().orEmpty(),
            bulkDataTxDataDelegate?.getTxFirmwareVersion().orEmpty(),
        )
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
