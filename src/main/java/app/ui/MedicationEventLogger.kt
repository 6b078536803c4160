/*
 * A stateless singleton callback that accepts a medication event and does nothing with it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * No-op handler for medication events.
 */
object MedicationEventLogger : (DisplayableEvent.MedicationDisplayableEvent) -> Unit {
    override fun invoke(displayableEvent: DisplayableEvent.MedicationDisplayableEvent) {
    }
}
