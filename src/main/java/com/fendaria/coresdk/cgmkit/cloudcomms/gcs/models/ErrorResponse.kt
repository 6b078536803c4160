package com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models

import com.google.gson.annotations.SerializedName

/**
 * This class is used by gcs to describe error formatting.
 */
internal data class ErrorResponse(
    @SerializedName("path")
    val path: String = "",
    @SerializedName("message")
    val message: String? = null
)
