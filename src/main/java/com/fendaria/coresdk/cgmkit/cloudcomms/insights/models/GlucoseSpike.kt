/*
 * Holds one glucose spike record that Gson maps to and from JSON, whose keys differ from the
 * property names.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.insights.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only the SerializedName strings set the JSON keys, so renaming a property leaves the format
 * unchanged.
 */
data class GlucoseSpike(
    @SerializedName("spikeUuid") val spikeId: String,
    @SerializedName("glucoseTimestamp") val glucoseTimestamp: Date,
    @SerializedName("TXId") val txId: String,
    @SerializedName("TXTime") val egvTxTime: UInt,
    @SerializedName("traceId") val traceId: String,
)
