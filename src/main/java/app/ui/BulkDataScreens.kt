/*
 * Builds Compose pieces for bulk-data and pen-event screens and holds a few plain helpers beside
 * them. DataScreen wraps any content and reports how long it stayed resumed to BulkDataViewModel.
 * findPattern scans loaded bytes for several patterns at once. penEventDescription turns a pen
 * event's JSON description into localized text, falling back to the raw description.
 */
package app.ui

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexutils.bulkdata.BulkDataViewModel
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.persistence.uiutils.getFormattedTimeOfDay
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType
import com.google.gson.Gson
import org.koin.androidx.compose.koinViewModel
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Preview
@Composable
fun BulkDataPreview() {
    // The casts throw ClassCastException if the factory ever returns another DisplayableEvent
    // subtype, so the preview depends on it returning medication events.
    val events = listOf(
        DisplayableEvent.createEphemeralMedicationEvent(
            medicationDeliveryType = MedicationDeliveryType.ORAL,
            medicationName = "",
            dosage = "",
            isFavorite = false,
            notes = ""
        ) as DisplayableEvent.MedicationDisplayableEvent,
        DisplayableEvent.createEphemeralMedicationEvent(
            medicationDeliveryType = MedicationDeliveryType.ORAL,
            medicationName = "",
            dosage = "",
            isFavorite = false,
            notes = ""
        ) as DisplayableEvent.MedicationDisplayableEvent,
        DisplayableEvent.createEphemeralMedicationEvent(
            medicationDeliveryType = MedicationDeliveryType.ORAL,
            medicationName = "",
            dosage = "",
            isFavorite = false,
            notes = ""
        ) as DisplayableEvent.MedicationDisplayableEvent,
        DisplayableEvent.createEphemeralMedicationEvent(
            medicationDeliveryType = MedicationDeliveryType.ORAL,
            medicationName = "",
            dosage = "",
            isFavorite = false,
            notes = ""
        ) as DisplayableEvent.MedicationDisplayableEvent
    )
    DexPolarisUITheme {
        MedicationEventList(events)
    }
}

