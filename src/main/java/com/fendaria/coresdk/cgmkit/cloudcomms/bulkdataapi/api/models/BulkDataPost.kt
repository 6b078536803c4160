package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * One finalized bulk-data package, ready to be published: the identity of the device and
 * transmitter it came from, its sequence number and its records, described by the manifest
 * entries and carried by the content entries (one of each per record type).
 *
 * Made by [BulkDataPostBuilder.build]; `BulkDataPost$Companion.toPublishableString` writes it,
 * wrapped in a `BulkDataPost$DataPostWrapper`, as the JSON that a `BulkDataPost$RequestContainer` carries.
 *
 * @property sequenceID the package's sequence number, unique per account
 * @property route the priority route the package is posted on (not part of the published JSON)
 * @property recordCounts how many records of each type the package holds (not part of the published JSON)
 */
class BulkDataPost(
    @SerializedName("SequenceID") val sequenceID: Int,
    @SerializedName("AccountID") val accountID: UUID,
    @SerializedName("SourceStream") val sourceStream: SourceStream,
    @SerializedName("TransmitterID") val transmitterID: String,
    @SerializedName("TransmitterSoftware") val transmitterSoftware: String?,
    @SerializedName("TransmitterVersion") val transmitterVersion: String?,
    @SerializedName("InstallationID") val installationID: String,
    @SerializedName("IsFollowerPost") val isFollowerPost: Boolean,
    @SerializedName("DataManifest") val dataManifest: `BulkDataPost$DataManifestWrapper`,
    @SerializedName("DataContent") val dataContent: `BulkDataPost$DataContentWrapper`,
    @Transient val route: BulkDataRoute,
    @Transient val recordCounts: List<BulkDataRecordCount>,
)
