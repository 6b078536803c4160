/*
 * Wraps the Material 3 date and time pickers in themed dialogs and adds a preview screen that
 * exercises them. The date picker shifts the local `initialDate` into the UTC-based millis that
 * `DatePicker` expects. It turns the optional min and max bounds into whole UTC days, and on
 * confirm it shifts the picked day back to a local `Date`. Both time pickers seed a remembered
 * `TimePickerState` from a `Calendar`, and on confirm they write the chosen hour and minute back
 * into that same `Calendar`. Each dialog adds a window-focus listener to its root view's
 * `ViewTreeObserver` while its content is composed and removes it on dispose, forwarding changes
 * to `onFocusChanged`.
 */
package com.fendaria.appco.dexpolarisui.widget

import android.annotation.SuppressLint
import android.text.format.DateFormat
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.tooltip.DexTooltip
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 *Use this composable to show the date picker.
 *@param onDismiss is the method to be called to dismiss the date picker
 *@param onDateSelected is the method to be called to indicate which date is selected
 *@param confirmButtonString The string to be used for confirm button.
 *@param dismissButtonString The string to be used for dismiss button.
 *@param yearRange A range determining the year selection options for the picker.
 *@param initialDate is the date to set the default date
 *@param minDateMillis is the minimum date to be selectable
 *@param maxDateMillis is the maximum date to be selectable
 *@param showModeToggle Flag whether to show the toggle between calendar and text input modes
 */

