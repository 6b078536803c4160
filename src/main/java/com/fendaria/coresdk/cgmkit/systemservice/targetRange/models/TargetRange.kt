/*
 * Holds a target band of two Mgdl bounds with a start time, keyed for Gson.
 */
package com.fendaria.coresdk.cgmkit.systemservice.targetRange.models

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.google.gson.annotations.SerializedName

data class TargetRange(
    @SerializedName("min") val min: Mgdl,
    @SerializedName("max") val max: Mgdl,
    @SerializedName("startTime") val startTime: ClockTime = ClockTime()
)
