/*
 * Renders a date row and a time row as list items that, when tapped, open a date or time picker
 * dialog and report the chosen value through callbacks. DateTimeInputFields stacks the two fields
 * in a column and forwards its flags to each. Each field keeps its own remembered flag for whether
 * its dialog is showing: the row's click sets it, and the dialog's dismiss, cancel or selection
 * clears it. The caller owns the date and time values and must pass updated ones back in after a
 * callback for the rows to change.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexDatePicker
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexSmallSpacer
import com.fendaria.appco.dexpolarisui.widget.DexTimePicker
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Stacks the date field above the time field with a small spacer. pickerExpanded and pickerEnabled
 * apply to both rows, while the filled flags are set per row.
 */
@Composable
fun DateTimeInputFields(
    date: LocalDate,
    time: LocalTime,
    daysOffset: Int,
    strings: ConnectionStrings,
    dateFilled: Boolean = true,
    timeFilled: Boolean = true,
    pickerExpanded: Boolean = true,
    pickerEnabled: Boolean = false,
    onDateChanged: (LocalDate) -> Unit = {},
    onTimeChanged: (LocalTime) -> Unit = {}
) {
    Column {
        DateInputField(date, daysOffset, dateFilled, pickerExpanded, pickerEnabled, strings, onDateChanged)
        DexSmallSpacer()
        TimeInputField(strings.timeStrings.timeLabel, strings, time, timeFilled, pickerExpanded, pickerEnabled, onTimeChanged)
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateInputField(
    date: LocalDate,
    daysOffset: Int,
    dateFilled: Boolean = true,
    datePickerExpanded: Boolean = true,
    datePickerEnabled: Boolean = false,
    strings: ConnectionStrings,
    onDateChanged: (LocalDate) -> Unit
) {
    val stringCollection = strings.commonStrings()

    // Dialog visibility is remembered in the composition, so it survives recomposition but resets
    // if this field leaves the composition.
    var datePickerExpandedState by remember { mutableStateOf(false) }

    // When datePickerExpanded is false, the row shows no chevron and its click does nothing, so
    // the picker cannot open.
    val chevronState = if (datePickerExpanded) EndListData.ChevronDefault(direction = ChevronDirection.DOWN)
                       else EndListData.Empty()
    DexList(
        startList = StartListData.DefaultStartList(
            mainText = stringCollection.dateLabel,
            description = when (dateFilled) {
                // A filled date equal to the device's current date shows the localized today text.
                // Any other date is formatted in the default locale's medium style.
                true  -> {
                    if (date != LocalDate.now()) {
                        date.format(
                            DateTimeFormatter
                                .ofLocalizedDate(FormatStyle.MEDIUM)
                                .withLocale(Locale.getDefault())
                        )
                    } else stringCollection.today
                }
                false -> strings.datePlaceholder
            }
        ),
        endList = chevronState,
        enabled = datePickerEnabled,
        testTag = ""
    ) { if (datePickerExpanded) datePickerExpandedState = true }

    if (datePickerExpandedState) {
        // The selectable range starts daysOffset days back, today included
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = Date().time
        // Today counts as one of the days, so a daysOffset of 7 moves back 6 days and a daysOffset
        // of 1 allows only today. The minimum keeps the current clock time rather than midnight.
        calendar.add(Calendar.DAY_OF_YEAR, -(daysOffset - 1))

        val currentCalendar = Calendar.getInstance()

        DexDatePicker(
            title = strings.pickerTitle,
            subtitle = strings.pickerSubtitle,
            displayedCalendarCurrentYearRange = calendar[Calendar.YEAR]..currentCalendar[Calendar.YEAR],
            onDismissCallback = { datePickerExpandedState = false },
            onDateSet = {
                datePickerExpandedState = false
                onDateChanged(it)
            },
            minDateMillis = calendar.timeInMillis,
            maxDateMillis = currentCalendar.timeInMillis,
            includeDatePickerIcon = true,
            buttonType = DexButtonType.Link,
            selectedDate = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()),
            testTag = "",
            dateFormatter = DatePickerDefaults.dateFormatter()
        )
    }
}

@Composable
fun TimeInputField(
    inputFieldName: String,
    strings: ConnectionStrings,
    time: LocalTime,
    timeFilled: Boolean = true,
    timePickerExpanded: Boolean = true,
    timePickerEnabled: Boolean = false,
    onTimeChanged: (LocalTime) -> Unit = {}
) {
    val context = LocalContext.current

    var timePickerExpandedState by remember { mutableStateOf(false) }

    val chevronState = if (timePickerExpanded) EndListData.ChevronDefault(direction = ChevronDirection.DOWN)
                       else EndListData.Empty()
    DexList(
        startList = StartListData.DefaultStartList(
            mainText = inputFieldName,
            description = if (timeFilled) time.getFormattedTimeOfDay(context)
                          else strings.timePlaceholder(),
        ),
        endList = chevronState,
        enabled = timePickerEnabled,
        testTag = ""
    ) { if (timePickerExpanded) timePickerExpandedState = true }

    // The picker takes a Calendar, so today's date is kept and only the hour, minute and second
    // are copied from time, with milliseconds cleared.
    if (timePickerExpandedState) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, time.hour)
        calendar.set(Calendar.MINUTE, time.minute)
        calendar.set(Calendar.SECOND, time.second)
        calendar.set(Calendar.MILLISECOND, 0)

        DexTimePicker(
            title = strings.pickerTitle,
            subtitle = strings.pickerSubtitle,
            supportText = strings.timePickerSupportText,
            okText = strings.commonStrings().ok,
            cancelText = strings.timeStrings.cancel,
            onTimeChange = {},
            onCancel = { timePickerExpandedState = false },
            buttonType = DexButtonType.Link,
            onTimeSelected = {
                onTimeChanged(it)
                timePickerExpandedState = false
            },
            initialTime = calendar,
            testTag = ""
        )
    }
}


@Preview(device = "", group = "", locale = "", name = "")
@Composable
fun DateTimeInputPreview() {
    DexPolarisUITheme {

    }
}
