package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

/**
 * Request to update the follower's relationship with the sharer of a subscription.
 */
data class UpdateFollowerSharerRelationshipRequest(
    @SerializedName("SubscriptionId")
    val subscriptionId: String,
    @SerializedName("RelationshipId")
    val relationshipId: Int
) : UDPServerJsonRequest