@SuppressLint("SimpleDateFormat")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DexDatePicker(
    confirmButtonString: String = "Ok",
    dismissButtonString: String = "Cancel",
    yearRange: IntRange = DatePickerDefaults.YearRange,
    onDismiss: () -> Unit,
    onFocusChanged: (Boolean) -> Unit = {},
    onDateSelected: (Date) -> Unit,
    minDateMillis: Long = 0,
    maxDateMillis: Long = 0,
    showModeToggle: Boolean = false,
    buttonType: DexButtonType = DexButtonType.Link,
    datePickerColors: @Composable () -> DatePickerColors = { getDatePickerColors() },
    initialDate: Date = Date(Instant.now().toEpochMilli()),
    testTag: String = "id_picker_date",
    dateFormater: DatePickerFormatter = remember { DatePickerDefaults.dateFormatter() },
){

    // compute offset to display currentDAteMillis correctly considering the timezone.
    val currentTimeZone = TimeZone.getDefault()
    // `DatePicker` works in UTC millis, so the zone offset at `initialDate` (including DST) is
    // added to make the UTC calendar day match the local day. For example, in UTC+2, local 00:30
    // on 10 March is 22:30 UTC on 9 March, and adding 2 h gives 00:30 UTC on 10 March, so 10 March
    // is selected.
    val offset = currentTimeZone.getOffset(initialDate.time)
    val currentDateMillis = initialDate.time + offset

    // `currCal` uses the default zone and reads a bound's local year and day of year, and `utc`
    // rebuilds that same date in UTC. Both calendars are reused for the min and the max bound, and
    // every field that matters is set again each time.
    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    val currCal = Calendar.getInstance()

    // A min of 0 means no lower bound, so a bound at exactly epoch zero cannot be expressed.
    // Otherwise the local date of `minDateMillis` becomes UTC midnight of that date. For example,
    // a min of 5 March 10:00 local gives 5 March 00:00:00.000 UTC, which is the form of the day
    // values the picker tests.
    val minAllowed: Long = if (minDateMillis != 0L) {
        currCal.timeInMillis = minDateMillis
        utc.set(Calendar.YEAR,currCal.get(Calendar.YEAR))
        utc.set(Calendar.DAY_OF_YEAR,currCal.get(Calendar.DAY_OF_YEAR))
        utc.set(Calendar.HOUR_OF_DAY,0)
        utc.set(Calendar.MINUTE,0)
        utc.set(Calendar.SECOND,0)
        utc.set(Calendar.MILLISECOND,0)
        utc.timeInMillis
    }else{
        0L
    }
    // A max of 0 means no upper bound. Otherwise the local date of `maxDateMillis` becomes
    // 23:59:59.999 UTC of that date, so the whole last day passes the `<=` test and the range
    // check below.
    val maxAllowed: Long = if (maxDateMillis != 0L) {
        currCal.timeInMillis = maxDateMillis
        utc.set(Calendar.YEAR,currCal.get(Calendar.YEAR))
        utc.set(Calendar.DAY_OF_YEAR,currCal.get(Calendar.DAY_OF_YEAR))
        utc.set(Calendar.HOUR_OF_DAY,23)
        utc.set(Calendar.MINUTE,59)
        utc.set(Calendar.SECOND,59)
        utc.set(Calendar.MILLISECOND,999)

        utc.timeInMillis
    }else{
        0L
    }


    // The picker asks this for each day it draws, passing that day's UTC millis. A bound whose
    // input is 0 is ignored, so each side of the range is enforced independently.
    val selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            // For example, with only a max of 20 March, every day up to and including 20 March is
            // enabled and later days are disabled. With both bounds set, both ends are inclusive.
            return if (minDateMillis != 0L && maxDateMillis != 0L) {
                // check is in range 
                utcTimeMillis in minAllowed..maxAllowed
            } else if (minDateMillis == 0L && maxDateMillis != 0L) {
                // allow date only up to max date
                utcTimeMillis <= maxAllowed
            } else if (minDateMillis != 0L && maxDateMillis == 0L) {
                // allow date only from min date on
                utcTimeMillis >= minAllowed
            } else {
                // allow all
                true
            }
        }
    }


    // The state is remembered, so the shifted initial date and the year range take effect when the
    // state is first created. It holds the user's pending selection until confirm reads it.
    val datePickerState: DatePickerState = rememberDatePickerState(
        initialSelectedDateMillis = currentDateMillis,
        initialDisplayedMonthMillis = currentDateMillis,
        yearRange = yearRange,
        selectableDates = selectableDates,
    )

    // `surfaceTint` is replaced only inside this `MaterialTheme` scope, so any tint the dialog
    // applies comes from the theme's `backgroundSecondary` instead of the app-wide Material tint.
    val customColorScheme = MaterialTheme.colorScheme.copy(surfaceTint = DexPolarisUITheme.colorScheme.backgroundSecondary)
    MaterialTheme(colorScheme = customColorScheme) {
        // `onDismissRequest` is empty, so only the two buttons close the dialog through
        // `onDismiss`. Confirm subtracts the zone offset at the selected millis, undoing the shift
        // above. For example, 10 March 00:00 UTC in UTC+2 becomes 9 March 22:00 UTC, which is
        // local midnight on 10 March. With no selection, `onDateSelected` is skipped and
        // `onDismiss` still runs. Both buttons share the same `testTag`.
        DatePickerDialog(
            onDismissRequest = {},
            confirmButton = {
                DexButton(
                    text = confirmButtonString,
                    type = buttonType,
                    modifier = Modifier.testTag(testTag),
                    onClick = {
                        datePickerState.selectedDateMillis?.let { onDateSelected(Date(it - currentTimeZone.getOffset(it))) }
                        onDismiss()
                    }
                )
            },
            dismissButton = {
                DexButton(
                    text = dismissButtonString,
                    type = buttonType,
                    modifier = Modifier.testTag(testTag),
                    onClick = { onDismiss() }
                )
            },
            shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius70),
            colors = datePickerColors(),
        ) {
            // `LocalView` inside the dialog content belongs to the dialog's window, so the
            // listener reports focus changes of the dialog window.
            val view = LocalView.current
            val listener = ViewTreeObserver.OnWindowFocusChangeListener {
                    hasFocus ->
                onFocusChanged(hasFocus)
            }
            // The effect is keyed on the view and the listener, so a change to either removes the
            // old registration before adding the new one. `onDispose` removes the listener when
            // the dialog content leaves composition, so `onFocusChanged` stops firing after the
            // dialog closes.
            DisposableEffect(view, listener) {
                view.rootView.viewTreeObserver.addOnWindowFocusChangeListener(listener)
                onDispose { view.rootView.viewTreeObserver.removeOnWindowFocusChangeListener(listener) }
            }

            // This picker is driven by the same `datePickerState` that the confirm button reads,
            // so the value it confirms is whatever the user last picked here. `datePickerColors()`
            // is invoked again so the picker body and the dialog frame use the same colors.
            DatePicker(
               state = datePickerState,
                dateFormatter = dateFormater,
                colors = datePickerColors(),
                showModeToggle = showModeToggle,
                modifier = Modifier.testTag(testTag)
            )
        }
    }
}

