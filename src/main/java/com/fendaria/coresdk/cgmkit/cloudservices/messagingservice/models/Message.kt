/*
 * Gson fills this immutable value from a messaging-service JSON record, with SerializedName
 * pinning each JSON key, so messageID maps to messageId.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.google.gson.annotations.SerializedName

/**
 * deliveryTime stays the raw JSON string, and campaign is read as a nested Campaign object.
 */
data class Message(
    @SerializedName("messageID")
    val messageId: String,

    @SerializedName("userID")
    val userId: String,

    @SerializedName("isRead")
    val isRead: Boolean,

    @SerializedName("isDeleted")
    val isDeleted: Boolean,

    @SerializedName("campaignID")
    val campaignId: Long,

    @SerializedName("deliveryTime")
    val deliveryTime: String,

    @SerializedName("appID")
    val appId: String,

    @SerializedName("campaign")
    val campaign: Campaign
)
