package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataPackager
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.MaxSizeLimitException
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.RepoPackage
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID

/**
 * The bulk-data package being filled: records are added one by one (each kept as its JSON, grouped
 * by record type) until the package would grow past [BulkDataPackager.maxSizeOfPackageInBytes];
 * the package is then finalized, stored as a [RepoPackage] and, when its turn to upload comes,
 * turned into a [BulkDataPost] by [build].
 *
 * The builder itself is what the repository and the key-value store keep (as JSON, through
 * [getGsonForBulkDataPostBuilder]), under [persistenceId].
 */
class BulkDataPostBuilder(
    @SerializedName("SourceStream") val sourceStream: SourceStream,
    @SerializedName("TransmitterID") var transmitterID: String,
    @SerializedName("SequenceNumber") val sequenceNumber: Int,
    @SerializedName("AccountID") val accountID: UUID,
    @SerializedName("TransmitterSoftware") var transmitterSoftware: String?,
    @SerializedName("TransmitterVersion") var transmitterVersion: String?,
    @SerializedName("InstallationID") val installationID: String,
    @SerializedName("BulkDataRoute") val bulkDataRoute: BulkDataRoute = BulkDataRoute.NORMAL,
    @SerializedName("IsFollowerPost") val isFollowerPost: Boolean = false,
) {
    /** A record as the package keeps it: its JSON and its manifest key, if its type has one */
    class PackedRecord(
        @SerializedName("Json") val json: String,
        @SerializedName("ManifestKey") val manifestKey: String?,
    )

    @SerializedName("PersistenceID")
    val persistenceId: UUID = UUID.randomUUID()

    @SerializedName("IsFinalized")
    private var finalized: Boolean = false

    @SerializedName("Records")
    private var records: LinkedHashMap<DataPostRecordType, MutableList<PackedRecord>> = LinkedHashMap()

    @SerializedName("SizeInBytes")
    private var sizeInBytes: Long = 0

    val isFinalized: Boolean
        get() = finalized

    /** True once a record was added */
    val hasRecords: Boolean
        get() = records.values.any { it.isNotEmpty() }

    fun setFinalized(finalized: Boolean) {
        this.finalized = finalized
    }

    /**
     * Adds [bulkData] to the package.
     *
     * @return false if the package is finalized or has no room left for the record
     * @throws MaxSizeLimitException if the record alone is larger than a package may be
     */
    fun add(bulkData: IBulkDataRecord): Boolean {
        if (finalized) {
            return false
        }
        val json = bulkData.toJson(JsonHelper.getJsonConverterWithDateFormat())
        val size = json.toByteArray(Charsets.UTF_8).size.toLong()
        val maxSize = BulkDataPackager.maxSizeOfPackageInBytes
        if (size > maxSize) {
            throw MaxSizeLimitException()
        }
        if (sizeInBytes + size > maxSize) {
            return false
        }
        records.getOrPut(bulkData.recordType) { ArrayList() }.add(PackedRecord(json, bulkData.manifestKey))
        sizeInBytes += size
        return true
    }

    /**
     * Adds [bulkData] to the package; a record larger than a package may be is dropped.
     *
     * @return false if the record was not added
     */
    fun addBulkData(bulkData: IBulkDataRecord): Boolean =
        try {
            add(bulkData)
        } catch (e: MaxSizeLimitException) {
            false
        }

    /**
     * Tidies a builder read back from JSON: drops record types without records and recounts the
     * package's size from the records it holds.
     */
    fun tryOptimize() {
        val restored = records
        val optimized = LinkedHashMap<DataPostRecordType, MutableList<PackedRecord>>()
        restored.forEach { (type, typeRecords) ->
            if (typeRecords.isNotEmpty()) {
                optimized[type] = ArrayList(typeRecords)
            }
        }
        records = optimized
        sizeInBytes = optimized.values.sumOf { typeRecords ->
            typeRecords.sumOf { it.json.toByteArray(Charsets.UTF_8).size.toLong() }
        }
    }

    /**
     * The post this package publishes: one manifest entry and one content entry per record type.
     */
    fun build(): BulkDataPost {
        val manifests = ArrayList<DataManifest>()
        val contents = ArrayList<DataContent>()
        val recordCounts = ArrayList<BulkDataRecordCount>()
        val emptyTypes = ArrayList<DataPostRecordType>()
        records.forEach(
            `BulkDataPostBuilder$$ExternalSyntheticLambda2`(
                `BulkDataPostBuilder$$ExternalSyntheticLambda1`(manifests, contents, recordCounts, emptyTypes, this)
            )
        )
        emptyTypes.forEach { records.remove(it) }
        return BulkDataPost(
            sequenceID = sequenceNumber,
            accountID = accountID,
            sourceStream = sourceStream,
            transmitterID = transmitterID,
            transmitterSoftware = transmitterSoftware,
            transmitterVersion = transmitterVersion,
            installationID = installationID,
            isFollowerPost = isFollowerPost,
            dataManifest = `BulkDataPost$DataManifestWrapper`(manifests),
            dataContent = `BulkDataPost$DataContentWrapper`(contents),
            route = bulkDataRoute,
            recordCounts = recordCounts,
        )
    }

    companion object Factory {
        /** Reads a stored package back */
        @JvmStatic
        fun fromRepoPackage(repoPackage: RepoPackage): BulkDataPostBuilder =
            `BulkDataPostBuilder$Companion`().fromRepoPackage(repoPackage)

        /** The Gson a package is stored and read back with */
        @JvmStatic
        fun getGsonForBulkDataPostBuilder(): Gson = JsonHelper.getGsonWithDateFormat()

        /**
         * The entries of one record type: its manifest entry (the records' manifest keys, first and
         * last), its content entry (the records' JSON) and its count; a type without records is
         * noted in [emptyTypes] instead.
         */
        @JvmStatic
        fun `$r8$lambda$cuLhIhkS0enGtuDkk79wy1SucVw`(
            manifests: ArrayList<*>,
            contents: ArrayList<*>,
            recordCounts: ArrayList<*>,
            emptyTypes: ArrayList<*>,
            builder: BulkDataPostBuilder,
            type: DataPostRecordType,
            typeRecords: List<*>,
        ): Any? {
            val packed = typeRecords.filterIsInstance<PackedRecord>()
            if (packed.isEmpty()) {
                @Suppress("UNCHECKED_CAST")
                (emptyTypes as ArrayList<DataPostRecordType>).add(type)
                return null
            }
            val keys = packed.mapNotNull { it.manifestKey }
            @Suppress("UNCHECKED_CAST")
            (manifests as ArrayList<DataManifest>).add(
                DataManifest(keys, type, keys.firstOrNull(), keys.lastOrNull())
            )
            @Suppress("UNCHECKED_CAST")
            (contents as ArrayList<DataContent>).add(
                DataContent(packed.map { JsonParser.parseString(it.json) }, type)
            )
            @Suppress("UNCHECKED_CAST")
            (recordCounts as ArrayList<BulkDataRecordCount>).add(BulkDataRecordCount(type, packed.size))
            return null
        }

        /** Hands a map entry to the per-type step */
        @JvmStatic
        fun `$r8$lambda$Wq6UxlA2rr8_LXQsQ_MYavNr12U`(step: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, key: Any?, value: Any?) {
            step.invoke(key, value)
        }
    }
}
