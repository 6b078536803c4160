/*
 * A composable wrapper that stores a date, two callbacks and an initial date, and renders them
 * through DateRangePickerSection.
 */
package app.ui

import androidx.compose.runtime.Composable
import java.time.LocalDateTime
import java.util.Date

class DateRangePickerContent(
    val dateFormat: Date,
    val onDateSelected: (LocalDateTime?) -> Unit,
    val onDismiss: (LocalDateTime?) -> Unit,
    val initialDate: LocalDateTime,
    val horizontalSpacing: Int
) {
    @Composable
    operator fun invoke() {
        // Passes four of the stored values to the section in this fixed order.
        DateRangePickerScreens.DateRangePickerSection(dateFormat, onDateSelected, onDismiss, initialDate)
    }
}
