/*
 * Gathers Compose screens and small helpers: a scaffold whose top-bar end action toggles a saved
 * search flag, title text and bottom-sheet composables, overflow-checked int and long
 * multiplication, alert and calibration predicates, a view-height holder factory, and a
 * daily-readings coverage test. In the scaffold, the bar's click lambda and the entry screen
 * content share one saveable MutableState, so a toggle in the bar is seen by the content on the
 * next recomposition.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

// Multiplies two ints, throwing when the product leaves the int range
fun multiplyChecked(a: Int, b: Int): Int {
    // Widening to Long makes the product exact for any two Ints, so the range test alone detects
    // overflow; e.g. 65536 * 65536 = 4294967296 exceeds Int.MAX_VALUE and throws.
    val product = a.toLong() * b
    if (product < Int.MIN_VALUE || product > Int.MAX_VALUE) {
        throw ArithmeticOverflowException()
    }
    return product.toInt()
}

// Scaffold with a top app bar whose action toggles the saved search state
@Composable
fun ConfigWrapper(
    config: TopAppBarConfig?,
    scheduleEntry: ScheduleEntry,
    insets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    connectionStrings: ConnectionStrings,
    graphDisplayOptions: GraphDisplayOptions,
    onTopAppBarSearchContinuation: () -> Unit,
    onTopAppBarSearchCancellation: () -> Unit,
    onTopAppBarSearchComplete: () -> Unit,
    onTopAppBarSearchOpen: () -> Unit,
    onEntryRemove: () -> Unit,
    onEntrySelect: (String) -> Unit,
    onUserMenuRemove: (String) -> Unit,
    onGraphTypeSet: (String) -> Unit,
    onSelectedGraphPerRange: (Int) -> Unit,
    onUserButtonClick: () -> Unit,
    onAlertTrailingEntryEdit: (String) -> Unit,
    onUserToggle: () -> Unit
) {
    // Remembered once per composition and handed to the content, so the same requester survives
    // recomposition.
    val focusRequester = remember { FocusRequester() }
    // rememberSaveable keeps the search flag across configuration changes; this same state object
    // is flipped by onSearchClick and read by EntryScreenContent.
    val isSearchShown = rememberSaveable { mutableStateOf(false) }
    val displaySettings = connectionStrings.displaySettings

    // Keyed on every callback and the state, so the lambda is rebuilt when a caller passes new
    // callbacks instead of invoking stale ones.
    val onSearchClick = remember(
        onTopAppBarSearchComplete,
        onTopAppBarSearchOpen,
        isSearchShown,
        onTopAppBarSearchContinuation,
        onTopAppBarSearchCancellation
    ) {
        {
            // Closing fires complete then cancellation, opening fires open then continuation; the
            // flag is flipped only afterwards, so every callback runs while the pre-click value is
            // still set.
            if (isSearchShown.value) {
                onTopAppBarSearchComplete()
                onTopAppBarSearchCancellation()
            } else {
                onTopAppBarSearchOpen()
                onTopAppBarSearchContinuation()
            }
            isSearchShown.value = !isSearchShown.value
        }
    }

    val actions = TopAppBarActions(
        endAction1 = true,
        endAction1OnClick = onSearchClick
    )

    // With a null config, a Small bar with an empty string collection and primary colors is used;
    // in both branches the actions are replaced by the search toggle, so actions inside a supplied
    // config are dropped.
    val topAppBarConfig = config?.let { TopAppBarConfig(it.type, it.strings, actions, it.colors) }
        ?: TopAppBarConfig(
            TopAppBarType.Small,
            TopAppBarStringCollection(""),
            actions,
            DexTopAppBarDefaults.primary
        )

    Scaffold(
        topBar = { AppTopBar(topAppBarConfig) },
        contentWindowInsets = insets
    ) { paddingValues ->
        EntryScreenContent(
            paddingValues,
            connectionStrings,
            isSearchShown,
            onTopAppBarSearchContinuation,
            onTopAppBarSearchCancellation,
            onTopAppBarSearchComplete,
            onTopAppBarSearchOpen,
            scheduleEntry,
            onUserToggle,
            focusRequester,
            onAlertTrailingEntryEdit,
            onEntrySelect,
            onUserMenuRemove,
            graphDisplayOptions,
            onGraphTypeSet,
            onSelectedGraphPerRange,
            onUserButtonClick,
            displaySettings,
            onEntryRemove
        )
    }
}

/**
 * Yields null whenever ByteStrings.decode returns null, otherwise wraps the decoded bytes.
 */
fun decodeByteValue(s: String): ByteValue? {
    val bytes = ByteStrings.decode(s)
    return if (bytes != null) ByteValue(bytes) else null
}

