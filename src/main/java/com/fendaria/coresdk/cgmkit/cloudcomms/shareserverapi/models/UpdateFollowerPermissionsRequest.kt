/*
 * Gson request body sending a subscription id with an integer permissions value, typed as a
 * UDPServerJsonRequest.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class UpdateFollowerPermissionsRequest(
    @SerializedName("SubscriptionId")
    val subscriptionId: String,
    @SerializedName("Permissions")
    val permissions: Int
) : UDPServerJsonRequest
