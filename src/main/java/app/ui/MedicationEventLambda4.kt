package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object MedicationEventLambda4 : Function1<DisplayableEvent.MedicationDisplayableEvent, Unit> {
	
	// Accepts the event and does nothing with it.
	override fun invoke(p1: DisplayableEvent.MedicationDisplayableEvent) {
	}
	
}
