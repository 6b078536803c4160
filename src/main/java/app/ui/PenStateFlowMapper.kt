/*
 * Presents an untyped flow as a PenState flow; each collection runs the source through a
 * PenStateFlowCollector wrapping the downstream collector.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PenStateFlowMapper(private val source: Flow<*>) : Flow<PenState> {
    override suspend fun collect(collector: FlowCollector<PenState>) {
        source.collect(PenStateFlowCollector(collector))
    }
}
