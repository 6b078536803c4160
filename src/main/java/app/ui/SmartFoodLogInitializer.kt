package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

import java.util.UUID

import kotlinx.coroutines.flow.update

class SmartFoodLogInitializer(
    private val viewModel: AddEditNutritionViewModel
) {
    // Seeds the UI state with a fresh id, the default meal type and the smart food log setting.
    suspend fun run() {
        val isEnabled = viewModel.eventSettingsRepository.getUseSmartFoodLog()

        viewModel._uiState.update { currentState ->
            val newId = UUID.randomUUID().toString()
            val defaultMealType = if (viewModel.isMealLabelsEnabled()) {
                defaultMealTypeByTimeOfDay(viewModel.localTime)
            } else null

            currentState.copy(
                id = newId,
                mealType = defaultMealType,
                isSmartFoodLog = isEnabled
            )
        }

        viewModel.setInitialState(viewModel._uiState.value)
    }

}
