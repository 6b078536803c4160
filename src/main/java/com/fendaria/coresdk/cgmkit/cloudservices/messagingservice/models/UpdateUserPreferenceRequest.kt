package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UDPServerJsonRequest
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Represents the Data Transfer Object (aka UDPServerJsonRequest) sent to the server to update a user preference.
 *
 * @property enabled Indicates whether the preference is enabled by the user.
 */
@Serializable
data class UpdateUserPreferenceRequest(@SerializedName("enable") val enabled: Boolean) : UDPServerJsonRequest
