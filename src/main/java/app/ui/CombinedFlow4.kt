// combineInternal is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * [Flow] combining multiple flow sources.
 */
class CombinedFlow4(val flows: Array<Flow<*>>) : Flow<DoseAlertState> {
    override suspend fun collect(collector: FlowCollector<DoseAlertState>) {
        // Each collection hands every source flow to combineInternal, with a FlowArrayFactory3
        // built from the same flows and a BasalAlertStateLambda built with null, emitting
        // DoseAlertState values to the collector.
        collector.combineInternal(flows, FlowArrayFactory3(flows), BasalAlertStateLambda(null))
    }
}
