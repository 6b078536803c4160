/*
 * Holds the localized display content of one campaign message, mapped from JSON by Gson; the
 * button text and URL are the only nullable fields.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is fixed by SerializedName, so renaming a property leaves its key unchanged.
 */
data class CampaignContent(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "messageText")
    val messageText: String,
    @SerializedName(value = "imageUrl")
    val imageUrl : String,
    @SerializedName(value = "locale")
    val locale : String,
    @SerializedName(value = "buttonText")
    val buttonText : String?,
    @SerializedName(value = "buttonUrl")
    val buttonUrl : String?
)
