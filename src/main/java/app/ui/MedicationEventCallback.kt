/*
 * Click handler that forwards the captured medication event to the optional previous-event
 * callback and does nothing when that callback is null.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class MedicationEventCallback(
    private val onPreviousEventClicked: ((DisplayableEvent) -> Unit)?,
    private val displayableEvent: DisplayableEvent.MedicationDisplayableEvent,
) : () -> Unit {
    override fun invoke() {
        val callback = onPreviousEventClicked
        callback?.invoke(displayableEvent)
    }
}
