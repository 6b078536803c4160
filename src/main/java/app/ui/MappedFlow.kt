/*
 * Flow that re-emits an upstream flow's values through a wrapping collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call starts a fresh upstream collection with a new wrapper.
        upstream.collect(FlowCollectorAdapter4(collector))
    }
}
