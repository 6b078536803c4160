/*
 * Exposes a nullable-string flow as a Boolean flow by collecting the upstream through a
 * BooleanParsingCollector3 that wraps each downstream collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowWrapper2(@JvmField val upstream: Flow<String?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
        BooleanParsingCollector3<String?>(collector)
    )
}
