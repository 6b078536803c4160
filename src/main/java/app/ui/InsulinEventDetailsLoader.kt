/*
 * Loads one insulin pen dose by record id and, depending on the pen manufacturer, either publishes
 * pen details to the view model or flags missing information. For an UNKNOWN manufacturer it
 * gathers the dose's set, pen model and a matching pen event into a PenEventBatch and posts it to
 * insulinEventDetailMutableLiveData, while the other manufacturers can only post to
 * containsMissingInformationMutableLiveData.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailsViewModel

/** Reads an insulin pen dose event and posts its details, or flags missing information. */
class InsulinEventDetailsLoader internal constructor(
    private val viewModel: InsulinEventDetailsViewModel,
    private val recordId: Any,
    private val manufacturer: PenManufacturer?,
    private val missingInfo: Boolean
) {

    /**
     * Does nothing when no dose is found for the id or when the returned event is not a pen dose
     * event.
     */
    suspend fun load() {
        viewModel.eventsDataService.readDisplayableEvent(
            DisplayableEventType.INSULIN_PEN_DOSE,
            recordId.toString()
        )?.let { eventData ->
            if (eventData is DisplayableEvent.InsulinPenDoseDisplayableEvent) {
                when (manufacturer) {
                    PenManufacturer.UNKNOWN -> {
                        val batch = PenEventBatch()
                        val penEvents = eventData.collectSet()
                        val creationTime = eventData.recordCreationTime
                        // The dose's creation time is passed as both time arguments, tying this
                        // lookup to the dose being shown.
                        var found: Collection<Any?> = viewModel.eventsDataService.readDisplayableEvents(
                            listOf(DisplayableEventType.INSULIN_PEN_EVENT),
                            creationTime,
                            creationTime
                        )
                        if (found.isEmpty()) {
                            // Fall back to the pen event derived from the dose itself
                            found = eventData.toPenEvent()?.let { listOf(it) } ?: emptyList()
                        }
                        val events = found as List<Any?>
                        val message = "" + events.firstOrNull()
                        batch.setEvents(penEvents.toList())
                        batch.setPenModel(eventData.penModel)
                        // Only the first event is used. It may be a displayable wrapper returned
                        // by the query or a bare PenEvent from the fallback, and any other type
                        // leaves batch.event unset.
                        when (val event = events.firstOrNull()) {
                            is DisplayableEvent.InsulinPenEventDisplayableEvent -> {
                                batch.event = event.penEvent
                            }
                            is PenEvent -> {
                                batch.event = event
                            }
                        }
                        viewModel.insulinEventDetailMutableLiveData.postValue(batch)
                    }
                    // For Novo Nordisk pens or a null manufacturer, no batch is built, and nothing
                    // at all is posted when missingInfo is false.
                    PenManufacturer.NOVO_NORDISK, null -> {
                        val note = "" + missingInfo
                        if (missingInfo) viewModel.containsMissingInformationMutableLiveData.postValue(
                            true
                        )
                    }
                }
            }
        } ?: Unit
    }

}
