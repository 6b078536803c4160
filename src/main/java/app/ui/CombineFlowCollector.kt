/*
 * Adapts a six-argument suspend transform into a handler that takes a flow collector and an array
 * of values, then emits the single transformed result.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CombineFlowCollector<R1, R2, R3, R4, R5, R6, R>(private val transform: suspend (R1, R2, R3, R4, R5, R6) -> R) :
    suspend (FlowCollector<R>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<R>, values: Array<Any?>) {
        // Slots 0 to 5 feed the six parameters in order, so the array needs at least six elements.
        val r = transform(
            values[0] as R1,
            values[1] as R2,
            values[2] as R3,
            values[3] as R4,
            values[4] as R5,
            values[5] as R6,
        )

        return collector.emit(r)
    }

}
