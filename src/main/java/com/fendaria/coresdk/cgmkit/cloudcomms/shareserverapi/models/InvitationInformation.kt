package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

/**
 * The sharer's part of a [FollowerInvitation]: the sharer's account name, the follower's
 * permission flags and the alert notifications the follower gets.
 */
data class InvitationInformation(
    val sharerUserName: String,
    val permissions: Int,
    val notificationSettings: NotificationSettings
)
