/*
 * Carries one messaging-service entry that Gson fills from the JSON keys category, campaignId,
 * priority and content.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.google.gson.annotations.SerializedName

data class GetMessagesResponse(
    @SerializedName("category") val category: String,
    @SerializedName("campaignId") val campaignId: String,
    @SerializedName("priority") val priority: Int,
    @SerializedName("content") val content: Content
)
