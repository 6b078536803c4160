package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.BulkDataPostBuilder
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.IBulkDataRepository
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.RepoPackage
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.bulkdata.BulkDataKeyManager
import com.fendaria.coresdk.cgmkit.utils.ContextBasedMutex
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.CharShifter
import com.fendaria.sdkutils.reflect.CodePointIterator
import com.fendaria.sdkutils.reflect.MessageSeed
import com.fendaria.sdkutils.reflect.OffsetSeed
import com.fendaria.sdkutils.reflect.PairCipher
import com.fendaria.sdkutils.reflect.StaticSeed
import com.fendaria.sdkutils.reflect.StringCipher
import java.util.UUID

/**
 * This class encapsulates bulk data functionality.
 */
internal class BulkDataPackager(
    internal val bulkDataRoute: BulkDataRoute,
    internal val dataStreamType: SourceStream,
    internal var transmitterID: String,
    internal var transmitterSoftware: String? = null,
    internal var transmitterVersion: String? = null,
    internal val installationID: String?,
    internal val bulkDataRepository: IBulkDataRepository,
    private val infoProvider: IBulkDataInfoProvider,
    private val developerLogger: DeveloperLogger,
    private val isFollowerPost: Boolean,
) :
    IBulkDataCurrentPackageDelegate {


    private var _bulkDataPostBuilder: BulkDataPostBuilder? = null

    private val mutex = ContextBasedMutex()

    @get:Synchronized
    @set:Synchronized
    internal var currentSequenceNumber: Int = infoProvider.getNextSequenceNumber()

    private val keyManager = BulkDataKeyManager()

    suspend fun addBulkData(bulkData: IBulkDataRecord): Unit = mutex.withLock {
        privateAddBulkData(bulkData)
    }

    suspend fun addBulkDataRecords(data: List<IBulkDataRecord>): Unit = mutex.withLock {
        data.forEach { record ->
            privateAddBulkData(record)
        }
    }

    suspend fun commitData(finalizePackage: Boolean = false) = mutex.withLock {
        commitPendingPackage(finalizePackage)
    }

    suspend fun purgeOldestBulkDataPost() = mutex.withLock {
        keyManager.resetNonFinalizedBulkDataPackage(bulkDataRoute)
    }

    internal suspend fun resolveBulkDataPostBuilder(): BulkDataPostBuilder = mutex.withLock {
        _bulkDataPostBuilder ?: restoreLastPackage()
    }

    suspend fun updateTransmitterId(
        newTxId: String,
        newTxSw: String,
        newTxVersion: String,
    ) = mutex.withLock {
        transmitterID = newTxId
        transmitterSoftware = newTxSw
        transmitterVersion = newTxVersion
    }

    override suspend fun fetchCurrentPackage(): BulkDataPostBuilder? =
        keyManager.getNonFinalizedBulkDataPackage(bulkDataRoute)

    override suspend fun persistCurrentPackage(rawData: BulkDataPostBuilder) {
        keyManager.setNonFinalizedBulkDataPackage(bulkDataRoute, rawData)
    }

    override suspend fun resetCurrentPackage() {
        keyManager.resetNonFinalizedBulkDataPackage(bulkDataRoute)
    }

    internal fun BulkDataPostBuilder.toJson(): String =
        JsonHelper.toJsonWithDateFormat(this)

    /**
     * Adds a record to the current package, creating the package if there is none.
     * @param bulkData the data to add.
     */
    private suspend fun privateAddBulkData(bulkData: IBulkDataRecord): Boolean = mutex.withLock {
        if (_bulkDataPostBuilder == null) {
            updateSequenceNumberAndCreateBulkDataPostBuilder()
        }
        _bulkDataPostBuilder?.addBulkData(bulkData) ?: false
    }

    private suspend fun getCurrentRepoPackage(): BulkDataPostBuilder? {
        val rawData = this.fetchCurrentPackage()
        return if(rawData != null) return rawData
        else bulkDataRepository.fetchLast(bulkDataRoute)?.let {
            BulkDataPostBuilder.fromRepoPackage(
                it
            )
        }
    }

    /**
     * Attempts to restore the most recent package from the store, otherwise starts a new one.
     */
    private suspend fun restoreLastPackage(): BulkDataPostBuilder {
        // Log tag, decoded at runtime
        val tagShift = (OffsetSeed.value() xor 0x3d24).toShort()
        val tagBase = (OffsetSeed.value() xor 0x4d16).toShort()
        val tagChars = IntArray(16)
        val tagReader = CodePointIterator("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.nextCodePoint()
            val shifter = CharShifter.forCodePoint(codePoint)
            tagChars[tagLength] = shifter.fromIndex(shifter.toIndex(codePoint) - (tagShift + tagLength) + tagBase)
            tagLength++
        }
        val tag = String(tagChars, 0, tagLength)

        val lastPackage = getCurrentRepoPackage()
        var repoPackage: BulkDataPostBuilder? = null
        if (lastPackage != null) {
            try {
                if (!lastPackage.isFinalized) {
                    bulkDataRepository.delete(lastPackage.persistenceId)
                }
                repoPackage = lastPackage
            } catch (ex: Exception) {
                developerLogger.e(tag, ex.stackTraceToString())
            }
        }

        if (repoPackage != null) {
            developerLogger.d(
                tag,
                PairCipher.decode(
                    "",
                    (MessageSeed.value() xor 0x3b3c).toShort(),
                    (MessageSeed.value() xor 0x3bd5).toShort()
                ) + repoPackage.sequenceNumber
            )
        }

        val builder = repoPackage ?: BulkDataPostBuilder(
            dataStreamType,
            transmitterID,
            currentSequenceNumber,
            UUID.fromString(infoProvider.getAccountId()),
            transmitterSoftware,
            transmitterVersion,
            installationID ?: "",
            bulkDataRoute = bulkDataRoute,
            isFollowerPost = isFollowerPost
        )
        _bulkDataPostBuilder = builder
        return builder
    }

    private suspend fun commitPendingPackage(finalize: Boolean = false) = mutex.withLock {
        saveBulkDataPostBuilder(finalize)
    }

    /**
     * If the current data package has not been finalized, delegate the update to the bulk
     * object.
     * @param finalize if true, finalizes package and prepares for POST
     */
    private suspend fun saveBulkDataPostBuilder(finalize: Boolean) {
        val bulkDataPost = resolveBulkDataPostBuilder()
        if (!bulkDataPost.isFinalized) {
            bulkDataPost.setFinalized(finalize)
        }

        if (!finalize) {
            persistCurrentPackage(bulkDataPost)
            return
        }
        val repoPackage = RepoPackage(bulkDataPost)
        _bulkDataPostBuilder = null
        resetCurrentPackage()
        bulkDataRepository.save(repoPackage, bulkDataRoute)
    }

    private suspend fun updateSequenceNumberAndCreateBulkDataPostBuilder() {
        currentSequenceNumber = infoProvider.getNextSequenceNumber()
        _bulkDataPostBuilder = BulkDataPostBuilder(
            dataStreamType,
            transmitterID,
            currentSequenceNumber,
            UUID.fromString(infoProvider.getAccountId()),
            transmitterSoftware,
            transmitterVersion,
            installationID ?: "",
            bulkDataRoute = bulkDataRoute,
            isFollowerPost = isFollowerPost
        )
    }

    companion object {
        var maxSizeOfPackageInBytes = DEFAULT_MAX_SIZE_OF_PACKAGE
        @JvmField
        val TAG: String = StringCipher.decode("", (StaticSeed.value() xor 0x1c43).toShort())
        const val DEFAULT_MAX_SIZE_OF_PACKAGE: Long = 1024 * 900
    }
}
