/*
 * Casts a value to Instant; null passes through, other types throw ClassCastException.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import java.time.Instant

object InstantCast1 {
  @JvmStatic
  fun asInstant(value: Any?): Instant? = value as Instant?
}
