/*
 * Holds one follower subscription record that Gson reads from JSON, with each property bound to a
 * PascalCase key through @SerializedName.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Some keys differ from their property names: DisplayName fills patientDisplayName, ContactName
 * fills followerDisplayName and AlertSettings fills notificationSettings. The created, modified
 * and invite-expiry times stay raw strings, and permissions stays a plain Int. Gson fills these
 * fields by reflection, so a missing key is not rejected by Kotlin's non-null types.
 */
data class FollowerInformation(
    @SerializedName("SubscriptionId")
    val subscriptionId: UUID,
    @SerializedName("DateTimeCreated")
    val dateTimeCreated: String,
    @SerializedName("DateTimeModified")
    val dateTimeModified: String,
    @SerializedName("IsEnabled")
    val isEnabled: Boolean,
    @SerializedName("State")
    val state: SubscriptionState,
    @SerializedName("InviteExpires")
    val inviteExpires: String,
    @SerializedName("DisplayName")
    val patientDisplayName: String,
    @SerializedName("ContactInfo")
    val contactInformation: FollowerContactInformation,
    @SerializedName("ContactId")
    val contactId: String,
    @SerializedName("Permissions")
    val permissions: Int,
    @SerializedName("ContactName")
    val followerDisplayName: String,
    @SerializedName("IsMonitoringSessionActive")
    val isMonitoringSessionActive: Boolean,
    @SerializedName("AlertSettings")
    val notificationSettings: NotificationSettings,
    @SerializedName("InvitationId")
    val invitationId: String,
    @SerializedName("SubscriberId")
    val subscriberId: String
)
