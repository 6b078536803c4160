package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.google.gson.annotations.SerializedName

/**
 * Represents a list of messages with an optional cursor used for pagination.
 *
 * @property items List of messages in the current response.
 * @property cursor Cursor for pagination.
 */
data class MessageListResponse(
    @SerializedName("items")
    val items: List<Message>,
    @SerializedName("cursor")
    val cursor: String?
)
