/*
 * Exposes a nullable InsulinEpisode flow as a Boolean flow: each collection wraps the downstream
 * collector in a RangeCheckingCollector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowAdapter(
    val upstream: Flow<InsulinEpisode?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(RangeCheckingCollector(collector))
    }
}