@Composable
fun TitleText() {
    val titleText: String = stringResource(ResourceIds.screenTitle)
    val style = DexPolarisUITheme.typography.title3.regular.textPrimary

    val seed = LabelSeed.value()
    val key = (((-17602).inv() and seed) or (seed.inv() and 0x44c1.inv())).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = CharCodec.of(code)
        codes[length] = codec.charOf(codec.codeOf(code) - (key + length))
        length++
    }

    DexText(
        text = titleText,
        textAlign = TextAlign.Start,
        style = style,
        testTag = String(codes, 0, length)
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContent(
    sheetState: SheetState,
    message: String,
    onDismissRequest: () -> Unit,
    onClose: () -> Unit,
    onAction: () -> Unit,
    isActionEnabled: Boolean
) {
    val sheetTitle = resolveString(SheetStrings.title)
    val seed = RuntimeSeed.value()

    AppBottomSheet(
        sheetState,
        sheetTitle,
        StringDecoder.decode("", ((19996.inv() and seed) or (seed.inv() and 0x4e1c)).toShort()),
        onDismissRequest,
        onClose
    ) {
        // The sheet body receives the enable flag and action callback, while dismiss and close go
        // to the sheet itself as separate callbacks.
        SheetBody(isActionEnabled, message, onAction)
    }
}

@Composable
fun DefaultContent() {
    // Renders ContentScreen with the fixed SampleData state.
    ContentScreen(SampleData.state)
}

/**
 * Passes the layout-params height, or -1 when the view has no layout params, and the measured
 * height, plus vertical padding only when isPadded; e.g. paddingTop 8 and paddingBottom 12 give
 * 20, otherwise 0.
 */
fun createEntry(item: ItemSource) = EventDurationFormatter.createHolder(
    item,
    item.view.layoutParams?.height ?: -1,
    item.view.height,
    if (item.isPadded) {
        item.view.paddingTop + item.view.paddingBottom
    } else {
        0
    }
)

/**
 * True for exactly six expiry and grace-period identifiers; any other key returns false.
 */
fun isExpiryAlert(it: AlertKey) =
    it == AlertIdentifierKey(AlertIdentifier.TwoHourSensorExpiration) ||
        it == AlertIdentifierKey(AlertIdentifier.TwentyFourHourSensorExpiration) ||
        it == AlertIdentifierKey(AlertIdentifier.GracePeriod30MinuteExpiration) ||
        it == AlertIdentifierKey(AlertIdentifier.GracePeriod2HourExpiration) ||
        it == AlertIdentifierKey(AlertIdentifier.GracePeriodExpired) ||
        it == AlertIdentifierKey(AlertIdentifier.SensorExpired)

/**
 * Any calibration state other than NONE counts as calibrated.
 */
val DisplayableEvent.BloodGlucoseDisplayableEvent.isCalibrated: Boolean
    get() = calibrationState != CalibrationState.NONE

// Multiplies two longs, throwing when the product overflows
fun multiplyCheckedLong(a: Long, b: Long): Long {
    val product: Long
    // Swapping puts the smaller operand in a, so the branches below only handle a <= b.
    if (a > b) {
        product = multiplyCheckedLong(b, a)
    } else if (a < 0L) {
        if (b < 0L) {
            // Both negative gives a positive product; a < MAX / b means it exceeds MAX, e.g. a = b
            // = -2^32 gives MAX / b = -2147483647, and a is smaller, so it throws.
            if (a < Long.MAX_VALUE / b) {
                throw ArithmeticOverflowException()
            }
            product = a * b
        } else if (b <= 0L) {
            product = 0L
        } else {
            // Negative a times positive b is negative; MIN / b > a means the product would fall
            // below Long.MIN_VALUE.
            if (Long.MIN_VALUE / b > a) {
                throw ArithmeticOverflowException()
            }
            product = a * b
        }
    } else if (a <= 0L) {
        product = 0L
    } else {
        // Both positive; e.g. a = 3, b = MAX / 2 gives MAX / b = 2, so 3 > 2 throws.
        if (a > Long.MAX_VALUE / b) {
            throw ArithmeticOverflowException()
        }
        product = a * b
    }
    return product
}

// Readings are grouped per day (timestamps in seconds); the period needs enough well-covered days
fun hasEnoughReadings(readings: List<Reading>, days: Int): Boolean {
    // Integer division buckets seconds into whole-day indices; an empty list yields no days and
    // every check below fails.
    val readingsByDay = readings.groupBy { it.timestamp / 86400 }.values
    // A 14-day period passes when at least 12 days each hold 230 or more readings.
    val hasDenseTwoWeeks = days == 14 && readingsByDay.count { it.size >= 230 } >= 12
    val hasFullTwoWeeks = days == 14 && readingsByDay.count { it.size >= 192 } >= 14
    // Longer periods need 60% of days with 192+ readings, e.g. days = 30 needs 18 such days; any
    // days < 14 always returns false.
    val hasLongPeriod = days > 14 && readingsByDay.count { it.size >= 192 } >= days * 0.6
    return hasDenseTwoWeeks || hasFullTwoWeeks || hasLongPeriod
}

// Rotates the value twice and mixes both results with its shifted bits
fun mixBits(value: Int): Int {
    val rotated = Integer.rotateRight(
        value,
        RuntimeSeed.value() xor ((0x151c4187 or 0x3510384e) and (354173319.inv() or 890255438.inv()))
    )
    val mask = (1455669274.inv() and 0x3761727d) or (929133181.inv() and 0x56c3c01a)
    // ushr fills with zeros, so negative inputs shift as unsigned, e.g. -1 ushr 10 = 0x003FFFFF.
    return rotated xor
        Integer.rotateRight(value, (mask or 0x61a2b274) and (mask.inv() or 1638052468.inv())) xor
        (value ushr 10)
}
