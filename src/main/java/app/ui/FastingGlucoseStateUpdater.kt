/*
 * Refreshes the fasting-glucose view model's UI state for a chosen date and time, then
 * re-evaluates whether saving is allowed.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.update

class FastingGlucoseStateUpdater(
    private val model: AddEditFastingGlucoseViewModel,
    private val date: LocalDate,
    private val time: LocalTime,
) {
    suspend fun update() {
        // Looks up the reading for the instant built from the date and time; both parts of the
        // pair feed the display text.
        val pair = model.getGlucoseReadingStateUseCase(combineDateAndTimeToMillis(date, time))
        val first = pair.first
        val second = pair.second
        val formatDisplayGlucose = model.formatDisplayGlucose(first, second)
        // Passes the text, the reading, the date and the time by position to copy, so they fill
        // its first four parameters in that order.
        model._uiState.update { it.copy(formatDisplayGlucose, pair.first, date, time) }
        model.updateSaveButtonState()
    }
}
