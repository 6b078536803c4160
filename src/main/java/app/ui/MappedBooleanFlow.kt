/*
 * Presents any upstream flow as Boolean; each collect call re-collects upstream through a
 * BooleanParsingCollector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedBooleanFlow(
    private val upstream: Flow<*>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanParsingCollector(collector))
    }
}
