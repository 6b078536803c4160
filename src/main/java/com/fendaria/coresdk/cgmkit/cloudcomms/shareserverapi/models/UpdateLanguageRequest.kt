package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class UpdateLanguageRequest(
    @SerializedName("LanguageCode")
    val languageCode: String,
) : UDPServerJsonRequest
