package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

// Turns on saving photos to Fendaria when it is currently off
suspend fun savePhotoSettingCoroutine(model: AddEditNutritionViewModel) {
    val config = model.eventSettingsRepository
    val enabled = config.getSavePhotoToFendariaEnabled()
    if (enabled == false) {
        model.eventSettingsRepository.setSavePhotoToFendaria(true)
    }
}
