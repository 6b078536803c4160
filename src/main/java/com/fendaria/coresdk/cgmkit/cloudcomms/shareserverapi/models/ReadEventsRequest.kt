/*
 * Request body that Gson serializes as one JSON array of per-subscription last-sync timestamps
 * under SubscriptionLastSyncTimestamps.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class ReadEventsRequest(
    @SerializedName("SubscriptionLastSyncTimestamps")
    val subscriptionLastSyncTimestamps: List<SubscriptionLastSyncTimestamps>
) : UDPServerJsonRequest
