/*
 * Binds one insulin pen event to an optional callback, giving a no-argument click handler.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

public class InsulinPenEventClickAction(
    private val function: ((DisplayableEvent) -> Unit)?,
    private val event: DisplayableEvent.InsulinPenEventDisplayableEvent,
) : () -> Unit {
    override fun invoke() {
        // With a null callback the click does nothing.
        function?.invoke(event)
    }
}
