/*
 * Handles a time picked for a fasting glucose entry: logs the click, clamps the time against the
 * view model's selected date, logs the result, then formats and stores it in a coroutine on the
 * view model's ioDispatcher.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import java.time.LocalTime
import kotlinx.coroutines.launch

class FastingGlucoseTimeHandler(
    private val receiver: AddEditFastingGlucoseViewModel
) : (LocalTime) -> Unit {
    override fun invoke(time: LocalTime) {
        receiver.bulkDataLogger.logButtonClicked(EventId().screenName, "")

        // Clamp the picked time so it cannot lie in the future for the selected date
        val restrictedTime = receiver.restrictFutureTimeSelectionUseCase(
            receiver._uiState.value.date, time
        )

        receiver.logger.d(
            "",
            "" + restrictedTime
        )

        // Launched in viewModelScope, so the update is cancelled if the view model is cleared
        // before it runs.
        receiver.viewModelScope.launch(receiver.ioDispatcher) {
            formatAndUpdateTime(restrictedTime)
        }
    }
}
