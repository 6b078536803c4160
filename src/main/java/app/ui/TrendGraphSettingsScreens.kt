/*
 * Builds the trend graph settings screen and also holds several standalone helpers.
 * TrendGraphSettings observes the view model's consent LiveData and its UI state flow. It then
 * passes those values, view-model-backed actions and the caller's callbacks to
 * EventScreens2.TrendGraphSettingsContent. The remaining functions are independent of each other:
 * DOS time conversion, component merging, data source wrapping, byte masking, a state read and a
 * reflection check.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.platform.commons.util.ReflectionUtils

/**
 * Converts an MS-DOS date and time pair into epoch milliseconds, or null when no time is set.
 */
fun dosToJavaTime(dosDate: Int, dosTime: Int): Long? {
    // A dosTime of -1 means no time is set, and dosDate is not checked in that case.
    if (dosTime == -1) {
        return null
    }
    val calendar: Calendar = GregorianCalendar()
    // The six-field set leaves milliseconds untouched, so clearing them first makes equal inputs
    // give equal results.
    calendar.set(Calendar.MILLISECOND, 0)
    // The year is bits 9-15 plus 1980, and the month is bits 5-8 minus 1 for Calendar's zero-based
    // months. The day is bits 0-4, the hour bits 11-15 and the minute bits 5-10. Seconds are
    // stored halved in bits 0-4, so a stored 7 gives 14. The lenient calendar rolls a month field
    // of 0 back to the previous December.
    calendar.set(
        ((dosDate shr 9) and 0x7f) + 1980,
        ((dosDate shr 5) and 0xf) - 1,
        dosDate and 0x1f,
        (dosTime shr 11) and 0x1f,
        (dosTime shr 5) and 0x3f,
        (dosTime and 0x1f) shl 1
    )
    // The fields are read in the default time zone, so the epoch value depends on the device's
    // zone.
    return calendar.time.time
}

/**
 * Two UI states reach the content: the model's collected uiState and the parent screen's
 * trendGraphUIState.
 */
@Composable
fun TrendGraphSettings(model:TrendGraphSettingsViewModel, trendGraphUIState: TrendGraphUIState, onClose: () -> Unit, resetDefaults: () -> Unit, onDismiss: () -> Unit, onTimeChosen: () -> Unit, onCustomTimeSelected: () -> Unit, onGraphStyleChanged: (type: Int) -> Unit, onRangeChanged: (rangeType: Int) -> Unit, onGraphHeightChanged: (newGraphHeight: Int) -> Unit){

    val context = LocalContext.current

    // This is true until the LiveData emits, and it is passed on as callingPeriodStart.
    val dataConsentCheck = model.isDataConsentsNeeded().observeAsState(initial = true)
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The effect restarts, cancelling the previous run, whenever consentRequired changes.
    LaunchedEffect(key1 = uiState.consentRequired) {
        DataConsentCheckCoroutine(context, model, uiState)
    }

    // The caller's onDismiss becomes onDismissRequested, while the content's own onDismiss slot
    // gets the model's ResetRangesDismissAction.
    EventScreens2.TrendGraphSettingsContent(
        trendGraphUIState = uiState,
        lowValueText = model.veryLowValueText,
        highValueText = model.veryHighValueText,
        graphHeightLowText = model.graphHeightLowText,
        graphHeightHighText = model.graphHeightHighText,
        trendGraphUIStateFromParentScreen = trendGraphUIState,
        onClose = onClose,
        onResetDefaultsRequested = resetDefaults,
        callingPeriodStart = dataConsentCheck.value,
        onCustomTimeRequested = onCustomTimeSelected,
        targetRangeText = model.targetRangeText,
        onToggleChange = NighttimeRangesToggleListener(model),
        onSetNightTimeStart = NighttimeStartListener(model),
        onSetNightTimeEndTime = NighttimeEndTimeAction(model),
        onNightTimeLowValueSet = NighttimeLowValueSetter(model),
        onNightTimeHighValueSet = NighttimeHighValueSetter(model),
        onDismissRequested = onDismiss,
        onGraphStyleChanged = onGraphStyleChanged,
        onRangeChanged = onRangeChanged,
        targetGraphHeightReference = TrendGraphHeightReference(model),
        graphHeight = model.graphHeight,
        rangeType = uiState.targetRangeDuration,
        onGraphHeightChanged = onGraphHeightChanged,
        onSetResetDefaultsBottomSheetAppeared = ResetDefaultsAppearedAction(model),
        onSetResetDefaultsBottomSheetDisappeared = ResetDefaultsDisappearedAction(model),
        resetDefaults = ResetToDefaultRangesAction(model),
        onDismiss = ResetRangesDismissAction(model),
        onTimeChosen = onTimeChosen,
        onCustomTimeSelected = TrendGraphSettingsFunction2(model),
        timePickerActions = TrendGraphRangeFunction(model),
        dateFormatter = model.pickerLogger
    )
}

fun combine(first: Component, second: Component): CompositeComponent {
    // Both components are grouped in argument order and merged with default settings.
    return ComponentGroups.of(arrayOf(first, second)).merge(MergeSettings.defaults(), true, 2)
}

fun wrapSource(source: DataSource): DataSourceHandle {
    // HandleSettings are read once at call time, not tracked afterwards.
    return DataSourceHandle(source, HandleSettings.current())
}

/**
 * Masks a byte with a runtime-provided key.
 */
fun applyByteMask(value: Byte): Int {
    val key = RuntimeKeys.longKey()
    val mask = (0x7719e85baf22827fL or 0x2a5d6a03427c0320L) and (8582146045409133183L.inv() or 3052712684659933984L.inv())
    // The byte is sign-extended, so negative bytes carry set high bits into the AND with key xor
    // mask.
    return (value.toLong() and (key xor mask)).toInt()
}

fun getStateValue(state: MutableState<Boolean>): Boolean{
    // Returns the current value without changing it.
    return state.value
}

@Preview(showBackground = true)
@Composable
fun TrendGraphSettingsPreview() {
    // The theme wraps an empty body, so the preview shows only the background.
    DexPolarisUITheme {

    }
}

fun isPublic(type: Class<*>): Boolean {
    // Checks only the class's own public modifier, through JUnit's ReflectionUtils.
    return ReflectionUtils.isPublic(type)
}
