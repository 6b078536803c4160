package com.fendaria.cgmfoundation.timeprovider

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CalculatedTime(
    @SerializedName("epochTime")
    @ColumnInfo(name = "epoch_time")
    val epochTime: Long,

    @SerializedName("isCertain")
    @ColumnInfo(name = "is_certain")
    val isCertain: Boolean
) {
    // Orders this time against a raw epoch value.
    operator fun compareTo(otherEpochTime: Long): Int = epochTime.compareTo(otherEpochTime)
}
