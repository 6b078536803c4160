/*
 * A singleton function object whose invoke takes a MedicationDisplayableEvent and returns without
 * reading it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/** Ignores the medication event. */
object MedicationEventHandler : Function1<DisplayableEvent.MedicationDisplayableEvent, Unit> {
    override fun invoke(event: DisplayableEvent.MedicationDisplayableEvent) {
    }
}
