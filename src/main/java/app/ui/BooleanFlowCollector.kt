/*
 * Forwards each Boolean emitted into it to the wrapped collector unchanged, suspending until that
 * collector returns.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val unit = collector.emit(value)
        return unit
    }
}
