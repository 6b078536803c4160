/*
 * Fills the add/edit activity screen from a stored workout activity. It reads the event by id from
 * the view model's events service and copies intensity, duration, start date and time, notes and
 * photo data into the UI state. It then sets a snackbar message id and snapshots the result as the
 * view model's initial state. load suspends on the read, so it must run in a coroutine.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update

/**
 * Reads the existing workout-activity [DisplayableEvent] from [AddEditActivityViewModel.eventsService],
 * copies its fields onto [AddEditActivityViewModel._uiState] and records the result as the initial state.
 */
class WorkoutActivityLoader(
    private val viewModel: AddEditActivityViewModel,
    private val eventId: String,
) {
    suspend fun load() {
        val displayableEvent = viewModel.eventsService
            .readDisplayableEvent(
                DisplayableEventType.WORKOUT_ACTIVITY,
                eventId
            )
        // The cast throws ClassCastException if the service returns any other event subtype.
        val workoutActivityEvent = displayableEvent as DisplayableEvent.WorkoutActivityDisplayableEvent
        // Duration is stored in milliseconds and truncated to whole minutes, e.g. 150,000 ms
        // becomes 2. A missing intensity falls back to NONE, and missing notes and photo data fall
        // back to empty text. When no id can be parsed from the photo data, the photo id becomes a
        // fresh random UUID. Fields not set in the copy keep their current values.
        viewModel._uiState.update { currentState ->
            currentState.copy(
                    activityIntensity = (workoutActivityEvent.intensity
                            ?: ActivityIntensity.NONE),
                    duration = TimeUnit.MILLISECONDS.toMinutes(workoutActivityEvent.duration),
                    initialDate = workoutActivityEvent.startTime.epochTime.toLocalDateTime().toLocalDate(),
                    initialTime = workoutActivityEvent.startTime.epochTime.toLocalDateTime().toLocalTime(),
                    notes = workoutActivityEvent.notes ?: "",
                    existingEventId = eventId,
                    photoDataString = workoutActivityEvent.photoDataString ?: "",
                    photoId = PhotoInfo.fromJson(workoutActivityEvent.photoDataString.toString())?.id ?: UUID.randomUUID().toString(),
                    isLoading = false)
        }
        viewModel._snackBarMessage.update { viewModel.activityStringCollection.activityStringId }

        // Read after the update, so the snapshot holds the loaded values with isLoading false.
        viewModel.initialState = viewModel._uiState.value
    }
}
