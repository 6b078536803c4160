/*
 * Holds one message's title, text, image, locale and optional button, mapped by Gson from the JSON
 * keys named in each annotation.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.google.gson.annotations.SerializedName

/**
 * Only buttonText and buttonUrl are declared nullable, so content without a button still fits this
 * type.
 */
data class Content(
    @SerializedName("buttonText")
    val buttonText: String?,
    @SerializedName("buttonUrl")
    val buttonUrl: String?,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("messageText")
    val messageText: String,
    @SerializedName("title")
    val title: String
)
