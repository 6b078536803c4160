/*
 * Wraps Duration.ofMillis, e.g. 1500 becomes a duration of 1.5 seconds.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import java.time.Duration

object DurationFromMillis36 {
  @JvmStatic
  fun toDuration(value: Long): Duration = Duration.ofMillis(value)
}
