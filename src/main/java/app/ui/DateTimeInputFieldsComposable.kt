/*
 * Captures a date, a time, display flags and two change callbacks, then passes them unchanged and
 * in declaration order to DateTimeInputFields when invoked during composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import java.time.LocalDate
import java.time.LocalTime

class DateTimeInputFieldsComposable(
    private val date: LocalDate,
    private val time: LocalTime,
    private val mode: Int,
    private val settings: ConnectionStrings,
    private val is24Hour: Boolean,
    private val enabled: Boolean,
    private val showSeconds: Boolean,
    private val showDate: Boolean,
    private val onDateChanged: (LocalDate) -> Unit,
    private val onTimeChanged: (LocalTime) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The date and time are fixed for each instance, so showing new values requires building a
        // new instance.
        DateTimeInputFields(
            date,
            time,
            mode,
            settings,
            is24Hour,
            enabled,
            showSeconds,
            showDate,
            onDateChanged,
            onTimeChanged,
        )
    }
}
