/*
 * Carries a message id and its read flag as a request body usable wherever a UDPServerJsonRequest
 * is expected.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UDPServerJsonRequest
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateMessageRequest(
    @SerializedName("message_id")
    val messageId: String,

    @SerializedName("isRead")
    val isRead: Boolean
) : UDPServerJsonRequest
