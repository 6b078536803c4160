package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the source flow through a [DistinctStateCollector] that forwards to the given collector.
 */
class BooleanFlowMapper2(
    private val source: Flow<AlertKey2>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val wrapped = DistinctStateCollector<AlertKey2>(collector)
        source.collect(wrapped)
    }
}
