/*
 * Loads one insulin pen dose by id and, for EVVA pens, publishes a batch for the edit screen
 * holding the dose's item set, its pen model and one pen event. For other manufacturers nothing is
 * loaded, and missing information is flagged only when the caller asks. A lookup that returns
 * anything other than a pen dose publishes nothing.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel
import app.ui.PenEventBatch
import app.ui.penEvent
import app.ui.toEventSet

internal suspend fun InsulinEventEditViewModel.loadInsulinEventDetail(eventId: String, reportMissingInformation: Boolean) {
    val event = this.eventsDataService.readDisplayableEvent(DisplayableEventType.INSULIN_PEN_DOSE, eventId)
    if (event is DisplayableEvent.InsulinPenDoseDisplayableEvent) {
        when (this.deviceManufacturer) {
            PenManufacturer.EVVA -> {
                val retval = PenEventBatch()
                val itemsToSave = event.toEventSet()
                val recordCreationTime = event.recordCreationTime
                // Start and end are the same instant, so only pen events recorded exactly at the
                // dose's creation time match.
                val events = this.eventsDataService.readDisplayableEvents(
                    listOf(DisplayableEventType.INSULIN_PEN_EVENT),
                    recordCreationTime,
                    recordCreationTime,
                )
                // Fall back to the pen event carried by the dose itself when none is stored
                val penEvents: List<Any?> = if (events.isEmpty()) {
                    event.penEvent()?.let { listOf(it) } ?: emptyList()
                } else {
                    events.toList()
                }
                retval.items = itemsToSave.toList()
                retval.penModel = event.penModel
                // A stored event is unwrapped to its pen event and a bare PenEvent is used as it
                // is; anything else, or an empty list, leaves the batch event unset.
                when (val first = penEvents.firstOrNull()) {
                    is DisplayableEvent.InsulinPenEventDisplayableEvent -> retval.event = first.penEvent
                    is PenEvent -> retval.event = first
                }
                this.insulinEventDetailStateMutableLiveData.postValue(retval)
            }
            else -> if (reportMissingInformation) {
                this.containsMissingInformationMutableLiveData.postValue(true)
            }
        }
    }
}
