/*
 * Coroutine body that reads one insulin manual dose event and adds the unit preference, the
 * glucose reading at record creation and an optional photo URI. It then swaps the detail state, or
 * an error state, into the view model's state flow.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.insulin.presentation.InsulinManualDoseDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the insulin manual dose event with [eventId] and publishes its details, or the failure,
 * to the view model's UI state.
 */
class InsulinManualDoseLoader(
    private val model: InsulinManualDoseDetailViewModel,
    private val eventId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Log tag used by both the success and error paths, produced by a decode helper.
        val tag = SessionCookieParser.decodeString(
            "", (RandomSource.nextInt3() xor 0x3764).toShort()
        )
        // Any Exception thrown below ends in the error state, including a failed cast of the event
        // or of the use-case results.
        try {
            val event = model.eventsService.readDisplayableEvent(
                DisplayableEventType.INSULIN_MANUAL_DOSE, eventId
            ) as DisplayableEvent.InsulinManualDoseDisplayableEvent
            model.logger.d(tag, PhotoPickerScreen.decodeString("", (SeedProviderB.seedValue() xor 0x68a).toShort()) + event)
            val timestamp = event.creationDate.epochTime
            val curatedDate = timestamp.toLocalDateTime().toLocalDate()
            val isMgDl = (model.getUOMUseCase()) as Boolean
            val recordTimestamp = event.recordCreationTime.epochTime
            // The glucose lookup uses the record creation time, not the event's creation date, and
            // only the second element, cast to String, is shown.
            val glucoseReadingState = model.getGlucoseReadingStateUseCase(recordTimestamp)
            val glucoseValue = glucoseReadingState.second as String
            var prev: MessageListUiState21
            // The loop retries compareAndSet until the value just read is still current; the new
            // state does not depend on prev, so each pass rebuilds the same content.
            do {
                val uiState = model._uiState
                prev = uiState.value
                val uiState1 = EventNotification(model.timeFormatter.formatDate(curatedDate!!), event, glucoseValue, model.timeFormatter.formatTime(RemoteServiceBinder.timeOf(event)), isMgDl, event.photoDataString?.let {
                    model.getEventPhotoUriUseCase(it)
                })
            } while (!uiState.compareAndSet(prev, BtoCardUiState(uiState1)))
        } catch (e: Exception) {
            // The error text is a decoded prefix followed by the exception message, which may be
            // null.
            val error = ScaffoldHelpers.decodeString(
                "", (SeedHolder.seedKey() xor 0x2ce1).toShort()
            ) + e.message
            model.logger.e(tag, error)
            var prev: MessageListUiState21
            do {
                val uiState = model._uiState
                prev = uiState.value
                val uiState1 = UiErrorState(error)
            } while (!uiState.compareAndSet(prev, uiState1))
        }
    }
}
