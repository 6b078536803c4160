/*
 * Holds one glucose spike event record that Gson maps from JSON, with each property bound by
 * @SerializedName to a JSON key of the same name. All times stay strings except transmitterTime,
 * an Int.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason
import com.google.gson.annotations.SerializedName

/**
 * Only note and userSelectedSpikeReason are nullable, so only these can be missing from the JSON
 * without breaking Kotlin's non-null types.
 */
data class GlucoseSpikeEvent(

    @SerializedName("note")
    val note: String?,

    @SerializedName("recordId")
    val recordId: String,

    @SerializedName("recordVersion")
    val recordVersion: String,

    @SerializedName("userSelectedSpikeReason")
    val userSelectedSpikeReason: SpikeReason?,

    @SerializedName("traceId")
    val traceId: String,

    @SerializedName("spikeOnsetSystemTime")
    val spikeOnsetSystemTime: String,

    @SerializedName("spikeOnsetDisplayTime")
    val spikeOnsetDisplayTime: String,

    @SerializedName("transmitterId")
    val transmitterId: String,

    @SerializedName("recordStatus")
    val recordStatus: RecordStatus,

    @SerializedName("recordedTime")
    val recordedTime: String,

    @SerializedName("transmitterTime")
    val transmitterTime: Int
)
