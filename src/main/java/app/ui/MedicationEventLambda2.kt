package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Receives a [DisplayableEvent.MedicationDisplayableEvent] and does nothing with it.
 */
internal object MedicationEventLambda2 : (DisplayableEvent.MedicationDisplayableEvent) -> Unit {
    override fun invoke(displayable: DisplayableEvent.MedicationDisplayableEvent) { /* no-op */ }
}
