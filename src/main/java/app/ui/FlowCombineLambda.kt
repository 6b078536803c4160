package app.ui

import kotlinx.coroutines.flow.FlowCollector

/** Emits the result of [transform] applied to the seven combined values. */
class FlowCombineLambda(
    val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) {
    suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>): Unit {
        collector.emit(transform(values[0], values[1], values[2], values[3], values[4], values[5], values[6]))
    }
}
