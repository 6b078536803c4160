/*
 * When invoked, hands its manual insulin dose event to the click handler, or does nothing if the
 * handler is null.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class InsulinEventClickAction(
    private val onClick: ((DisplayableEvent) -> Unit)?,
    private val event: DisplayableEvent.InsulinManualDoseDisplayableEvent
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(event)
    }
}
