package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Composable for the confirm button in the DexDatePicker dialog.
 *
 * The confirm button is used to confirm the selected date in the DexDatePicker dialog.
 *
 * When the button is clicked, it triggers the [onDismiss] callback and provides the selected date
 * via the [onDateSelected] callback.
 *
 * The confirm button uses the [DatePickerState] to determine when button is enabled or disabled. It
 * is enabled when the date is not null.
 *
 * @param testTag A string for identifying the composable in UI tests.
 * @param datePickerState The [DatePickerState] that holds the selected date and other state
 * information for the date picker.
 * @param confirmButtonString The text to be displayed on the confirm button.
 * @param buttonType The type of the button, which determines its style and behavior.
 * @param onDismiss Callback invoked when the dialog is dismissed.
 * @param onDateSelected Callback invoked when a date is selected, providing the selected [Date].
 */
@MarkerAnnotation
internal class DexDatePickerConfirmButton(
    private val testTag: String,
    private val datePickerState: DatePickerState,
    private val confirmButtonString: String,
    private val buttonType: DexButtonType,
    private val onDismiss: () -> Unit,
    private val onDateSelected: (Date) -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The suffix keeps this tag distinct from the dismiss button and from the picker, which
        // uses the bare testTag.
        val buttonTag = testTag + "_confirm_button"
        // Enabled only while a date is selected, so a click normally arrives with non-null millis.
        DexButton(
            text = confirmButtonString,
            enabled = datePickerState.selectedDateMillis != null,
            stretchWidth = true,
            type = buttonType,
            size = DexButtonSize.Large,
            testTag = buttonTag,
            onClick = {
                val selectedDateCalendar = Calendar.getInstance().apply {
                    // DatePicker reports the picked day as UTC midnight millis, so its fields must
                    // be read in UTC; read in a zone west of UTC they would give the previous day.
                    this.timeZone = TimeZone.getTimeZone("UTC")
                }
                if (datePickerState.selectedDateMillis == null) {
                    onDismiss()
                } else {
                    selectedDateCalendar.timeInMillis = datePickerState.selectedDateMillis!!
                }
                /**
                 * Convert UTC time to user's local time by:
                 * 1. Creating a new calendar that is set to local time
                 * 2. Copying the date fields (year, month, day) and time fields (hours, minutes) from the
                 * UTC-based calendar
                 */
                val neutralCalendar = Calendar.getInstance().apply {
                    // Copies the UTC day fields into a local calendar so the same calendar day the
                    // user picked is kept. MONTH is zero-based in both calendars.
                    this.set(
                        selectedDateCalendar.get(Calendar.YEAR),
                        selectedDateCalendar.get(Calendar.MONTH),
                        selectedDateCalendar.get(Calendar.DAY_OF_MONTH),
                        selectedDateCalendar.get(Calendar.HOUR_OF_DAY),
                        selectedDateCalendar.get(Calendar.MINUTE)
                    )
                    // getInstance already uses the default zone, so the copied fields resolve as
                    // local time.
                    this.timeZone = TimeZone.getDefault()
                }

                // Convert calendar to date
                val selectedDate = Date(neutralCalendar.timeInMillis)

                onDateSelected(selectedDate)
                onDismiss()
            }
        )
    }
}
