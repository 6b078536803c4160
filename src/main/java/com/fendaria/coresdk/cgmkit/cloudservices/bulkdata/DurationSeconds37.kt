/*
 * Returns the duration's seconds field, dropping the nanosecond part: 1.5 seconds gives 1.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import java.time.Duration

object DurationSeconds37 {
  @JvmStatic
  fun durationSeconds(duration: Duration): Long = duration.seconds
}
