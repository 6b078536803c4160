/*
 * Models a follower's alert notification settings as read by Gson, and converts follow-service
 * notification settings into FollowerSettings for one sharer.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerSettings

/**
 * Gson fills urgentLowAlert from the JSON key FixedLowAlert.
 */
data class NotificationSettings(
    @SerializedName("HighAlert")
    val highAlert: FollowerNotification,
    @SerializedName("LowAlert")
    val lowAlert: FollowerNotification,
    @SerializedName("FixedLowAlert")
    val urgentLowAlert: FollowerNotification,
    @SerializedName("NoDataAlert")
    val noDataAlert: FollowerNotification
)

internal fun FollowNotificationSettings.toFollowerSettings(sharerId: String) : FollowerSettings {
    /**
     * A null urgentLowAlert is passed through as null.
     */
    return FollowerSettings(
        sharerId,
        this.highAlert.toNotificationSettings(),
        this.lowAlert.toNotificationSettings(),
        this.urgentLowAlert?.toNotificationSettings(),
        this.noDataAlert.toNotificationSettings(),
    )
}
