/*
 * Looks up the glucose reading state for the form's date at a new time, then stores the formatted
 * label, category and time in the UI state.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel

import java.time.LocalTime

import kotlinx.coroutines.flow.update

class FastingGlucoseFormatAction(
    private val model: AddEditFastingGlucoseViewModel,
    private val time: LocalTime,
) {
    suspend operator fun invoke() {
        val (actionType, actionValue) =
            model.getGlucoseReadingStateUseCase.invoke(combineDateAndTimeToMillis(model._uiState.value.date, time))
        val formattedGlucose = model.formatDisplayGlucose(actionType, actionValue)
        model._uiState.update { state -> state.copy(label = formattedGlucose, category = actionType, time = time ) }
        // Runs after the update so it sees the new category and time.
        model.updateSaveButtonState()
    }
}
