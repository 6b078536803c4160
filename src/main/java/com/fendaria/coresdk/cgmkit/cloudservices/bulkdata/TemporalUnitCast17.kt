/*
 * Casts a value to TemporalUnit; null passes through, other types throw ClassCastException.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import java.time.temporal.TemporalUnit

object TemporalUnitCast17 {
  @JvmStatic
  fun asTemporalUnit(value: Any?): TemporalUnit? = value as TemporalUnit?
}
