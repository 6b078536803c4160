/*
 * Maps nullable transmitter settings to nullable strings lazily: each collection re-collects the
 * source through a status-text collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow (private val flow: Flow<TransmitterSetting?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(StatusTextCollector<TransmitterSetting?>(collector))
    }
}
