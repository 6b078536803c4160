/*
 * Data class for two phone time offsets stored as Longs, with Gson keys matching the field names.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.persistence

import com.google.gson.annotations.SerializedName

data class PhoneTimeModel(
    @SerializedName("phoneTxTimeOffset")
    val phoneTxTimeOffset: Long,

    @SerializedName("phoneServerTimeOffset")
    val phoneServerTimeOffset: Long
)
