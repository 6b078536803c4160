/*
 * Fills the nutrition add/edit screen state from a stored event by id. It reads the smart food log
 * setting, fetches the event, copies its fields into the view model's UI state, stores that state
 * as the initial one, and then sets the snackbar text. load must run in a coroutine.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import java.util.UUID
import kotlinx.coroutines.flow.update

/**
 * Loads a nutrition event into the edit screen state.
 */
class LoadNutritionEvent(
    private val loadFunction: AddEditNutritionViewModel,
    private val id: String
) {

    public suspend fun load() {
        val localDateTime = loadFunction.eventSettingsRepository.getUseSmartFoodLog()

        // The cast throws ClassCastException when the service returns anything other than a
        // NutritionDisplayableEvent.
        val nutritionEvent = loadFunction.eventsService.readDisplayableEvent(
            DisplayableEventType.NUTRITION,
            id
        ) as DisplayableEvent.NutritionDisplayableEvent

        loadFunction._uiState.update {
            val startDateTime = nutritionEvent.startTime.epochTime.toLocalDateTime()
            // Missing carbs, food item or photo data become empty strings. When PhotoInfo.fromJson
            // gives no id, a new random UUID becomes the cloudPhotoId.
            it.copy(
                quantity = nutritionEvent.carbsTotal?.let { it.toInt().toString() } ?: "",
                date = startDateTime.toLocalDate(),
                time = startDateTime.toLocalTime(),
                foodName = nutritionEvent.foodItem ?: "",
                imageUri = nutritionEvent.photoDataString ?: "",
                cloudPhotoId = PhotoInfo.fromJson(nutritionEvent.photoDataString.toString())?.id
                    ?: UUID.randomUUID().toString(),
                initialDisplayable = nutritionEvent.id,
                mealType = nutritionEvent.mealType,
                isLoading = false,
                useSmartFoodLog = localDateTime,
                localDateTime = startDateTime.toLocalTime(),
            )
        }

        // This runs after the update so that the saved initial state already holds the loaded
        // fields.
        loadFunction.setInitialState(loadFunction._uiState.value)

        loadFunction._snackBarMessage.update {
            loadFunction.eventConfig.eventsContentStringCollection.nutritionStrings.text
        }
    }
}
