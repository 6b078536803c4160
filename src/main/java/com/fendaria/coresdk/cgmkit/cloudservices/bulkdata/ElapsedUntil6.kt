/*
 * Returns the truncated unit count from Instant.until; an unsupported unit throws
 * UnsupportedTemporalTypeException.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import java.time.Instant
import java.time.temporal.Temporal
import java.time.temporal.TemporalUnit

object ElapsedUntil6 {
  @JvmStatic
  fun elapsedUntil(fromInstant: Instant, endInclusive: Temporal, unit: TemporalUnit): Long =
    fromInstant.until(endInclusive, unit)
}
