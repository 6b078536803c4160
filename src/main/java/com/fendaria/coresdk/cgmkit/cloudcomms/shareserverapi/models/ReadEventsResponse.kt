/*
 * Holds a subscription ID and its patient events, which Gson maps from the JSON keys
 * SubscriptionId and Events.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class ReadEventsResponse(
    @SerializedName("SubscriptionId")
    val subscriptionId: String,
    @SerializedName("Events")
    val events: PatientEvents
): UDPServerJsonRequest
