/*
 * Groups bulk data records into size-limited packages for one route and hands each full package to
 * the repository. Each public entry point takes the mutex and delegates to private helpers. An
 * added record goes into the current builder, which is cached in memory or restored from the key
 * manager or repository; if the builder rejects it, the package is finalized and saved, and a new
 * builder with the next sequence number takes the record. A non-finalized commit stores the
 * package in the key manager; a finalized commit serializes it to JSON, clears the cache and slot,
 * and saves it to the repository.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.MaxSizeLimitException
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.BulkDataPostBuilder
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.IBulkDataRepository
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.RepoPackage
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.bulkdata.BulkDataKeyManager
import com.fendaria.coresdk.cgmkit.utils.ContextBasedMutex
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharShifter
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CodePointIterator
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MessageSeed
import com.fendaria.sdkutils.reflect.OffsetSeed
import com.fendaria.sdkutils.reflect.PairCipher
import com.fendaria.sdkutils.reflect.PairKeyDecoder
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.ShortKeyDecoder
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
    internal val developerLogger: DeveloperLogger,
    private val isFollowerPost: Boolean,
) :
    IBulkDataCurrentPackageDelegate {


    /**
     * Package being filled. When null, the next resolveBulkDataPostBuilder restores it from
     * storage or creates a new one. It is cleared after each finalized save.
     */
    internal var _bulkDataPostBuilder: BulkDataPostBuilder? = null

    /**
     * Shared by the public entry points and the commit helper, so adds, commits, restores and
     * transmitter updates on one packager run one at a time.
     */
    private val mutex = ContextBasedMutex()

    /**
     * Read once from infoProvider at construction, then replaced whenever a full package rolls
     * over to a new one. New builders copy this value.
     */
    @get:Synchronized
    @set:Synchronized
    internal var currentSequenceNumber: Int = infoProvider.getNextSequenceNumber()

    /**
     * Holds at most one non-finalized package per route, keyed by bulkDataRoute.
     */
    private val keyManager = BulkDataKeyManager()

    /**
     * The accepted flag returned by privateAddBulkData is discarded here.
     */
    suspend fun addBulkData(bulkData: IBulkDataRecord): Unit = mutex.withLock {
        privateAddBulkData(bulkData)
    }

    /**
     * The whole batch runs under one lock. A record that does not fit finalizes the current
     * package partway through, and later records go into the new one.
     */
    suspend fun addBulkDataRecords(data: List<IBulkDataRecord>): Unit = mutex.withLock {
        data.forEach { record ->
            privateAddBulkData(record)
        }
    }

    /**
     * With false, the package stays open and is stored in the key manager. With true, it is
     * finalized and moved to the repository.
     */
    suspend fun commitData(finalizePackage: Boolean = false) = mutex.withLock {
        commitPendingPackage(finalizePackage)
    }

    /**
     * Clears only the key manager slot; a builder already cached in _bulkDataPostBuilder is still
     * returned by later resolves.
     */
    suspend fun purgeOldestBulkDataPost() = mutex.withLock {
        keyManager.resetNonFinalizedBulkDataPackage(bulkDataRoute)
    }

    /**
     * The cached builder wins; otherwise restoreLastPackage loads or creates one and caches it.
     */
    internal suspend fun resolveBulkDataPostBuilder(): BulkDataPostBuilder = mutex.withLock {
        _bulkDataPostBuilder ?: restoreLastPackage()
    }

    suspend fun updateTransmitterId(
        newTxId: String,
        newTxSw: String,
        newTxVersion: String,
    ) = mutex.withLock {
        // Runs UpdateTransmitterIdBlock under the lock, passing this packager to it.
        UpdateTransmitterIdBlock(newTxId, this, newTxSw, newTxVersion).run()
    }

    /**
     * The three delegate methods below read, write and clear the key manager slot for this route.
     */
    override suspend fun fetchCurrentPackage(): BulkDataPostBuilder? =
        keyManager.getNonFinalizedBulkDataPackage(bulkDataRoute)

    override suspend fun persistCurrentPackage(rawData: BulkDataPostBuilder) {
        keyManager.setNonFinalizedBulkDataPackage(bulkDataRoute, rawData)
    }

    override suspend fun resetCurrentPackage() {
        keyManager.resetNonFinalizedBulkDataPackage(bulkDataRoute)
    }

    /**
     * Produces the JSON stored in RepoPackage when a package is finalized.
     */
    internal fun BulkDataPostBuilder.toJson(): String =
        JsonHelper.toJsonWithDateFormat(this)

    /**
     * Adds a record to the current package, restoring or creating the package if there is none. When the
     * package is full, it is committed (finalized) and the record goes into the next package.
     * @param bulkData the data to add.
     * @return The result of adding the record, or true if the record exceeded the maximum size.
     */
    private suspend fun privateAddBulkData(bulkData: IBulkDataRecord): Boolean = mutex.withLock {
        var accepted = true
        try {
            // add returns false when the record does not fit in the current package.
            var added = resolveBulkDataPostBuilder().add(bulkData)

            if (!added) {
                // The full package is finalized and saved before a builder with the next sequence
                // number is made. The record is retried once, and if it is rejected again, false
                // is returned.
                commitPendingPackage(true)
                updateSequenceNumberAndCreateBulkDataPostBuilder()
                added = resolveBulkDataPostBuilder().add(bulkData)
            }
            accepted = added
        } catch (e: MaxSizeLimitException) {
            val recordType = bulkData.recordType

            // The log tag and message parts are decoded at runtime.
            val prefixFirstKey = (KeyTable.seed() xor 0x17fb).toShort()
            val prefixSecondKey = (KeyTable.seed() xor 0x4b60).toShort()
            val prefix = PairKeyDecoder.decode("", prefixFirstKey, prefixSecondKey)

            val suffixKey = (SeedTable.seed() xor 0x6e54).toShort()
            val suffixChars = IntArray(56)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.of(codePoint)
                val index = charset.toIndex(codePoint)
                val shift = suffixKey + suffixKey + suffixKey
                suffixChars[length] = charset.fromIndex(index - (shift + length))
                length++
            }
            // The message is the decoded prefix, the record type and the decoded suffix.
            val message = "$prefix$recordType${String(suffixChars, 0, length)}"

            val tag = ShortKeyDecoder.decode("", (SeedTable.seed() xor 0x46a1).toShort())
            developerLogger.e(tag, message)
        }
        accepted
    }

    /**
     * A package in the key manager wins; otherwise the repository's last package for this route is
     * converted into a builder.
     */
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
    internal suspend fun restoreLastPackage(): BulkDataPostBuilder {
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
                // A non-finalized package is deleted from the repository before reuse. A finalized
                // one is reused as it is.
                if (!lastPackage.isFinalized) {
                    bulkDataRepository.delete(lastPackage.persistenceId)
                }
                repoPackage = lastPackage
            } catch (ex: Exception) {
                developerLogger.e(tag, ex.stackTraceToString())
            }
        }

        // Logs the sequence number of the reused package.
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

        // requireNotNull throws IllegalArgumentException when accountId is null, and
        // UUID.fromString throws on a malformed id. A null installationID becomes an empty string.
        val builder = repoPackage ?: BulkDataPostBuilder(
            dataStreamType,
            transmitterID,
            currentSequenceNumber,
            UUID.fromString(requireNotNull(infoProvider.accountId)),
            transmitterSoftware,
            transmitterVersion,
            installationID ?: "",
            bulkDataRoute = bulkDataRoute,
            isFollowerPost = isFollowerPost
        )
        _bulkDataPostBuilder = builder
        return builder
    }

    /**
     * Locked entry point for saveBulkDataPostBuilder, called from commitData and
     * privateAddBulkData.
     */
    internal suspend fun commitPendingPackage(finalize: Boolean = false) = mutex.withLock {
        saveBulkDataPostBuilder(finalize)
    }

    /**
     * If the current data package has not been finalized, delegate the update to the bulk
     * object.
     * @param finalize if true, finalizes package and prepares for POST
     */
    internal suspend fun saveBulkDataPostBuilder(finalize: Boolean) {
        val bulkDataPost = resolveBulkDataPostBuilder()
        // Only an open package has its flag changed, so an already finalized package stays
        // finalized even when finalize is false.
        if (!bulkDataPost.isFinalized) {
            bulkDataPost.setFinalized(finalize)
        }

        // Open path: the builder stays cached and its state is copied to the key manager.
        if (!finalize) {
            persistCurrentPackage(bulkDataPost)
            return
        }
        // The JSON snapshot is taken before the cache and key manager slot are cleared, and only
        // then is it written to the repository.
        val repoPackage = RepoPackage(bulkDataPost.persistenceId, bulkDataPost.toJson())
        _bulkDataPostBuilder = null
        resetCurrentPackage()
        bulkDataRepository.save(repoPackage, bulkDataRoute)
    }

    /**
     * Takes no lock itself; privateAddBulkData calls it while holding the mutex. It builds the new
     * package directly, without restoring anything.
     */
    internal suspend fun updateSequenceNumberAndCreateBulkDataPostBuilder() {
        currentSequenceNumber = infoProvider.getNextSequenceNumber()
        _bulkDataPostBuilder = BulkDataPostBuilder(
            dataStreamType,
            transmitterID,
            currentSequenceNumber,
            UUID.fromString(requireNotNull(infoProvider.accountId)),
            transmitterSoftware,
            transmitterVersion,
            installationID ?: "",
            bulkDataRoute = bulkDataRoute,
            isFollowerPost = isFollowerPost
        )
    }

    companion object {
        /**
         * Mutable and starts at the default; nothing in this class reads it.
         */
        var maxSizeOfPackageInBytes = DEFAULT_MAX_SIZE_OF_PACKAGE
        @JvmField
        val TAG: String = StringCipher.decode("", (StaticSeed.value() xor 0x1c43).toShort())
        /**
         * 1024 * 900 = 921600 bytes.
         */
        const val DEFAULT_MAX_SIZE_OF_PACKAGE: Long = 1024 * 900
    }
}
