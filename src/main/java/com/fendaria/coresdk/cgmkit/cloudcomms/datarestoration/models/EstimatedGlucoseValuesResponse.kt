/*
 * Holds a Gson-parsed JSON response: record type, record version and user id strings, plus a list
 * of CloudEGV records.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.google.gson.annotations.SerializedName

data class EstimatedGlucoseValuesResponse(
    @SerializedName("recordType")
    val recordType: String,

    @SerializedName("recordVersion")
    val recordVersion: String,

    @SerializedName("userId")
    val userId: String,

    @SerializedName("records")
    val records: List<CloudEGV>
)
