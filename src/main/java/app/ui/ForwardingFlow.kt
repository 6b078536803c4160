/*
 * Each collect call collects upstream anew, passing every value through a ConstraintsSizeCollector
 * built around the caller's collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlow(
    private val upstream: Flow<DevicePair>,
) : Flow<DevicePair> {

    override suspend fun collect(collector: FlowCollector<DevicePair>) {
        upstream.collect(ConstraintsSizeCollector(collector))
    }
}
