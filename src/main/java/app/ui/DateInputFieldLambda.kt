/*
 * Captures a date field's inputs so the field can be rendered later as a composable call with
 * exactly those values.
 */
package app.ui

import androidx.compose.runtime.Composable
import java.time.LocalDate

internal class DateInputFieldLambda(
    private val date: LocalDate?,
    private val labelId: Int,
    private val isEnabled: Boolean,
    private val isRequired: Boolean,
    private val isError: Boolean,
    private val strings: ConnectionStrings,
    private val onDateChanged: (LocalDate) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Passes all seven captured values in constructor order, and date may be null when no date
        // is set.
        DateInputField(
            date, labelId, isEnabled, isRequired, isError, strings, onDateChanged
        )
    }
}
