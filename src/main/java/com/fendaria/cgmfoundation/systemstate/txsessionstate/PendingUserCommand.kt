/*
 * Describes one queued user command with its type, queue time and optional values, serialized
 * through Gson under the listed field names.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.google.gson.annotations.SerializedName

/**
 * No check here ties the nullable fields to type, so any combination of them can be built.
 */
data class PendingUserCommand(
    @SerializedName("type") val type: UserCommandType,
    @SerializedName("queuedTime") val queuedTime: CalculatedTime,
    @SerializedName("meterValue") val meterValue: Mgdl?,
    @SerializedName("stopReason") val stopReason: ManualStopReason?,
    @SerializedName("sensorCode") val sensorCode: Int?,
)
