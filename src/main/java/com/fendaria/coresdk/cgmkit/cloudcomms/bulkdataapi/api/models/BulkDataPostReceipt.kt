/*
 * Holds a Gson-serializable receipt for one bulk data post: its sequence id, upload time and
 * route, plus a nullable server post id, networking error and record counts.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.google.gson.annotations.SerializedName

data class BulkDataPostReceipt(
    @SerializedName("sequenceId")
    val sequenceId: Int,

    @SerializedName("uploadTime")
    val uploadTime: CalculatedTime,

    @SerializedName("serverPostId")
    val serverPostId: String?,

    @SerializedName("error")
    val error: SecureNetworkingResult.Error?,

    @SerializedName("recordCounts")
    val recordCounts: List<BulkDataRecordCount>?,

    @SerializedName("route")
    val route: BulkDataRoute

)
