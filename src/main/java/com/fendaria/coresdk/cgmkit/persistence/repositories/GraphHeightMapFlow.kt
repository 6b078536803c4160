/*
 * A Flow<Double> that collects the upstream flow through GraphHeightMapCollector, so each upstream
 * value reaches the given collector after mapping.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class `GraphHeightMapFlow`(
  val thisUnsafeTransform: Flow<*>,
) : Flow<Double> {
  public override suspend fun collect(collector: FlowCollector<Double>) {
    thisUnsafeTransform.collect(GraphHeightMapCollector(collector))
  }
}
