/*
 * Carries the locale, app software number and optional message id for a messages request, typed as
 * a UDPServerJsonRequest.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UDPServerJsonRequest
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson uses the snake_case SerializedName keys, but kotlinx serialization ignores them and uses
 * the property names.
 */
@Serializable
data class GetMessagesRequest(
    @SerializedName("locale") val locale: String,
    @SerializedName("app_sw_number") val softwareNumber: String,
    @SerializedName("message_id") val messageId: String?
) : UDPServerJsonRequest
