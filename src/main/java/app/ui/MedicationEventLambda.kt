package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object MedicationEventLambda : (DisplayableEvent.MedicationDisplayableEvent) -> Unit {
    // Accepts a medication event and does nothing with it.
    override fun invoke(event: DisplayableEvent.MedicationDisplayableEvent) {
    }
}
