/*
 * Holds one diagnostic reading as a Gson-mapped record: unsigned start and end times plus an
 * optional raw byte payload.
 */
package com.fendaria.coresdk.transmitterG7

import com.google.gson.annotations.SerializedName

@ExperimentalUnsignedTypes
data class G7DiagnosticReading (
    @SerializedName("startTime")
    val startTime: UInt,
    @SerializedName("endTime")
    val endTime: UInt,
    @SerializedName("data")
    val data: ByteArray?
)
