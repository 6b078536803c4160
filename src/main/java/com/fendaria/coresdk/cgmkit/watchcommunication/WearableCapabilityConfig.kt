/*
 * Pairs a phone-side and a watch-side capability string, either of which may be null, and Gson
 * maps each field to the JSON key of the same name.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import com.google.gson.annotations.SerializedName

data class WearableCapabilityConfig(
    @SerializedName("capabilityStringFromPhone")
    val capabilityStringFromPhone: String?,
    @SerializedName("capabilityStringFromWatch")
    val capabilityStringFromWatch: String?
)
