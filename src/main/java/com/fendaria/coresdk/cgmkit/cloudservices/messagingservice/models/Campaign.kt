package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.google.gson.annotations.SerializedName

/**
 * The campaign a customer message belongs to: its content and category.
 */
data class Campaign(
    @SerializedName("content")
    val content: CampaignContent,
    @SerializedName("category")
    val category: String
)
