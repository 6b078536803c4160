/*
 * Same shape as the dose response, but its records array holds PenEvent entries, each field bound
 * to the matching JSON key.
 */
package com.fendaria.coresdk.cgmkit.pendataservice.models

import com.google.gson.annotations.SerializedName

class PenEventResponse(
    @field:SerializedName("records")
    val records: Array<PenEvent>,
    @field:SerializedName("recordType")
    val recordType: String,
    @field:SerializedName("userId")
    val userId: String,
    @field:SerializedName("recordVersion")
    val recordVersion: String
)
