/*
 * Holds a JSON payload that pairs a sequence timestamp string with a list of realtime events.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the fields under the keys "SequenceTimestamp" and "Events".
 */
internal data class PostEvents (
    @SerializedName("SequenceTimestamp")
    val sequenceTimestamp: String,
    @SerializedName("Events")
    val events: List<RealtimeEvent>,
)
