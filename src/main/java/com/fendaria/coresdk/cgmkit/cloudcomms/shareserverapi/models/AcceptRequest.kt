/*
 * Request body that accepts an invitation, with Gson writing each property under its annotated
 * PascalCase key.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

/**
 * Only invitationId is required, while displayName and relationship may be null.
 */
internal data class AcceptRequest(
    @SerializedName("InvitationId")
    val invitationId: String,
    @SerializedName("DisplayName")
    val displayName: String?,
    @SerializedName("Relationship")
    val relationship: Int?
) : UDPServerJsonRequest
