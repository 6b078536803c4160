/*
 * Converts epoch milliseconds to an Instant; 1000 gives one second past the epoch.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import java.time.Instant

object InstantFromMillis2 {
  @JvmStatic
  fun toInstant(timestamp: Long): Instant = Instant.ofEpochMilli(timestamp)
}
