/*
 * Forwards each upstream value to a Boolean collector, turning null into false.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import kotlinx.coroutines.flow.FlowCollector

public class `GlucoseKeyValueRepository$showAlertProfileFirstTimeTooltip$$inlined$map$1$2`<T>(
   @JvmField val `$this_unsafeFlow`: FlowCollector<Boolean>
) : FlowCollector<Any?> {

   public override suspend fun emit(value: Any?) {
      // Any non-null value that is not a Boolean throws ClassCastException here.
      val flag = value as Boolean?
      // a missing value counts as false
      `$this_unsafeFlow`.emit(flag ?: false)
   }
}
