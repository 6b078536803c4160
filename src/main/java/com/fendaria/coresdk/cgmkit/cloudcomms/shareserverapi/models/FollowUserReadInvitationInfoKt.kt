/*
 * Converts a parsed invitation into a SharerInvitation, mapping the permission integer to a
 * FollowerPermissions constant and the alert settings to follower settings.
 */
@file:JvmName("FollowUserReadInvitationInfoKt")

package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerPermissions
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.SharerInvitation

fun FollowUserReadInvitationInfo.toSharerInvitation(invitationId: String): SharerInvitation {
    val displayName = patientDisplayName
    // first throws NoSuchElementException when no constant's value matches.
    val permissions = enumValues<FollowerPermissions>().first { it.value == this.permissions }
    val followerSettings = notificationSettings.toFollowerSettings(invitationId)
    return SharerInvitation(invitationId, displayName, permissions, followerSettings)
}
