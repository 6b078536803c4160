package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerSettings

internal fun FollowNotificationSettings.toFollowerSettings(sharerId: String) : FollowerSettings {
    return FollowerSettings(
        sharerId,
        this.highAlert.toNotificationSettings(),
        this.lowAlert.toNotificationSettings(),
        this.urgentLowAlert?.toNotificationSettings(),
        this.noDataAlert.toNotificationSettings(),
    )
}
