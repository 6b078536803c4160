/*
 * Binds one medication event to an action so the pair can run later as a no-argument function.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class MedicationEventAction2(
    val action: (DisplayableEvent.MedicationDisplayableEvent) -> Unit,
    val event: DisplayableEvent.MedicationDisplayableEvent,
) : Function0<Unit> {
    override fun invoke() = action.invoke(event)
}
