/*
 * Presents an untyped upstream flow as a Map<Int, InsulinDoseRecord> flow; each collect runs
 * upstream through a new DoseMapCollector holding the downstream collector and mapper.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow5(
    private val upstream: Flow<Any?>,
    private val mapper: PenManager2
) : Flow<Map<Int, InsulinDoseRecord>> {

    override suspend fun collect(collector: FlowCollector<Map<Int, InsulinDoseRecord>>) {
        upstream.collect(DoseMapCollector(collector, mapper))
    }
}
