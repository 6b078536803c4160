/*
 * Holds fixed transmitter facts (version numbers, serial number, and session, warm-up and maximum
 * runtime lengths in seconds) as an immutable value whose JSON keys are pinned by Gson
 * annotations.
 */
package com.fendaria.coresdk.transmitterG7

import com.google.gson.annotations.SerializedName

/**
 * The UInt fields require this opt-in; apiVersion becomes 4u only when a Kotlin caller omits it.
 */
@ExperimentalUnsignedTypes
data class G7StaticInfo(
    @SerializedName("firmwareVersion") val firmwareVersion: String,
    @SerializedName("softwareNumber") val softwareNumber: UInt,
    @SerializedName("siliconVersion") val siliconVersion: UInt,
    @SerializedName("algorithmVersion") val algorithmVersion: UInt,
    @SerializedName("hardwareVersion") val hardwareVersion: UInt,
    @SerializedName("serialNumber") val serialNumber: String,
    @SerializedName("sessionLengthSeconds") val sessionLengthSeconds: UInt,
    @SerializedName("warmUpLengthSeconds") val warmUpLengthSeconds: UInt,
    @SerializedName("maxRuntimeSeconds") val maxRuntimeSeconds: UInt,
    @SerializedName("apiVersion") val apiVersion: UInt = 4u
)
