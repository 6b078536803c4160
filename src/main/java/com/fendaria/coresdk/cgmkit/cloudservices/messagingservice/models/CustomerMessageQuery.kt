/*
 * Holds optional filters for querying customer messages, where any field may be null, and
 * SerializedName gives each field a same-named JSON key.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.google.gson.annotations.SerializedName

data class CustomerMessageQuery (
    @SerializedName("receivedAfter")
    val receivedAfter: Long?,

    @SerializedName("categories")
    val categories: List<String>?,

    @SerializedName("isRead")
    val isRead: Boolean?,

    @SerializedName("isDeleted")
    val isDeleted: Boolean?
)
