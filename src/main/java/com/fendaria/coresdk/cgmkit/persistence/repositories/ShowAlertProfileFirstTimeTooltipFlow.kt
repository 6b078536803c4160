/*
 * Wraps an untyped Flow as a Flow<Boolean> whose values pass through the null-to-false collector.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class `GlucoseKeyValueRepository$showAlertProfileFirstTimeTooltip$$inlined$map$1`(
   @JvmField val `$this_unsafeTransform$inlined`: Flow<*>
) : Flow<Boolean> {

   public override suspend fun collect(collector: FlowCollector<Boolean>) {
      // Each collect starts a new upstream collection with a fresh wrapper around the caller's
      // collector.
      `$this_unsafeTransform$inlined`.collect(`GlucoseKeyValueRepository$showAlertProfileFirstTimeTooltip$$inlined$map$1$2`<Any?>(collector))
   }
}
