package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectTransform<R>(
    val function: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> R
) {
    // Applies the eight-argument transform to the combined values and emits the result.
    suspend fun invoke(collector: FlowCollector<R>, args: Array<Any?>) {
        val emitted = function(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7])
        collector.emit(emitted)
    }
}
