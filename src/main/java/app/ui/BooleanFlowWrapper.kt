/*
 * Adapts a flow of sensor capabilities into a Boolean flow by collecting the source through a
 * PageFlowCollector that feeds the downstream collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowWrapper(
    val source: Flow<SensorCapabilities>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PageFlowCollector<SensorCapabilities>(collector))
    }
}
