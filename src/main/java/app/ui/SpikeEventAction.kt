/*
 * A zero-argument action that passes the stored spike event to the optional callback and does
 * nothing when the callback is null.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class SpikeEventAction(
    private val onSpike: ((DisplayableEvent) -> Unit)?,
    private val spikeEvent: DisplayableEvent.SpikeDisplayableEvent,
) : () -> Unit {
    override fun invoke() {
        return onSpike?.invoke(spikeEvent) ?: Unit
    }
}
