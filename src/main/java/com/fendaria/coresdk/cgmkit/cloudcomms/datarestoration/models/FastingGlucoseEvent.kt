/*
 * Holds one fasting glucose event record for Gson to map to and from JSON: its record identity,
 * version and status, three timestamps kept as raw strings rather than parsed, and optional notes,
 * metadata and photo data.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.google.gson.annotations.SerializedName

/**
 * Each serialized name matches its property name. Only notes, metadata and photoDataStr are typed
 * as nullable.
 */
data class FastingGlucoseEvent(

    //specification for class attributes
    @SerializedName(value = "recordId") val recordId: String,
    @SerializedName(value = "recordVersion") val recordVersion: String,
    @SerializedName(value = "recordStatus") val recordStatus: RecordStatus,
    @SerializedName(value = "recordedTime") val recordedTime: String,
    @SerializedName(value = "systemTime") val systemTime: String,
    @SerializedName(value = "displayTime") val displayTime: String,
    @SerializedName(value = "notes") val notes: String?,
    @SerializedName(value = "metadata") val metadata: String?,
    @SerializedName(value = "photoDataStr") val photoDataStr: String?
)
