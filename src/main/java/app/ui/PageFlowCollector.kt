package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only the availability of each received value to the downstream collector.
 */
class PageFlowCollector<T>(@JvmField val downstream: FlowCollector<Boolean>) : FlowCollector<SensorCapabilities> {
    override suspend fun emit(value: SensorCapabilities) {
        downstream.emit(value.isAvailable)
    }
}
