/*
 * Adapts a suspending function into a FlowCollector that forwards every emitted value.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FunctionFlowCollector<T>(
    private val function:  suspend (value:T) ->Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        function(value)
    }
}
