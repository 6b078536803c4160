package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The "Share is gated by the app introduction" flag as MainActivityShareStateJob combines it with the Share state:
 * the flag's values as they come, without the empty (null) value a LiveData holds before its first one.
 */
class ShareGateFlow(private val source: Flow<Boolean?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { gated -> if (gated != null) collector.emit(gated) }
    }
}
