/*
 * Holds one immutable snapshot of calibration state: session number and signature, the last Bg
 * value and its times, the processing status, whether calibrations are permitted and the last
 * display type.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.transmitterG7.auth.DisplayType
import com.fendaria.coresdk.transmitterG7.command.response.G7CalibrationProcessingStatus
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each SerializedName repeats its property name, so Gson and kotlinx.serialization use the same
 * field names for this class.
 */
@ExperimentalUnsignedTypes
@Serializable
data class G7CalibrationBounds(
    @SerializedName("sessionNumber") val sessionNumber: UInt,
    @SerializedName("sessionSignature") val sessionSignature: UInt,
    @SerializedName("lastBgValue") val lastBgValue: UInt,
    @SerializedName("lastCalibrationTime") val lastCalibrationTime: UInt,
    @SerializedName("calibrationProcessingStatus") val calibrationProcessingStatus: G7CalibrationProcessingStatus,
    @SerializedName("calibrationsPermitted") val calibrationsPermitted: Boolean,
    @SerializedName("lastBGDisplay") val lastBGDisplay: DisplayType,
    @SerializedName("lastProcessingUpdateTime") val lastProcessingUpdateTime: UInt,
)
