package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.GlucoseReadingStatus
import com.google.gson.annotations.SerializedName

/**
 * One estimated glucose value as the cloud keeps it, restored into the transmitter records after a reinstall.
 */
data class CloudEGV(
    @SerializedName("systemTime")
    val systemTime: String,

    @SerializedName("transmitterId")
    val transmitterId: String?,

    @SerializedName("transmitterGeneration")
    val transmitterGeneration: TransmitterGeneration?,

    @SerializedName("transmitterTicks")
    val transmitterTicks: Long,

    @SerializedName("sessionStartTime")
    val sessionStartTime: String,

    @SerializedName("value")
    val value: Int?,

    @SerializedName("trendRate")
    val trendRate: Double?,

    @SerializedName("status")
    val status: GlucoseReadingStatus?,

    @SerializedName("primaryState")
    val primaryState: String,

    @SerializedName("secondaryAlgorithmState")
    val secondaryAlgorithmState: Int?,

    @SerializedName("isBackFilled")
    val isBackFilled: Boolean
) {
    /**
     * The transmitter generation that recorded the value.
     */
    enum class TransmitterGeneration {
        G6
    }
}
