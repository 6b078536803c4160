/*
 * Bundles the source and time window for a glucose reading lookup.
 */
package com.fendaria.coresdk.cgmkit.sensorservice

data class GlucoseReadingQuery(
    val source: GlucoseReadingQuerySource,
    val startTime: Long,
    val endTime: Long? = null
)
