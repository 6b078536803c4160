/*
 * Holds an invitation record that Gson maps from the JSON keys invitationId, name, permissions and
 * settings.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.followService.models

import com.google.gson.annotations.SerializedName

/**
 * Only invitationId is read-only; the other fields can be reassigned after parsing.
 */
data class SharerInvitation(
    @SerializedName("invitationId")
    val invitationId: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("permissions")
    var permissions: FollowerPermissions,
    @SerializedName("settings")
    var settings: FollowerSettings,
)
