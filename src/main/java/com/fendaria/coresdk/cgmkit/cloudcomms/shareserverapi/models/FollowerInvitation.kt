package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

/**
 * The invitation a sharer sends to a new follower: who is invited (name, email, phone number)
 * and what the follower is allowed to see. Sent to the share server as the JSON body.
 */
data class FollowerInvitation(
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneNumber: String,
    val invitationInformation: InvitationInformation
) : UDPServerJsonRequest
