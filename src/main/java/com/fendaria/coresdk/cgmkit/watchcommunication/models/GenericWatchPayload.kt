/*
 * Wraps a non-null value of any type T with a CalculatedTime stamp, and Gson maps them to the JSON
 * keys "data" and "timeStamp".
 */
package com.fendaria.coresdk.cgmkit.watchcommunication.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

data class GenericWatchPayload<T: Any>(
    @SerializedName("data")
    val data: T,
    @SerializedName("timeStamp")
    val timeStamp: CalculatedTime
)
