/*
 * Carries one invitation ID, which Gson writes under the JSON key InvitationId.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class ReadInvitationInfoRequest(
    @SerializedName("InvitationId")
    val invitationId: String
): UDPServerJsonRequest
