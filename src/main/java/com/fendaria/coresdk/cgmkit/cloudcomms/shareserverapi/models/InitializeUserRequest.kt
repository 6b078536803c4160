package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.google.gson.annotations.SerializedName

/**
 * Request body for initializing a Share server user.
 */
data class InitializeUserRequest(
    /**
     * Language code of the user.
     */
    @SerializedName("languageCode")
    val languageCode: String,
    /**
     * Country code of the user.
     */
    @SerializedName("countryCode")
    val countryCode: String,
    /**
     * Runtime information, serialized as "runtimeInfo".
     */
    @SerializedName("runtimeInfo")
    val runtimeInformation: RuntimeInformation
) : UDPServerJsonRequest
