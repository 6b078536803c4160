/*
 * Models one sharer as read by Gson, with JSON keys fixed by SerializedName; the id and
 * subscription state are read-only, and the other fields can change in place.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.followService.models

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.google.gson.annotations.SerializedName

data class Sharer(
    @SerializedName("sharerId") val sharerId: String,
    @SerializedName("name") var name: String,
    @SerializedName("subscriptionState") val subscriptionState: SubscriptionState,
    @SerializedName("isSharingDisabled") var isSharingDisabled: Boolean,
    @SerializedName("priorityApp") var priorityApp: String,
    @SerializedName("permissions") var permissions: FollowerPermissions,
    @SerializedName("relationship") var relationship: FollowerRelationship?,
) {
    /**
     * Recomputed on each read, so it follows later changes to the mutable permissions.
     */
    val isTrendGraphEnabled: Boolean
        get() = permissions == FollowerPermissions.TrendGraphEnabled
}
