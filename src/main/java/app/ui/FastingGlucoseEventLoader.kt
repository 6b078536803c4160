/*
 * Turns one stored fasting-glucose event into the detail screen's state. The event is read and
 * cast, and then its date, unit flag, reading color, formatted time and optional photo URI are
 * gathered into one holder. Any exception along the way produces an error state instead.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.fastingGlucose.presentation.FastingGlucoseDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.flow.update

/**
 * Loads the fasting-glucose event with the given id and publishes it, or the
 * failure message, to the detail view model's UI state.
 */
class FastingGlucoseEventLoader(
    private val model: FastingGlucoseDetailViewModel,
    private val eventId: String,
) {
    suspend fun load() {
        try {
            // A record of another type makes this cast throw, and the catch below turns that into
            // the error state.
            val event = model.eventsService
                .readDisplayableEvent(DisplayableEventType.FASTING_GLUCOSE, eventId)
                    as DisplayableEvent.FastingGlucoseDisplayableEvent

            model.logger.d("", "$event")

            val eventDate = toLocalDateTime(event.eventTime.epochTime).toLocalDate()
            val selectedUOM = model.getUOMUseCase()
            // Only the second part of the returned pair is kept, as the reading color.
            val colorMapping = model.getGlucoseReadingStateUseCase(event.eventTime.epochTime).second
            model._uiState.update {
                DetailLoadedState(
                    EventHolder(
                        date = model.timeFormatter.formatDate(eventDate),
                        event = event,
                        readableColor = colorMapping,
                        readableTime = model.timeFormatter.formatTime(event.eventTimeAndOffset()),
                        isMmol = selectedUOM,
                        photoFileUri = event.photoDataString
                            ?.let { model.getEventPhotoUriUseCase(it) }
                    )
                )
            }
        } catch (e: Exception) {
            ("" + e.message).let { msg ->
                model.logger.e("", msg)
                // A null exception message becomes the text "null" through the string
                // concatenation above.
                model._uiState.update { DetailErrorState(msg) }
            }
        }
    }
}
