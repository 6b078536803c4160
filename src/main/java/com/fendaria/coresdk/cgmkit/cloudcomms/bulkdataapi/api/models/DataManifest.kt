package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.google.gson.annotations.SerializedName

/**
 * Describes one bulk-data post entry: its records, their type and the manifest keys of its first
 * and last record, where the record type has such keys.
 *
 * @property data the records described
 * @property dataPostRecordType the type of every record in [data]
 * @property firstRecordKey the manifest key of the first record
 * @property lastRecordKey the manifest key of the last record
 */
data class DataManifest(
    @SerializedName("Data") val data: List<Any>,
    @SerializedName("DataPostRecordType") val dataPostRecordType: DataPostRecordType,
    @SerializedName("FirstRecordKey") val firstRecordKey: String? = null,
    @SerializedName("LastRecordKey") val lastRecordKey: String? = null
)
