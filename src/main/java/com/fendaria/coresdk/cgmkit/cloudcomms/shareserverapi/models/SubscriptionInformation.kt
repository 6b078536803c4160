package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Represents the details of a subscriber's subscription information.
 */
data class SubscriptionInformation(
    @SerializedName("ContactId") val contactId: UUID,
    /**
     * The contact name of the subscriber.
     */
    @SerializedName("ContactName") val contactName: String,
    /**
     * The display name of the subscriber.
     */
    @SerializedName("DisplayName") val displayName: String,
    @SerializedName("InviteExpires") val inviteExpires: String,
    @SerializedName("IsEnabled") val isEnabled: Boolean,
    /**
     * The permissions granted to the subscriber.
     */
    @SerializedName("Permissions") val permissions: Int,
    @SerializedName("State") val state: SubscriptionState,
    @SerializedName("SubscriptionId") val subscriptionId: String,
    @SerializedName("DateTimeCreated") val dateTimeCreated: String,
    @SerializedName("DateTimeModified") val dateTimeModified: String,
    @SerializedName("SubscriberId") val subscriberId: UUID,
    @SerializedName("InvitationId") val invitationId: UUID,
    @SerializedName("IsMonitoringSessionActive") val isMonitoringSessionActive: Boolean
)
