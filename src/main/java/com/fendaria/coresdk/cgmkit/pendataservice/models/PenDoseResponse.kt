/*
 * Gson-mapped response holding an array of PenDose records, plus the record type, user id and
 * record version strings from the service.
 */
package com.fendaria.coresdk.cgmkit.pendataservice.models

import com.google.gson.annotations.SerializedName

class PenDoseResponse(
    @field:SerializedName("records")
    val records: Array<PenDose>,
    @field:SerializedName("recordType")
    val recordType: String,
    @field:SerializedName("userId")
    val userId: String,
    @field:SerializedName("recordVersion")
    val recordVersion: String
)
