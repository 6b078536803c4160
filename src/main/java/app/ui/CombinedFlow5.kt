/*
 * Merges eight flows into one, calling the eight-argument transform with the latest value of each
 * flow whenever any of them emits.
 */
package app.ui

import kotlin.jvm.functions.Function8
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow5(
    private val flows: Array<out Flow<*>>,
    private val transform: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The array must hold at least eight flows, and values reach the transform by position in
        // array order.
        combine(flows.asList()) { values -> transform.invoke(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7]) }.collect(collector)
    }
}
