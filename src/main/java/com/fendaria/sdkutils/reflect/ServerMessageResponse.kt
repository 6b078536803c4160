/*
 * Models a server message reply as either a message result or an error text, in a sealed hierarchy
 * whose fields carry JSON names for Gson.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.AcmServerMessage
import com.google.gson.annotations.SerializedName

internal sealed class ServerMessageResponse {
    data class ServerMessageResult(
        @SerializedName("acmServerMessage")
        val acmServerMessage: AcmServerMessage,
    ) : ServerMessageResponse()

    data class ServerError(
        @SerializedName("message")
        val message: String,
    ) : ServerMessageResponse()
}
