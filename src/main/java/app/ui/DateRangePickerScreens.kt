/*
 * Shows a dose-date picker limited to the dose's own day through today, and a scaffold screen with
 * a top bar around a date-range section. Picker callbacks are wrapped in remember, so each lambda
 * is recreated only when its callback changes. Confirming forwards the chosen Date, while a
 * selection only reports true.
 */
package app.ui

import android.annotation.SuppressLint
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.widget.DexDatePicker
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date

@Composable
fun DateRangePickerSection(
    dateTime: Date,
    onSetStartDate: (Date) -> Unit,
    onSetEndDate: (Boolean) -> Unit,
    doseTime: LocalDateTime
) {
    // This is read on each recomposition, so the upper bound moves forward if the screen stays
    // open past midnight.
    val now = LocalDateTime.now()
    // Selectable range: start of the dose's day through the end of today
    val minDate = doseTime.with(LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    // LocalTime.MAX is 23:59:59.999999999, and toEpochMilli drops the sub-millisecond digits, so
    // the bound is 23:59:59.999 local time today.
    val maxDate = now.with(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    DexDatePicker(
        type = DexButtonType.Link,
        minDate = minDate,
        maxDate = maxDate,
        selectedDateMillis = dateTime,
        onSelected = remember(onSetEndDate) {
            {
                // The selected date is not passed on here; any selection sends only true.
                onSetEndDate(
                    true
                )
            }
        },
        onConfirm = remember(onSetStartDate) { { onSetStartDate(it) } },
        textFieldTitle = ""
    )
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun G7PensSyncDosesEditDateRangeComposableScreen(
    uiState: DoseHistoryState,
    onDoseTimeChanged: (Date, Int) -> Unit,
    onChooseEndTime: (Boolean) -> Unit,
    onSelectDate: () -> Unit,
    onSelectEndTime: () -> Unit,
    onPopToLogBook: () -> Unit,
    doseTime: LocalDateTime
) {

    // The top bar gets the end-time and pop-to-log-book callbacks, and the body gets the state,
    // the date callbacks and the dose time.
    Scaffold(
        topBar = {
            G7PensSyncDosesEditTopAppBarComposable(
                onSelectEndTime,
                onPopToLogBook
            )
        },
        containerColor = colorResource(id = ColorResourceIds.Surface),
        content = { it ->

            DateRangeSection(
                uiState,
                onChooseEndTime,
                onSelectDate,
                onDoseTimeChanged,
                doseTime
            )
        }
    )
}

@Preview(device = "", group = "", locale = "", name = "")
@Composable
fun G7PensSyncDosesEditDateRangeComposableScreenPreview() {
    // Renders the screen with empty lists, the current date and time, and no-op callbacks.
    G7PensSyncDosesEditDateRangeComposableScreen(
        uiState = DoseHistoryState(emptyList(), Date(), false, true, emptyList(), true, 2),
        onDoseTimeChanged = { _, _ -> },
        onChooseEndTime = {},
        onSelectDate = {},
        onSelectEndTime = {},
        onPopToLogBook = {},
        doseTime = LocalDateTime.now()
    )
}
