/*
 * Forwards each string to the Boolean collector, parsed by toBoolean, so only "true" in any case
 * gives true.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class PremiumCrownEmitterCollector<T>(
    val collector: FlowCollector<Boolean>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(value.toBoolean())
    }
}
