/*
 * Holds a single string field that is named "data" in Gson JSON and is also marked for
 * kotlinx.serialization.
 */
package com.fendaria.coresdk.cgmkit.pendataservice.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ManufacturerInfo(
    @SerializedName("data") val data: String
)
