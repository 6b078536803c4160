/*
 * Casts a value to Temporal; null passes through, other types throw ClassCastException.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import java.time.temporal.Temporal

object TemporalCast15 {
  @JvmStatic
  fun asTemporal(value: Any?): Temporal? = value as Temporal?
}
