package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * A no-op function that ignores [DisplayableEvent.MedicationDisplayableEvent] values.
 */
object MedicationEventConsumer : Function1<DisplayableEvent.MedicationDisplayableEvent, Unit> {

    override fun invoke(obj: DisplayableEvent.MedicationDisplayableEvent) = Unit
}
