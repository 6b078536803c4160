/*
 * Wraps an upstream SessionEvent flow; each collect subscribes upstream anew through a
 * SizeMappingCollector around the caller's collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow3(
    private val upstream: Flow<SessionEvent>
) : Flow<SessionEvent> {
    override suspend fun collect(collector: FlowCollector<SessionEvent>) {
        upstream.collect(SizeMappingCollector(collector))
    }
}
