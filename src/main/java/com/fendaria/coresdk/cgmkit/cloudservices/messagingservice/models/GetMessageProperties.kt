/*
 * Six string values carried to and from JSON by Gson, where each @SerializedName fixes the JSON
 * key apart from the Kotlin property name.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.google.gson.annotations.SerializedName

/**
 * The keys mix styles, so renaming a property is safe but changing a key is not: appVersion is
 * read and written as "app_sw_version", and osVersion as "os_version".
 */
data class GetMessageProperties(
    @SerializedName("languageCode")
    val languageCode: String,
    @SerializedName("regionCode")
    val regionCode: String,
    @SerializedName("camsCountryCode")
    val camsCountryCode: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("app_sw_version")
    val appVersion: String,
    @SerializedName("app_sw_number")
    val appSwNumber: String
)
