/*
 * Wraps a Boolean flow: each collection runs the source flow with the caller's collector wrapped
 * in a BooleanFlowCollector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@MarkerAnnotation
class BooleanFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanFlowCollector<Boolean>(collector))
    }
}
