/*
 * Loads one workout-activity event by id and publishes it to the view model as a loaded detail
 * state. It reads the event through the view model's events service, then gathers the formatted
 * date and times, the unit of measure, the glucose reading states at start and end, and an
 * optional photo URI. Any exception thrown along the way is logged and turns the UI state into a
 * toast message. Because `run` suspends, it must be called from a coroutine.
 */
package app.ui

import android.net.Uri
import com.fendaria.appco.dexeventsui.events.details.activity.presentation.ActivityDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.flow.update

class LoadWorkoutDetailLambda(
    private val model: ActivityDetailViewModel,
    private val eventId: String
) {

    suspend fun run() {
        val tag = ""
        try {
            // If the returned event is not a workout activity, the cast throws and the catch block
            // below turns the failure into a toast.
            val event = model.eventsService.readDisplayableEvent(
                DisplayableEventType.WORKOUT_ACTIVITY,
                eventId
            ) as DisplayableEvent.WorkoutActivityDisplayableEvent

            model.logger.d(tag, "" + event)

            val displayDate = event.startTime.epochTime.toLocalDateTime().toLocalDate()

            val unitOfMeasure = model.getUOMUseCase()

            // Each result is a pair: `first` feeds the event state and `second` feeds the glucose
            // reading in the loaded state below.
            val startTime = model.getGlucoseReadingStateUseCase(event.startTime.epochTime)
            val endTime = model.getGlucoseReadingStateUseCase(event.endTime.epochTime)

            val formattedStartTime =
                model.timeFormatter.formatDate(displayDate)

            val formattedEventStartTime = event.startTime.decode(model.appCoEventConfig.context)
            val formattedEventEndTime = event.endTime.decode(model.appCoEventConfig.context)

            // When the event has no photo data string, the use case is skipped and `photoUri`
            // stays null.
            val photoUri: Uri? = event.photoDataString?.let {
                model.getEventPhotoUriUseCase(it)
            }

            val sourcePlatform = event.sourcePlatform

            // The update ignores the previous state and replaces it entirely with the loaded
            // detail.
            model._uiState.update {
                DetailLoaded(
                    WorkoutActivityDetailState(
                        formattedDate = formattedStartTime,
                        displayableEvent = event,
                        formattedStartTime = formattedEventStartTime,
                        formattedEndTime = formattedEventEndTime,
                        unitOfMeasure = unitOfMeasure,
                        eventStateEnd = endTime.first,
                        glucoseReadingEnd = endTime.second,
                        eventStateStart = startTime.first,
                        glucoseReadingStart = startTime.second,
                        photoUri = photoUri,
                        sourcePlatform = sourcePlatform
                    )
                )
            }

        } catch (exception: Exception) {
            // Concatenation turns a null exception message into the text null, so both the log and
            // the toast always receive a non-null string.
            val message = "" + exception.message
            model.logger.e(tag, message)
            model._uiState.update { ToastMessage(message) }
        }
    }
}
