package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a String flow, converts it to Boolean via toBoolean(), and emits to the downstream
 * FlowCollector.
 */
class BooleanStringCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(value.toBoolean())
    }
}
