/*
 * Pairs one subscription ID with its last sync timestamps, mapped by Gson from capitalized JSON
 * keys.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class SubscriptionLastSyncTimestamps(
    @SerializedName("SubscriptionId") val subscriptionId: String,
    @SerializedName("LastSyncTimestamps") val lastSyncTimestamps: LastSyncTimestamps,
)
