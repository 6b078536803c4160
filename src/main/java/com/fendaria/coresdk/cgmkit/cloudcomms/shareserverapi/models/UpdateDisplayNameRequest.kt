/*
 * Gson-serialized request body that pairs a subscription ID with a new value and a permissions
 * number, using capitalized JSON keys.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class UpdateDisplayNameRequest(
    @SerializedName("SubscriptionId")
    val subscriptionId: String,
    @SerializedName("NewValue")
    val newValue: String,
    @SerializedName("Permissions")
    val permissions: Int = 0,
) : UDPServerJsonRequest
