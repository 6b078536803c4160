/*
 * Accepts a medication event and ignores it, so calling it has no effect.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object MedicationEventAction : (DisplayableEvent.MedicationDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.MedicationDisplayableEvent) {}
}
