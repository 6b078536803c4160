/*
 * Composable preview that shows DateTimeInputFields with today's date and the current time,
 * daysAfter of 14, a UI state from AlertContent.buildUiState() and fixed click handlers.
 */
package app.ui

import androidx.compose.runtime.Composable
import java.time.LocalDate
import java.time.LocalTime

class DateTimeInputPreview {

    @Composable
    operator fun invoke() {
        // Both values are read again each time this body runs, so the fields show the moment of
        // the latest composition.
        var date = LocalDate.now()
        val time = LocalTime.now()
        DateTimeInputFields(
            dateInput = date,
            timeInput = time,
            daysAfter = 14,
            uiState = AlertContent.buildUiState(),
            onDateClicked = LocalDateConsumer2.instance,
            onTimeClicked = LocalTimeAction
        )
    }
}
