/*
 * Holds one sharer's follower alert settings, which Gson maps to JSON through the SerializedName
 * keys.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.followService.models

import com.google.gson.annotations.SerializedName

/**
 * The sharerId is internal and fixed, while the four alert entries can be replaced; only
 * urgentLowNotification is typed nullable.
 */
data class FollowerSettings(
    @SerializedName("sharerId")
    internal val sharerId: String,
    @SerializedName("highNotification")
    var highNotification: FollowerNotificationSettings,
    @SerializedName("lowNotification")
    var lowNotification: FollowerNotificationSettings,
    @SerializedName("urgentLowNotification")
    var urgentLowNotification: FollowerNotificationSettings?,
    @SerializedName("noDataNotification")
    var noDataNotification: FollowerNotificationSettings)
