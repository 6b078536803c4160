/*
 * Clears the photo-removal flag on a stored event's photo data. EventPhotoSaver matches the
 * event's subtype to a DisplayableEventType and reads that event fresh from the view model's
 * events service by id. savePhoto then decodes the event's photo JSON, sets needToShowPhotoRemove
 * to false, writes the JSON back onto the event and saves it. The caller's updateState callback
 * runs last. Both functions suspend, so they must be called from a coroutine.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

suspend fun EventPhotoSaver(
    displayableEvent: DisplayableEvent,
    viewModel: EventsHistoryViewModel,
    updateState: () -> Unit
) {
    val eventsService = viewModel.eventsService
    // Each branch pairs a subtype with its matching type key, since the service is looked up by
    // type and id together.
    when (displayableEvent) {
        is DisplayableEvent.BloodGlucoseDisplayableEvent -> {
            // The passed event only supplies the id; the stored copy is what gets saved. The cast
            // fails if the service returns a different subtype.
            val event = eventsService.readDisplayableEvent(DisplayableEventType.BLOOD_GLUCOSE, displayableEvent.id)
            savePhoto(eventsService, displayableEvent = event as DisplayableEvent.BloodGlucoseDisplayableEvent)
        }
        is DisplayableEvent.NoteDisplayableEvent -> {
            val event = eventsService.readDisplayableEvent(DisplayableEventType.NOTE, displayableEvent.id)
            savePhoto(eventsService, displayableEvent = event as DisplayableEvent.NoteDisplayableEvent)
        }
        is DisplayableEvent.InsulinManualDoseDisplayableEvent -> {
            val event = eventsService.readDisplayableEvent(DisplayableEventType.INSULIN_MANUAL_DOSE, displayableEvent.id)
            savePhoto(eventsService, displayableEvent = event as DisplayableEvent.InsulinManualDoseDisplayableEvent)
        }
        is DisplayableEvent.MedicationDisplayableEvent -> {
            val event = eventsService.readDisplayableEvent(DisplayableEventType.MEDICATION, displayableEvent.id)
            savePhoto(eventsService, displayableEvent = event as DisplayableEvent.MedicationDisplayableEvent)
        }
        is DisplayableEvent.NutritionDisplayableEvent -> {
            val event = eventsService.readDisplayableEvent(DisplayableEventType.NUTRITION, displayableEvent.id)
            savePhoto(eventsService, displayableEvent = event as DisplayableEvent.NutritionDisplayableEvent)
        }
        is DisplayableEvent.WorkoutActivityDisplayableEvent -> {
            val event = eventsService.readDisplayableEvent(DisplayableEventType.WORKOUT_ACTIVITY, displayableEvent.id)
            savePhoto(eventsService, displayableEvent = event as DisplayableEvent.WorkoutActivityDisplayableEvent)
        }
        is DisplayableEvent.FastingGlucoseDisplayableEvent -> {
            val event = eventsService.readDisplayableEvent(DisplayableEventType.FASTING_GLUCOSE, displayableEvent.id)
            savePhoto(eventsService, displayableEvent = event as DisplayableEvent.FastingGlucoseDisplayableEvent)
        }
        // Other event types carry no photo to update
        else -> {}
    }

    // Runs in every case, including unmatched types and events with no photo data, so the caller
    // refreshes even when nothing was saved.
    updateState()
}

private suspend fun savePhoto(eventsService: IEventsDataService, displayableEvent: DisplayableEvent) {
    // If photoDataString is null, or decoding yields null, the let block is skipped and nothing is
    // saved.
    val photoInfo = displayableEvent.photoDataString?.let { PhotoInfo.fromJson(it) }
    photoInfo?.let {
        // This flag is the only field changed before the JSON is rebuilt.
        it.needToShowPhotoRemove = false
        displayableEvent.photoDataString = it.toJson()
        eventsService.saveDisplayableEvent(displayableEvent)
    }
}
