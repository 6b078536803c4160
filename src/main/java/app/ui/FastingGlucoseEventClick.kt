/*
 * Click callback that forwards one fixed fasting-glucose event to an optional handler, and does
 * nothing when no handler is set.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class FastingGlucoseEventClick(
    private val onEvent: ((DisplayableEvent) -> Unit)?,
    private val event: DisplayableEvent.FastingGlucoseDisplayableEvent,
) : () -> Unit {
    override fun invoke() { onEvent?.invoke(event) }
}
