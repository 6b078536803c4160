/*
 * Binds a medication event to a callback, giving a no-argument function that reports the event's
 * id.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class MedicationEventClickAction3(
    private val onClick: (String) -> Unit,
    private val event: DisplayableEvent.MedicationDisplayableEvent
) : () -> Unit {
    override fun invoke() = onClick(event.id)

}
