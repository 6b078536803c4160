/*
 * Forwards each painter a collected flow emits to the target's updatePainter, in emission order.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter(private val target: RemoteImagePainter) : FlowCollector<PainterBase> {
    override suspend fun emit(value: PainterBase) {
        target.updatePainter(value)
    }
}
