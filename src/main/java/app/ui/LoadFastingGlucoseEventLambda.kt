/*
 * Fills the fasting-glucose add/edit view model's UI state when the screen loads. With no event id
 * it looks up the glucose reading at the form's current date and time; otherwise it reads the
 * stored event and copies its date, time, notes and photo into the state. Both paths set the
 * in-session flag from the reading category and end by snapshotting the state as the initial
 * state.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import java.util.UUID
import kotlinx.coroutines.flow.update

class LoadFastingGlucoseEventLambda(
    private val eventId: String?,
    private val viewModel: AddEditFastingGlucoseViewModel
) {
    suspend operator fun invoke() {
        // A null or empty id means a new event is being added rather than an existing one edited.
        if (eventId.isNullOrEmpty()) {
            val (category, reading) = viewModel.getGlucoseReadingStateUseCase.invoke(
                combineDateAndTimeToMillis(viewModel._uiState.value.date, viewModel._uiState.value.time)
            )
            // Any category other than NOT_IN_SESSION counts as in session; the flag is stored on
            // the view model and also in the state below.
            viewModel.inSession = category != EventCategory.NOT_IN_SESSION
            val formatted = viewModel.formatDisplayGlucose(category, reading)
            viewModel._uiState.update {
                it.copy(
                    glucoseReadingCheckedLabel = formatted,
                    eventCategory = category,
                    photoId = UUID.randomUUID().toString(),
                    inSession = (category != EventCategory.NOT_IN_SESSION)
                )
            }
        } else {
            // The cast throws ClassCastException if the service returns a different event subtype.
            val event = viewModel.eventsService.readDisplayableEvent(
                DisplayableEventType.FASTING_GLUCOSE,
                eventId
            ) as DisplayableEvent.FastingGlucoseDisplayableEvent

            // Here the reading is looked up at the stored event's own time, not at the form's
            // current date and time.
            val (category, reading) = viewModel.getGlucoseReadingStateUseCase.invoke(
                combineDateAndTimeToMillis(event.eventTime.epochTime.toLocalDateTime().toLocalDate(), event.eventTime.epochTime.toLocalDateTime().toLocalTime())
            )
            viewModel.inSession = category != EventCategory.NOT_IN_SESSION
            val formatted = viewModel.formatDisplayGlucose(category, reading)
            // photoId reuses the id parsed from the stored photo JSON and falls back to a new
            // random UUID when parsing yields null.
            viewModel._uiState.update {
                it.copy(
                    glucoseReadingCheckedLabel = formatted,
                    eventCategory = category,
                    date = event.eventTime.epochTime.toLocalDateTime().toLocalDate(),
                    time = event.eventTime.epochTime.toLocalDateTime().toLocalTime(),
                    notes = event.notes ?: "",
                    photoDataString = event.photoDataString ?: "",
                    photoId = PhotoInfo.fromJson(event.photoDataString.toString())?.id ?: UUID.randomUUID().toString(),
                    eventId = eventId
                )
            }

            viewModel._snackBarMessage.update { viewModel.appCoEventConfig.eventsContentStringCollection.strings.text }
        }
        // This runs after the update in either path, so the snapshot holds the values just loaded.
        viewModel.initialState = viewModel._uiState.value
    }
}
