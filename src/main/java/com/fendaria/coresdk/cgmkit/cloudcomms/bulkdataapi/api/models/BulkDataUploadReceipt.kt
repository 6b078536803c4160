/*
 * Holds one bulk data upload's account, start and end times, status and per-post receipts,
 * serialized by Gson under the given JSON keys.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

/**
 * Only endUploadTime, status and serverPosts are var, so these can change after the receipt is
 * built.
 */
data class BulkDataUploadReceipt(

    @SerializedName("accountId")
    val accountId: String = "",

    @SerializedName("beginUploadTime")
    val beginUploadTime: CalculatedTime,

    @SerializedName("endUploadTime")
    var endUploadTime: CalculatedTime,

    @SerializedName("status")
    var status: BulkDataUploadStatus,

    @SerializedName("serverPosts")
    var serverPosts: ArrayList<BulkDataPostReceipt> = ArrayList()

)
