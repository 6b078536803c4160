/*
 * Groups a software number, app version and base URL into one value.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.gcs

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each field from the JSON key of the same name.
 */
data class GcsConfig(
    @SerializedName("softwareNumber") val softwareNumber: String,
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("baseUrl") val baseUrl: String )
