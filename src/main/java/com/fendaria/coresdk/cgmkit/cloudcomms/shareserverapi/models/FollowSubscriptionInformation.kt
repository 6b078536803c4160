/*
 * Holds a follow subscription as Gson reads it from share server JSON, and converts it into the
 * Sharer model. toSharer copies the plain fields across and resolves the state, permission and
 * relationship codes against enum tables, falling back when no entry matches. isSharingDisabled
 * feeds that conversion, deriving its flag from state and isMonitoringSessionActive.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerPermissions
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.Sharer
import com.google.gson.annotations.SerializedName

fun FollowSubscriptionInformation.toSharer(): Sharer {
    // Lookups compare codes: state matches on its state value and becomes UNKNOWN if none fits; an
    // unmatched Permissions integer becomes TrendGraphDisabled; a null or unknown Relationship
    // leaves relationship null, since the let yields null and null == true is false.
    return Sharer(
        sharerId = subscriptionId,
        name = displayName,
        subscriptionState = SubscriptionState.values().firstOrNull { it.state == state.state } ?: SubscriptionState.UNKNOWN,
        isSharingDisabled = isSharingDisabled(),
        priorityApp = priorityApp,
        permissions = FollowerPermissions.values().firstOrNull { it.value == permissions } ?: FollowerPermissions.TrendGraphDisabled,
        relationship = FollowerRelationship.values().firstOrNull { relationship?.let {id -> it.id == id} == true }
    )
}

data class FollowSubscriptionInformation(
    @SerializedName("SubscriptionId")
    val subscriptionId: String,
    @SerializedName("DateTimeCreated")
    val dateTimeCreated: String,
    @SerializedName("DateTimeModified")
    val dateTimeModified: String,
    @SerializedName("IsEnabled")
    val isEnabled: Boolean,
    @SerializedName("IsMonitoringSessionActive")
    val isMonitoringSessionActive: Boolean,
    @SerializedName("State")
    val state: SubscriptionState,
    @SerializedName("InviteExpires")
    val inviteExpires: String,
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("FollowUserId")
    val followUserId: String,
    @SerializedName("Permissions")
    val permissions: Int,
    @SerializedName("InvitationId")
    val invitationId: String,
    @SerializedName("PriorityApp")
    val priorityApp: String,
    @SerializedName("Features")
    val features: ArrayList<String>,
    @SerializedName("Relationship")
    val relationship: Int?,
    @SerializedName("AlertSettings")
    val alertSettings: FollowNotificationSettings
) {

    /**
     * Convenience method for checking if sharing is disabled for a subscription.
     *
     * @return True if the subscription is active but has no active monitoring session, false otherwise.
     */
    fun isSharingDisabled(): Boolean {
        // Example: state ACTIVE with isMonitoringSessionActive false gives true; any other state
        // gives false whatever the session flag.
        return state == SubscriptionState.ACTIVE && !isMonitoringSessionActive
    }
}
