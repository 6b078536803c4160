/*
 * Always supplies ChronoUnit.MILLIS, for millisecond arithmetic such as Instant.until.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import java.time.temporal.ChronoUnit

object MillisUnit16 {
  @JvmStatic
  fun millisUnit(): ChronoUnit = ChronoUnit.MILLIS
}
