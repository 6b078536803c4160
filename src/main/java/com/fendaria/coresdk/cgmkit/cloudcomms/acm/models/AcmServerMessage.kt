/*
 * Holds a server message response. Gson's SerializedName maps the server's capitalized JSON field
 * names onto these Kotlin properties.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.acm.models

import com.google.gson.annotations.SerializedName

/**
 * The URL, culture and message text are nullable, but both integer counts are not.
 */
data class AcmServerMessage(
    @SerializedName("AppUpgradeURL") val appUpgradeUrl: String?,
    @SerializedName("Culture") val culture: String?,
    @SerializedName("MaxMessageDisplays") val maxMessageDisplays: Int,
    @SerializedName("Message") val message: String?,
    @SerializedName("MessageDisplayFrequency") val messageDisplayFrequencySeconds: Int,
    @SerializedName("MoreInfoURL") val moreInfoUrl: String?
)
