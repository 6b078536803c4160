/*
 * Exposes an untyped upstream flow as a Flow<Boolean>: each collect re-collects upstream through a
 * SettingsChangeCollector2 wrapping the downstream collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowWrapper6(
    private val upstream: Flow<*>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SettingsChangeCollector2(collector))
    }
}
