/*
 * Handles manual insulin dose events by ignoring them; as an object, one shared instance serves
 * every caller.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal object ManualDoseEventHandler2 : (DisplayableEvent.InsulinManualDoseDisplayableEvent) -> Unit {

    override fun invoke(event: DisplayableEvent.InsulinManualDoseDisplayableEvent) {
        // Nothing to do for this event.
    }
}
