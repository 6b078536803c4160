package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.google.gson.annotations.SerializedName

/**
 * The records of one bulk-data post entry, all of one record type.
 *
 * @property data the records carried
 * @property dataPostRecordType the type of every record in [data]
 */
data class DataContent(
    @SerializedName("Data") val data: List<Any>,
    @SerializedName("DataPostRecordType") val dataPostRecordType: DataPostRecordType
)
