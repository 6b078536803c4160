package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the status text of each emitted TransmitterSetting (or null) downstream.
 */
class StatusTextCollector<T>(
    val collector: FlowCollector<String?>
) : FlowCollector<TransmitterSetting?> {

    override suspend fun emit(value: TransmitterSetting?) {
        val statusText = value?.statusText
        collector.emit(statusText)
    }
}
