/*
 * Adapts a nullable Boolean flow into a non-null one, where a missing value becomes true.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TargetRangeEnabledMapFlow(private val flow: Flow<Boolean?>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The upstream flow is collected again on every collect call.
        flow.collect(
            TargetRangeEnabledMapCollector(collector)
        )
    }
}
