/*
 * Loads one nutrition event by id and reads the glucose values at the meal and a configured number
 * of hours later. It then publishes a success UI state that holds a meal log entry. The view model
 * supplies every collaborator, including the mutable state flow that this class updates directly.
 * Any exception is logged and turned into a toast state.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.nutrition.presentation.NutritionDetailViewModel
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.flow.update

class NutritionEventLoader(
    private val model: NutritionDetailViewModel,
    private val eventId: String
) {
    /**
     * Set from the unit-of-measure use case during load and copied into the entry; it stays false
     * until load reaches that step.
     */
    private var isMgDl = false

    suspend fun load() {
        // Log strings are decoded at runtime from key-derived values
        val logTag = TagDecoder.decode(
            "",
            (TagKey.value() xor 0x4de5).toShort(),
            (TagKey.value() xor 0x66b7).toShort()
        )
        try {
            // The cast throws if the service returns another event subtype, and the catch below
            // handles that like any other failure.
            val event = model.eventsService
                .readDisplayableEvent(
                    DisplayableEventType.NUTRITION,
                    eventId
                ) as DisplayableEvent.NutritionDisplayableEvent
            model.logger.d(
                logTag,
                LogPrefixDecoder.decode("", (LogPrefixKey.value() xor 0x7735).toShort()) + event
            )

            val epochTime = event.startTime.epochTime
            val dateTime = epochTime.toLocalDateTime()
            val date = dateTime.toLocalDate()
            isMgDl = model.getUOMUseCase()
            val hoursToAdd = model.eventSettingsRepository.getPostMealHours().toLong()
            // Post-meal time is the start plus the configured hours in milliseconds, so 2 hours
            // adds 7,200,000; it keeps the start time's certainty flag.
            val postMealTime =
                CalculatedTime(
                    epochTime + hoursToAdd * 3_600_000,
                    event.startTime.isCertain
                )
            // Each reading result is a pair: first is the reading state and second is the value.
            val glucoseReading =
                model.getGlucoseReadingStateUseCase(epochTime)
            val postMealGlucoseReading =
                model.getGlucoseReadingStateUseCase(postMealTime.epochTime)
            model._uiState.update {
                // If the event has no meal type, one is chosen from the local time of day of the
                // start.
                UiState.Success(
                    MealLogEntry(
                        date = model.timeFormatter.formatDate(date),
                        event = event,
                        startTime = event.startTime.formatCalculatedTime(model.appCoEventConfig.context),
                        readingValue = glucoseReading.second,
                        glucoseReadingState = glucoseReading.first,
                        postMealHours = hoursToAdd,
                        postMealTimeFormatted = postMealTime.formatCalculatedTime(model.appCoEventConfig.context),
                        isMgDl = isMgDl,
                        photoUri = event.photoDataString?.let {
                            // Resolved only when the event has photo data; otherwise photoUri is
                            // null.
                            model.getEventPhotoUriUseCase.invoke(it)
                        },
                        selectedMealType = event.mealType
                            ?: defaultMealTypeByTimeOfDay(dateTime.toLocalTime()),
                        postMealGlucoseReadingState = postMealGlucoseReading.first,
                        postMealValue = postMealGlucoseReading.second,
                    )
                )
            }
        } catch (e: Exception) {
            // If e.message is null, string concatenation appends the text null.
            val errorMessage = ErrorPrefixDecoder.decode(
                "",
                (ErrorPrefixKey.value() xor 0x5775).toShort(),
                (ErrorPrefixKey.value() xor 0x5a65).toShort()
            ) + e.message
            model.logger.e(logTag, errorMessage)
            // Replaces whatever state was there with the toast.
            model._uiState.update { UiState.ToastMessage(errorMessage) }
        }
    }
}
