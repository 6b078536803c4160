/*
 * Adapts a Boolean flow collector so it can receive nullable strings, converting each one before
 * forwarding it.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class CardFlow<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null value becomes false, and String.toBoolean gives true only for "true" in any
        // letter case.
        collector.emit(value?.toBoolean() ?: false)
    }
}
