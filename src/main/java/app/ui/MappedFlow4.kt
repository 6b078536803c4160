package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that collects [upstream] through a [SyncableKeyValuesCollector] wrapping the downstream collector. */
class MappedFlow4(@JvmField val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        return upstream.collect(SyncableKeyValuesCollector(collector))
    }
}
