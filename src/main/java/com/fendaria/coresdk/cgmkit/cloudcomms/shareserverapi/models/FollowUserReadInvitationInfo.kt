/*
 * Models an invitation as parsed by Gson from the share server's JSON keys.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

/**
 * The permissions field keeps the raw integer the server sends.
 */
data class FollowUserReadInvitationInfo(
    @SerializedName("DisplayName")
    val patientDisplayName: String,
    @SerializedName("Permissions")
    val permissions: Int,
    @SerializedName("AlertSettings")
    val notificationSettings: FollowNotificationSettings
)