@Composable
fun BulkDataDetailsList(details: BulkDataDetails) {
    // Each row pairs a label loaded from a string resource with custom end content and no divider;
    // the four rows stack in call order.
    DexList(
        startListData = StartListData.DefaultStartList(stringResource(R.string.bulk_data_device_name)),
        endListData = EndListData.Custom({ Text(details.id) }),
        showDivider = false,
        testTag = "" + details.id
    )
    DexList(
        startListData = StartListData.DefaultStartList(stringResource(R.string.bulk_data_serial_number)),
        endListData = EndListData.Custom({ Text(details.id) }),
        showDivider = false,
        testTag = "" + details.id
    )
    DexList(
        startListData = StartListData.DefaultStartList(stringResource(R.string.bulk_data_version)),
        endListData = EndListData.Custom({ Text(details.id) }),
        showDivider = false,
        testTag = "" + details.id
    )
    DexList(
        startListData = StartListData.DefaultStartList(stringResource(R.string.bulk_data_last_sync)),
        endListData = EndListData.Custom({ Text(details.id) }),
        showDivider = false,
        testTag = "" + details.id
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionSheet(
    onExport: () -> Unit,
    onDismiss: () -> Unit
) {
    // The sheet reads this flag through confirmValueChange. A change to the sheet's value is
    // allowed only while it is false.
    val dismissBlocked = remember { mutableStateOf(false) }
    // The remembered lambda reads dismissBlocked at call time, so a later change to the flag takes
    // effect without rebuilding the sheet state.
    val confirmValueChange: (SheetValue) -> Boolean = remember { { _: SheetValue -> !dismissBlocked.value } }
    DexBlankBottomSheet(
        rememberModalBottomSheetState(true, confirmValueChange),
        onDismiss,
        false
    ) {
        ActionSheetContent(onExport, onDismiss)
    }
}

/**
 * Runs all patterns over one byte stream, keeping each pattern's matched length in table and using
 * initTable[i] as that pattern's fallback table. It returns the index of the first pattern to
 * match fully, or -1 if nothing matches or loading fails. Each pattern must be non-empty, because
 * bytes[table[i]] is read.
 */
fun findPattern(size: Long, patterns: Array<ByteBlock>, initTable: Array<IntArray>, max: Long): Int {
    val table = IntArray(patterns.size)
    val bytes: ByteArray = try {
        // An IOException from loading ends the search with -1, the same result as no match.
        PenDoseScreens.loadRawBytes(size, max.toInt())
    } catch (e: IOException) {
        return -1
    }
    for (byte in bytes) {
        var i = 0
        while (i < patterns.size) {
            // Patterns are checked in index order for each byte, so when two complete on the same
            // byte the lower index wins.
            if (byte == patterns[i].bytes[table[i]]) {
                table[i]++
                if (table[i] == patterns[i].bytes.size) {
                    return i
                }
            } else if (table[i] != 0) {
                // fall back in the pattern and check the same byte again
                table[i] = initTable[i][table[i] - 1]
                // Undoes the coming i++ so the same pattern re-tests the current byte at its
                // shorter matched length. Example: pattern 1,2,1,3 with fallback 0,0,1,0, input
                // 1,2,1,2. After 1,2,1 the matched length is 3. The byte 2 does not match 3, so
                // the length falls to 1, and the retest then matches and moves it to 2.
                i--
            }
            i++
        }
    }
    return -1
}

@Composable
fun rememberPainter(
    data: Any?,
    onExecute: (Any?, Any?) -> Unit,
    builder: PainterRequestBuilder.() -> Unit
): RequestPainter {
    // A new builder is made on every recomposition. Only the built request goes to
    // rememberRequestPainter.
    val requestBuilder = PainterRequestBuilder(LocalContext.current)
    requestBuilder.data = data
    // The builder block runs after data is set, so it can override data.
    requestBuilder.builder()
    return rememberRequestPainter(requestBuilder.build())
}

@Composable
fun DataScreen(
    screenName: String,
    screenType: ScreenType = ScreenType.Screen,
    content: @Composable () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val bulkDataViewModel: BulkDataViewModel = koinViewModel()
    val startTime = remember { mutableLongStateOf(0L) }
    // Keyed on screenName: a new name removes the old observer and registers a fresh one.
    DisposableEffect(screenName) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Adding an observer to a lifecycle that is already resumed replays ON_RESUME to
                // it, so timing starts at once. Example: resume at 1000 ms and pause at 4000 ms
                // reports 3000 ms.
                Lifecycle.Event.ON_RESUME -> startTime.longValue = System.currentTimeMillis()
                Lifecycle.Event.ON_PAUSE -> bulkDataViewModel.trackScreenTime(
                    screenName,
                    screenType,
                    System.currentTimeMillis() - startTime.longValue
                )
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose stops pauses after the composable leaves from being
            // reported.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    content()
}

@Composable
fun BulkDataCard(
    summary: BulkDataSummary,
    onResult: (Any?) -> Unit,
    onOpen: ((Any?) -> Unit) -> Unit,
    expanded: Boolean,
    modifier: Modifier = Modifier
) {
    val title = localizedString(BulkDataStrings.cardTitle)
    // Remembered on both callbacks, so the click lambda is rebuilt only when one of them changes.
    // A click hands onResult to onOpen.
    val onClick: () -> Unit = remember(onOpen, onResult) { { onOpen(onResult) } }
    DataCard(title, "", onClick, modifier) {
        BulkDataSummaryContent(summary, expanded)
    }
}

/**
 * Only the NOVO branch parses anything. For that branch, every failure, including JSON errors and
 * reflection errors, ends in the outer catch and returns the raw eventDescription.
 */
fun penEventDescription(event: PenEvent, context: Context, strings: PenEventStrings): String =
    when (event.deviceManufacturer) {
        PenManufacturer.Lilly -> ""
        PenManufacturer.NOVO -> try {
            val isValidDoseEvent = event.eventName.contains("", ignoreCase = true)
            val isLatestDoseEvent = event.eventName.contains("", ignoreCase = true)
            val isInvalidPeriod = event.eventName.contains("", ignoreCase = true)
            // Invalid-period events take their start from dosesInvalidPeriod.start. Other events
            // use latestValidDoseTime. A missing value makes startTime null.
            val startTime: CalculatedTime? = if (isInvalidPeriod) {
                Gson().fromJson(event.eventDescription, InvalidDosesDescription::class.java)
                    .dosesInvalidPeriod?.start?.toCalculatedTime()
            } else {
                Gson().fromJson(event.eventDescription, LatestValidDoseDescription::class.java)
                    .latestValidDoseTime
            }
            // The end time falls back to the event's own time whenever the parsed period has no
            // end.
            val endTime: CalculatedTime = if (isInvalidPeriod) {
                Gson().fromJson(event.eventDescription, InvalidDosesDescription::class.java)
                    .dosesInvalidPeriod?.end?.toCalculatedTime() ?: event.eventTime
            } else {
                event.eventTime
            }
            val format: Format = SimpleDateFormat("", Locale.getDefault())
            // The raw description is returned if no flag matched or no start time was found. Note
            // that && binds tighter than ||.
            if (!isValidDoseEvent && !isLatestDoseEvent && !isInvalidPeriod || startTime == null) {
                event.eventDescription
            } else {
                val textRes: Int
                val formatArgs: Array<Any?>
                // A positive start epoch gives the range text with four arguments: start time,
                // start day, end time, end day. Otherwise only the end is shown, with two
                // arguments, through singleTextRes.
                if (startTime.epochTime > 0L) {
                    val startDay = formatDay(startTime.toDate(), context, strings.dayFormat)
                    val endDay = formatDay(endTime.toDate(), context, strings.endDayFormat)
                    formatArgs = arrayOf(
                        getFormattedTimeOfDay(Date(startTime.epochTime)),
                        startDay,
                        getFormattedTimeOfDay(Date(endTime.epochTime)),
                        endDay
                    )
                    textRes = strings.rangeTextRes
                } else {
                    val endDay = formatDay(endTime.toDate(), context, strings.dayFormat)
                    formatArgs = arrayOf(format.format(endTime.epochTime), endDay)
                    textRes = strings.singleTextRes
                }
                val textMethod = Class.forName("")
                    .getMethod("", Int::class.javaPrimitiveType, Array<Any>::class.java)
                val text = try {
                    textMethod.isAccessible = true
                    textMethod.invoke(context, textRes, formatArgs)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflective wrapper so the outer catch sees the real cause. A
                    // null cause makes !! throw, which is caught there too.
                    throw e.cause!!
                }
                text as String
            }
        } catch (e: Exception) {
            event.eventDescription
        }
    }
