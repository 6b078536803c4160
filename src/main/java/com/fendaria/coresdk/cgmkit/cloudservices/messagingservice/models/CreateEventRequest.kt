package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UDPServerJsonRequest
import com.google.gson.annotations.SerializedName

/**
 * Create event request
 * @param messageId The message that the event is for
 * @param eventType The type of the event
 */
internal data class CreateEventRequest(
    @SerializedName("messageId")
    val messageId: String,
    @SerializedName("eventType")
    val eventType: String
) : UDPServerJsonRequest
