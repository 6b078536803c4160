/*
 * Gson request body that sends one subscription id under the JSON key SubscriptionId.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class CancelSubscriptionRequest(
    @SerializedName("SubscriptionId")
    val subscriptionId: String
) : UDPServerJsonRequest
