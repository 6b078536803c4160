package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms string state values into booleans and forwards them downstream.
 */
class StringToBooleanCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<String?> {
    /**
     * Converts the incoming string (if any) to a boolean value and emits it.
     */
    override suspend fun emit(value: String?) {
        downstream.emit(value?.toBoolean() ?: false)
    }
}
