/*
 * Implements a one-argument handler for medication events whose invoke does nothing and returns
 * Unit.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

// Handler that ignores medication events.
object MedicationEventListener : Function1<DisplayableEvent.MedicationDisplayableEvent, Unit> {
    override fun invoke(p1: DisplayableEvent.MedicationDisplayableEvent) {
        return Unit
    }
}
