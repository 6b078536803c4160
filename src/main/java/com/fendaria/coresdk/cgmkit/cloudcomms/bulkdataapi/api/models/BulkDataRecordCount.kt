/*
 * Pairs a record type with its count, mapped by Gson to the "recordType" and "count" JSON keys.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.google.gson.annotations.SerializedName

data class BulkDataRecordCount(
    @SerializedName("recordType")
    val recordType: DataPostRecordType,
    @SerializedName("count")
    val count: Int
)
