package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.AcmServerMessage
import com.google.gson.annotations.SerializedName

sealed class ServerResult {
    data class ServerMessageResult(
        @SerializedName("acmServerMessage")
        val acmServerMessage: AcmServerMessage,
    ) : ServerResult()

    data class ServerError(
        @SerializedName("message")
        val message: String,
    ) : ServerResult()
}
