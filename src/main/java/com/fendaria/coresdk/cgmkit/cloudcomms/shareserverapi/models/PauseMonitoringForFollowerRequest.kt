package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

/**
 * JSON Payload for udp pause monitoring request
 */
internal data class PauseMonitoringForFollowerRequest(
    @SerializedName("SubscriptionId") val subscriptionId: String
) : UDPServerJsonRequest
