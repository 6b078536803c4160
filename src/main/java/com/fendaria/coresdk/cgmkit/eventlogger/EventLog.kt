package com.fendaria.coresdk.cgmkit.eventlogger

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.google.gson.annotations.SerializedName

/**
 * One user-activity event for bulk data: its type, sub type and extra details, stamped with the time it was made.
 * The time comes from the injected time provider; without one it is the phone's time, marked uncertain.
 */
open class EventLog(
    @SerializedName("type")
    val type: String,
    @SerializedName("sub_type")
    val sub_type: String,
    @SerializedName("more_info")
    val more_info: Map<String, Any?>?
) {
    @SerializedName("time")
    val time: CalculatedTime = InjectedValues.getValueOrNull(ITimeProvider::class)?.currentTime
        ?: CalculatedTime(System.currentTimeMillis(), isCertain = false)
}