/*
 *Use this composable to show the time picker.
 * @param onDismiss is the method to be called to dismiss the time picker
 * @param onTimeSelected is the method to be called to indicate which time is selected
 * @param calendar the java calendar instance set to a specific time
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DexTimePicker(
    confirmButtonString: String = "Ok",
    dismissButtonString: String = "Cancel",
    topTimePickerText: String = "Select time",
    hourText: String = "Hour",
    minuteText: String = "Minute",
    timePickerColors: @Composable () -> TimePickerColors = { getTimePickerColors() },
    onDismiss: () -> Unit,
    onCancelPressed: () -> Unit = {},
    buttonType: DexButtonType = DexButtonType.Link,
    onFocusChanged: (Boolean) -> Unit = {},
    onTimeSelected: (Calendar) -> Unit,
    calendar: Calendar = Calendar.getInstance(),
    testTag: String = "id_picker_time",
    tooltipState: TooltipState? = null
){

    // Only the hour (0–23) and the minute are read. The date, seconds and zone of `calendar` are
    // left as they are and are still there when confirm hands the same object back.
    val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
    val currentMinute = calendar.get(Calendar.MINUTE)
    // When false, the clock dial is shown. When true, the text-entry layout with hour and minute
    // labels is shown.
    val onlyInputState = remember { mutableStateOf(false) } // Initial state for layout toggle button

    // Follows the device's 12/24-hour setting, so the dial shows AM/PM only when the system uses
    // 12-hour time.
    val is24hour = DateFormat.is24HourFormat(LocalContext.current)
    val timePickerState = rememberTimePickerState(
        initialHour = currentHour,
        initialMinute = currentMinute,
        is24Hour = is24hour
    )

    // Unlike the date picker, a back press or a tap outside calls `onDismiss`. Turning off
    // `usePlatformDefaultWidth` lets the 328 dp `Surface` set the width instead of the platform
    // dialog width.
    Dialog(
        onDismissRequest = {
            onDismiss()
        },
        DialogProperties(
            usePlatformDefaultWidth = false
        ),
    ) {

        // Create onFocusChangeListener instance
        val view = LocalView.current
        val listener = ViewTreeObserver.OnWindowFocusChangeListener {
                hasFocus ->
            onFocusChanged(hasFocus)
        }

        // The listener is added to the observer captured during composition. The effect is keyed
        // on that observer and the listener, so the registration is redone when either changes,
        // and `onDispose` removes the listener from the root view's current observer.
        val observer = view.rootView.viewTreeObserver;
        DisposableEffect(observer, listener) {
            observer.addOnWindowFocusChangeListener(listener)
            onDispose { view.rootView.viewTreeObserver.removeOnWindowFocusChangeListener(listener) }
        }

         // The optional tooltip sits in a full-width box above the picker card and is drawn only
         // when `tooltipState` is non-null.
         Column(
             verticalArrangement = Arrangement.Top,
             horizontalAlignment = Alignment.CenterHorizontally){

                 Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                     contentAlignment = Alignment.TopStart) {

                     tooltipState?.let {
                         DexTooltip(it)
                     }
                 }

             Surface(
                 modifier = Modifier
                     .width(328.dp),
                 color = DexPolarisUITheme.colorScheme.surfacePrimary,
                 shape = RoundedCornerShape(24.dp)
             ) {
                 Column(
                     modifier = Modifier.padding(24.dp).testTag(testTag),
                     horizontalAlignment = Alignment.CenterHorizontally
                 ) {
                     // tapping the title switches between the dial and the input layout
                     Box(modifier = Modifier.fillMaxWidth().clickable {
                         // Both layouts read and write the same `timePickerState`, so switching
                         // between the dial and the text input keeps the hour and minute already
                         // chosen.
                         onlyInputState.value = !onlyInputState.value
                     }) {
                         DexText(topTimePickerText)
                     }

                     if (onlyInputState.value) {
                         TimeInput(state = timePickerState, colors = timePickerColors())
                         // The labels are spread evenly under the input fields and are shown only
                         // in the text-input layout.
                         Row(
                             modifier = Modifier.fillMaxWidth(),
                             horizontalArrangement = Arrangement.SpaceEvenly
                         ) {
                             DexText(hourText)
                             DexText(minuteText)
                         }
                     } else {
                         TimePicker(state = timePickerState, colors = timePickerColors())
                     }

                     Row(
                         modifier = Modifier.fillMaxWidth(),
                         horizontalArrangement = Arrangement.End
                     ) {
                         // Cancel runs `onCancelPressed` before `onDismiss` and leaves `calendar`
                         // untouched.
                         DexButton(
                             text = dismissButtonString,
                             type = buttonType,
                             onClick = {
                                 onCancelPressed()
                                 onDismiss()
                             }
                         )
                         // Confirm writes the chosen hour and minute into the caller's own
                         // `calendar` and passes that instance on. For example, a calendar at 10
                         // March 09:05:40 with 14:30 chosen becomes 10 March 14:30:40.
                         DexButton(
                             text = confirmButtonString,
                             type = buttonType,
                             onClick = {
                                 calendar.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
                                 calendar.set(Calendar.MINUTE, timePickerState.minute)
                                 onTimeSelected(calendar)
                                 onDismiss()
                             }
                         )
                     }
                 }
             }
         }
    }
}

/**
 * A dialog with a time input field, a title and confirm and dismiss buttons.
 * The is24Hour to be false as it is not supported at this time by polaris
 *
 * @param onDismiss is the method to be called to dismiss the time input picker
 * @param onTimeSelected is the method to be called to indicate which time is selected
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DexTimeInputPicker(
    confirmButtonString: String = "Ok",
    dismissButtonString: String = "Cancel",
    topTimePickerText: String = "Select time",
    iconContentDescription: String = "Time Picker",
    timePickerColors: @Composable () -> TimePickerColors = { getTimePickerColors() },
    onDismiss: () -> Unit,
    onFocusChanged: (Boolean) -> Unit = {},
    onTimeSelected: (Calendar) -> Unit,
    testTag: String = "id_picker_time",
){

    // get the current time
    val cal = Calendar.getInstance()
    // The initial time is taken from a fresh `Calendar` at composition. `is24Hour` is fixed to
    // false, so the input always uses 12-hour fields with AM/PM, whatever the device setting.
    val currentHour = cal.get(Calendar.HOUR_OF_DAY)
    val currentMinute = cal.get(Calendar.MINUTE)

    // Time-Field States
    val timeInputPickerState = rememberTimePickerState(
        initialHour = currentHour,
        initialMinute = currentMinute,
        is24Hour = false
    )

    // `onDismissRequest` is empty, so back presses and taps outside do nothing, and only the
    // buttons call `onDismiss`.
    Dialog(
        onDismissRequest = {},
        DialogProperties(
            usePlatformDefaultWidth = false
        ),
    ) {

        // Create onFocusChangeListener instance
        val view = LocalView.current
        val listener = ViewTreeObserver.OnWindowFocusChangeListener {
                hasFocus ->
            onFocusChanged(hasFocus)
        }

        // This uses the same focus-listener registration as `DexTimePicker`: it is added while the
        // content is composed and removed on dispose.
        val observer = view.rootView.viewTreeObserver;
        DisposableEffect(observer, listener) {
            observer.addOnWindowFocusChangeListener(listener)
            onDispose { view.rootView.viewTreeObserver.removeOnWindowFocusChangeListener(listener) }
        }

        // draw the dialog as a surface
        Surface(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min)
                .background(DexPolarisUITheme.colorScheme.surfacePrimary),
            shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius70),
        ) {
            // The `testTag` is placed on the inner column, so tests find the whole card content,
            // buttons included.
            Column(
                modifier = Modifier.padding(24.dp).testTag(testTag),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DexText(topTimePickerText)
                // Only the text-entry layout is offered here, and there is no dial toggle.
                TimeInput(state = timeInputPickerState, colors = timePickerColors())
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no click handler and only carries `iconContentDescription` for
                    // accessibility.
                    Icon(imageVector = Icons.Filled.DateRange, contentDescription = iconContentDescription)
                    DexButton(
                        text = dismissButtonString,
                        type = DexButtonType.Link,
                        onClick = { onDismiss() }
                    )
                    // Confirm sets the hour and minute on `cal`, which keeps the date from when
                    // the dialog was composed, then hands `cal` to `onTimeSelected` before
                    // closing.
                    DexButton(
                        text = confirmButtonString,
                        type = DexButtonType.Link,
                        onClick = {
                            cal.set(Calendar.HOUR_OF_DAY, timeInputPickerState.hour)
                            cal.set(Calendar.MINUTE, timeInputPickerState.minute)
                            onTimeSelected(cal)
                            onDismiss()
                        }
                    )
                }
            }
         }
    }
}

// previews for the composable functions
@Composable
fun PickersPreviewScreen()
{
    // Date Picker Dialog's  State (Open / Close)
    val openDatePickerDialog = remember { mutableStateOf(false) }

    // Time Picker Dialog's  State (Open / Close)
    val openTimePickerDialog = remember { mutableStateOf(false) }

    // Time Picker Input Dialog's  State (Open / Close)
    val openTimeInputPickerDialog = remember { mutableStateOf(false) }

    // to track the selected date and times
    var selectedDate by remember { mutableStateOf("Open date picker dialog") }

    var selectedTime by remember { mutableStateOf("Open time picker dialog") }

    var selectedInputTime by remember { mutableStateOf("Open time input picker dialog") }

    Column(
        Modifier
            .padding(vertical = 24.dp, horizontal = 16.dp)
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally // Center the content horizontally
    ) {
        // preview date is 10 march 2024
        val cal = Calendar.getInstance()
        // `set(year, month, day)` keeps the current time of day, so the preview's initial date is
        // 10 March 2024 at the moment of composition.
        cal.set(2024, Calendar.MARCH, 10)
        val initialDate = cal.time
        // Date Picker dialog
        if (openDatePickerDialog.value) {
            DexDatePicker(
                onDismiss = {
                    // Change the state of showing Date Picker
                    openDatePickerDialog.value = false
                },
                onDateSelected = {
                    selectedDate = it.toString()
               },
                buttonType = DexButtonType.Primary,
                initialDate = initialDate
            )
        }

        var timeCalendar = Calendar.getInstance()

        // Time Picker Dialog
        if (openTimePickerDialog.value) {
            // The minute is zero-padded to two digits and the hour is not, so 14 and 5 show as
            // "14:05" and 9 and 30 as "9:30". The returned calendar is stored in `timeCalendar`.
            DexTimePicker(
                onDismiss = {
                    // Change the state of showing Time Picker
                    openTimePickerDialog.value = false
                },
                buttonType = DexButtonType.Primary,
                onTimeSelected = {
                    val hour = it.get(Calendar.HOUR_OF_DAY).toString()
                    val min = if (it.get(Calendar.MINUTE).toString().length == 1) "0"+it.get(Calendar.MINUTE).toString() else it.get(Calendar.MINUTE).toString()
                    selectedTime = "$hour:$min"
                    timeCalendar = it
                },
                calendar = timeCalendar
            )
        }

        // Time Picker Input Dialog
        if (openTimeInputPickerDialog.value) {
            // This uses the same formatting as the time picker above, stored in its own text
            // state.
            DexTimeInputPicker(
                onDismiss = {
                    // Change the state close the Time Picker Input
                    openTimeInputPickerDialog.value = false
                },
                onTimeSelected = {
                    val hour = it.get(Calendar.HOUR_OF_DAY).toString()
                    val min = if (it.get(Calendar.MINUTE).toString().length == 1) "0"+it.get(Calendar.MINUTE).toString() else it.get(Calendar.MINUTE).toString()
                    selectedInputTime = "$hour:$min"

                }
            )
        }


        // Date picker
        Button(
            onClick = {
                // Change the state to open the Date Picker
                openDatePickerDialog.value = true
                      },
            content = {
                Text(text = "Open date picker dialog")
            }
        )

        // Shows `Date.toString()` of the confirmed date, which is the local midnight produced by
        // the picker's offset reversal.
        DexText("Selected Date: $selectedDate")


        // `padding` on an empty `Spacer` gives it 32 dp on every side, so it adds a 64 dp gap.
        Spacer(modifier = Modifier.padding(32.dp))

        // Time Picker
        Button(
            onClick = {
                // Change the state to open the Time Picker
                openTimePickerDialog.value = true
            },
            content = {
                Text(text = "Open time picker dialog")
            }
        )

        // Only the dial picker's result is shown here, and the input picker's text is kept in
        // `selectedInputTime` without being displayed.
        DexText("Selected Time: $selectedTime")

        // There is no button for the time input dialog. This assignment runs each time this block
        // composes, so the dialog opens as soon as the screen appears and opens again on later
        // recompositions after a dismiss.
        openTimeInputPickerDialog.value = true
    }

}

/**
 * Both previews render the same screen inside the theme.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun PreviewPickers() {
    // The theme wrapper provides the `DexPolarisUITheme` color, shape and opacity values that the
    // pickers and color helpers read.
    DexPolarisUITheme {
        PickersPreviewScreen()
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun PreviewTimePicker() {
    DexPolarisUITheme {
        PickersPreviewScreen()
    }
}

/**
 *  get the default date picker colors
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun getDatePickerColors(): DatePickerColors {
    // Theme tokens are mapped onto Material slots. The selected day, the selected year and the
    // today border all use `surfaceDecorative2`, and any slot left out keeps the
    // `DatePickerDefaults` value.
    val polarisColorScheme = DexPolarisUITheme.colorScheme
    return DatePickerDefaults.colors(
                containerColor = polarisColorScheme.backgroundSecondary,
                titleContentColor = polarisColorScheme.textPrimary,
                headlineContentColor = polarisColorScheme.textPrimary,
                weekdayContentColor = polarisColorScheme.textPrimary,
                subheadContentColor = polarisColorScheme.surfaceSecondaryInverse,
                yearContentColor = polarisColorScheme.surfaceSecondaryInverse,
                currentYearContentColor = polarisColorScheme.surfaceSecondaryInverse,
                selectedYearContentColor = polarisColorScheme.textPrimaryInverse,
                selectedYearContainerColor = polarisColorScheme.surfaceDecorative2,
                dayContentColor = polarisColorScheme.textPrimary,
                selectedDayContentColor = polarisColorScheme.textPrimaryInverse,
                selectedDayContainerColor = polarisColorScheme.surfaceDecorative2,
                todayContentColor = polarisColorScheme.textPrimary,
                todayDateBorderColor = polarisColorScheme.surfaceDecorative2,
            )

}

/**
 * get the default time picker colors
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun getTimePickerColors(): TimePickerColors {
    val polarisColorScheme = DexPolarisUITheme.colorScheme
    val polarisOpacity = DexPolarisUITheme.opacity
    // `copy`'s first argument is alpha, so this is `interactiveAccent2` at the theme's inactive
    // opacity. `watchBackgroundColor` below is computed the same way.
    val inactiveColor = polarisColorScheme.interactiveAccent2.copy(polarisOpacity.inactive)
    val listActiveColor = polarisColorScheme.interactiveSecondary
    val watchBackgroundColor = polarisColorScheme.interactiveAccent2.copy(polarisOpacity.inactive)
    // The selected period container and the selected time field share that translucent accent,
    // unselected time fields use `interactiveSecondary`, and the other slots fall back to
    // `TimePickerDefaults`.
    return TimePickerDefaults.colors(
                clockDialColor = polarisColorScheme.interactiveSecondary,
                clockDialSelectedContentColor = polarisColorScheme.textPrimaryInverse,
                selectorColor = polarisColorScheme.interactiveAccent1,
                periodSelectorBorderColor = polarisColorScheme.surfaceDecorative3,
                periodSelectorSelectedContainerColor = watchBackgroundColor,
                timeSelectorSelectedContainerColor = inactiveColor,
                timeSelectorUnselectedContainerColor = listActiveColor,
            )

}
