package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

/**
 * Contains an email address and a verification code.
 */
data class ManuallyImportSubscriptionsRequest(
    @SerializedName("emailAddress")
    val emailAddress: String,

    @SerializedName("verificationCode")
    val verificationCode: String
) : UDPServerJsonRequest
