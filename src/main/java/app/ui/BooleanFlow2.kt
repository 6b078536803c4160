/*
 * Wraps a Boolean flow and forwards each value to the collector unchanged and in the same order.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlow2(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value -> collector.emit(value) }
    }
}
