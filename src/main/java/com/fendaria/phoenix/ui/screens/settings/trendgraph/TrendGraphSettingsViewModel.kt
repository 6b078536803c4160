/*
 * Keeps the trend-graph settings screen's state in one MutableStateFlow: a day-time target range,
 * an optional night-time range, very-low and very-high limits, and a consent flag. Each range
 * setter changes that state with update and then calls saveTargetRangeSettingsToDB, which converts
 * the current state to TargetRangeSettings and writes it through settingsService in a coroutine,
 * so edits are saved as they happen. The night-time setters also write a key-value entry, and
 * resetToDefaultRanges deletes two such entries. A MediatorLiveData merges the repository consent
 * flag with the auth status. The validate helpers tell the picker UI whether to snap a selection.
 */
package com.fendaria.phoenix.ui.screens.settings.trendgraph

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.fendaria.appco.dexanalytics.core.CalculationsConfig
import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.dex.scope.DexJobScope
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsKeyValueRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ActionCallback
import app.ui.ActionIds
import app.ui.AdjustedLowValue
import app.ui.BaseViewModel
import app.ui.ButtonAction
import app.ui.ChartRange
import app.ui.DecimalValue
import app.ui.DoubleValue
import app.ui.DoubleValue3
import app.ui.GlucoseRange
import app.ui.CharCodec
import app.ui.ClassNameSeed
import app.ui.CodePointReader
import app.ui.GraphHeightUpdater
import app.ui.GraphSettingsLoader
import app.ui.Idle
import app.ui.InjectedViewModel
import app.ui.KeyTable
import app.ui.LowSelectionValid
import app.ui.MgdlDefaults
import app.ui.OwnerClassDecoder
import app.ui.ResetRangesDialogLambda
import app.ui.ResourceIds
import app.ui.ScreenName
import app.ui.TargetRangeCollector2
import app.ui.TargetRangePickerLogger
import app.ui.TrendGraphAppearedLogger
import app.ui.TrendGraphSettingsFunction
import app.ui.TrendGraphSettingsState
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * logger is handed only to BaseViewModel and TargetRangePickerLogger; this class keeps no property
 * of its own for it.
 */
@InjectedViewModel
class TrendGraphSettingsViewModel(
    val resourceProvider: ResourceProvider,
    val timeProvider: IFendariaTimeProvider,
    val settingsService: ISettingsService,
    val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    logger: IBulkDataLogger,
    val dexJobScope: DexJobScope,
    val cgmCoreHub: CgmCoreLiveDataHub,
    val dataConsentsKeyValueRepository: DataConsentsKeyValueRepository,
) : BaseViewModel(logger) {

    /**
     * Seeded from the defaults, so index DAYTIME_INDEX exists and toTargetRangeSettings can read
     * it before any coroutine launched in init has run.
     */
    val _uiState = MutableStateFlow(TrendGraphSettingsState(defaultTargetRangeSettings(timeProvider), defaultNighttimeRange()))
    val uiState: StateFlow<TrendGraphSettingsState> = _uiState.asStateFlow()

    /**
     * Starts true, so the screen treats consent as needed until one of the two sources added in
     * init emits.
     */
    val _isDataConsentsNeeded : MediatorLiveData<Boolean> = MediatorLiveData(true)

    val isDataConsentsNeeded: LiveData<Boolean>
        get() = _isDataConsentsNeeded

    val veryHighValueText = resourceProvider.targetRangeVeryHighText
    val veryLowValueText = resourceProvider.targetRangeVeryLowText
    val targetRangeText = resourceProvider.targetRangeText
    /**
     * Initial value is the height for the high setting (false), read once at construction.
     */
    var graphHeight = resourceProvider.getGraphHeight(false)
    val graphHeightLowText = resourceProvider.graphHeightLowText
    val graphHeightHighText = resourceProvider.graphHeightHighText

    /**
     * The coroutines and the two sources are registered here; the LiveData callbacks only run
     * while isDataConsentsNeeded has an active observer.
     */
    init {
        launchCoroutine { GraphSettingsLoader() }

        val dataConsent = dataConsentsKeyValueRepository.isDataConsentsNeededLiveData()
        // On a repository change, pairs the new flag with the latest auth status; with no status
        // yet, the permission is null, which counts as not permitted, so the result is true.
        _isDataConsentsNeeded.addSource(dataConsent) { dataConsentsNeeded ->
            _isDataConsentsNeeded.value = calculateIsDataConsentNeededOnChange(
                dataConsentsNeeded,
                cgmCoreHub.authStatusLiveData.value?.let { clarityDataSharePermitted(it) },
            )
        }

        val auth = cgmCoreHub.authStatusLiveData
        // On an auth change, re-reads the repository flag's current value; a null value only
        // matters through the permission, since null never equals true.
        _isDataConsentsNeeded.addSource(auth) { status ->
            _isDataConsentsNeeded.value = calculateIsDataConsentNeededOnChange(
                dataConsentsKeyValueRepository.isDataConsentsNeededLiveData().value,
                clarityDataSharePermitted(status),
            )
        }

        // The same collector is launched again by refreshLastSync.
        launchCoroutine { TargetRangeCollector2(this) }
    }

    val pickerLogger: ActionCallback = TargetRangePickerLogger(logger)

    // Consent is needed while it is still required or while Clarity data sharing isn't permitted.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun calculateIsDataConsentNeededOnChange(
        dataConsentsNeeded: Boolean?,
        clarityDataSharePermitted: Boolean?,
    ): Boolean {
        // Worked cases: (false, true) gives false; (null, true) gives false; (false, null) gives
        // true; (true, true) gives true.
        return dataConsentsNeeded == true || clarityDataSharePermitted != true
    }

    fun exitingTrendGraphSettings() {
        // Uses viewModelScope rather than launchCoroutine; a coroutine launched here is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch { settingsService.setTargetRangeSettings(_uiState.value.toTargetRangeSettings()) }
    }

    /**
     * Relaunches the collector started in init.
     */
    private fun refreshLastSync() {
        launchCoroutine { TargetRangeCollector2(this) }
    }

    private fun saveTargetRangeSettingsToDB() {
        // _uiState.value is read when the coroutine runs, not when this is called, so the saved
        // settings include any edits made in between.
        launchCoroutine { settingsService.setTargetRangeSettings(_uiState.value.toTargetRangeSettings()) }
    }

    /**
     * Keeps hour-of-day (0 to 23), minute and second in the Calendar's own time zone; the date is
     * dropped.
     */
    private fun Calendar.toClockTime(): ClockTime {
        return ClockTime(
            get(Calendar.HOUR_OF_DAY).toUInt(),
            get(Calendar.MINUTE).toUInt(),
            get(Calendar.SECOND).toUInt(),
        )
    }

    /**
     * TargetRange has only a start time, so the night-time range's end is not carried here;
     * setNighttimeEndTime stores it as the day-time range's start instead.
     */
    private fun GlucoseRange.toTargetRange(): TargetRange {
        return TargetRange(
            min = Mgdl(lowLimit.valueInMgdl),
            max = Mgdl(highLimit.valueInMgdl),
            startTime = ClockTime(startTime.hours, startTime.minutes, startTime.seconds),
        )
    }

    /**
     * Requires at least one entry in targetRangeSettings.targetRanges, or reading index
     * DAYTIME_INDEX throws. With hasRange false the result holds one range; with true, the
     * day-time range then the night-time one.
     */
    private fun TrendGraphSettingsState.toTargetRangeSettings(): TargetRangeSettings {
        val targetRanges = mutableListOf<TargetRange>()

        // add the daytime range
        targetRanges.add(targetRangeSettings.targetRanges[DAYTIME_INDEX])

        // add the nighttime range, only while it is enabled
        editTargetRange.takeIf { hasRange }?.toTargetRange()?.let {
            targetRanges.add(it)
        }

        // Each range is copied, and the timestamp is in seconds: a currentEpochTime of
        // 1700000000123 becomes 1700000000.
        return TargetRangeSettings(
            targetRanges.map { it.copy() },
            targetRangeSettings.targetPercentInRange,
            targetRangeSettings.veryLow?.let { veryLow -> Mgdl(veryLow.valueInMgdl) },
            targetRangeSettings.veryHigh?.let { veryHigh -> Mgdl(veryHigh.valueInMgdl) },
            timeProvider.currentEpochTime / 1000L,
        )
    }

    /**
     * update runs with editTargetRange as its receiver, so the lambda only has to return the
     * changed range.
     */
    private fun updateNighttimeRangeValue(value: Mgdl, update: GlucoseRange.(Mgdl) -> GlucoseRange) {
        _uiState.update { it.copy(editTargetRange = it.editTargetRange.update(value)) }
        saveTargetRangeSettingsToDB()
    }

    fun setNighttimeEndTime(value: Calendar) {
        val clockTime = value.toClockTime()
        // Builds the key string for this entry from ClassNameSeed values, one code point per pass
        // of the loop below, and stores the end time under it.
        val firstSeed = ClassNameSeed.value()
        val base = ((21349.inv() and firstSeed) or (firstSeed.inv() and 0x5365)).toShort().toInt()
        val secondSeed = ClassNameSeed.value()
        val shift = ((secondSeed or 0x4cab) and (secondSeed.inv() or 19627.inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            var code = codec.toInt(point)
            var sum = base
            var carry = index
            // Adds index to sum by repeating xor for the partial sum and a left-shifted and for
            // the carry until no carry is left; the next loop adds code the same way.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            while (code != 0) {
                val partial = sum xor code
                code = (sum and code) shl 1
                sum = partial
            }
            // (sum and shift) + (sum or shift) equals sum + shift.
            codePoints[index] = codec.fromInt((sum and shift) + (sum or shift))
            var increment = 1
            while (increment != 0) {
                val partial = index xor increment
                increment = (index and increment) shl 1
                index = partial
            }
        }
        // The key-value write comes before the state change and the settings save below.
        settingsService.setKeyValue(clockTime, String(codePoints, 0, index))
        // The day-time range starts where the night-time range ends, so both times change in one
        // update.
        _uiState.update { state ->
            // the daytime range starts where the nighttime range ends
            val targetRanges = state.targetRangeSettings.targetRanges.toMutableList()
            // If no day-time range exists, only editTargetRange.endTime changes, and the save
            // still runs.
            state.targetRangeSettings.targetRanges.getOrNull(DAYTIME_INDEX)?.copy(startTime = value.toClockTime())?.let {
                targetRanges[DAYTIME_INDEX] = it
            }
            state.copy(
                targetRangeSettings = state.targetRangeSettings.copy(targetRanges = targetRanges),
                editTargetRange = state.editTargetRange.copy(endTime = value.toClockTime()),
            )
        }
        saveTargetRangeSettingsToDB()
    }

    /**
     * Unlike setNighttimeEndTime, the start time touches only editTargetRange; the day-time range
     * is left as it is.
     */
    fun setNighttimeStartTime(value: Calendar) {
        val clockTime = value.toClockTime()
        val first = ClassNameSeed.value()
        val second = ClassNameSeed.value()
        settingsService.setKeyValue(
            clockTime,
            OwnerClassDecoder.decode(
                "",
                ((first or 0x518a) and (first.inv() or 20874.inv())).toShort(),
                ((second or 0x2e7c) and (second.inv() or 11900.inv())).toShort(),
            ),
        )
        // The same ClockTime as clockTime, computed again from value.
        _uiState.update { it.copy(editTargetRange = it.editTargetRange.copy(startTime = value.toClockTime())) }
        saveTargetRangeSettingsToDB()
    }

    /**
     * Writes the high value under a key built from a ClassNameSeed value and KeyTable, then
     * updates and saves the night-time range.
     */
    fun setNighttimeHighValue(value: Mgdl) {
        val key = (ClassNameSeed.value() xor 0xd2c).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            val code = codec.toInt(point)
            val mask = KeyTable.keys[index % KeyTable.keys.size].toInt()
            var sum = key
            var carry = index
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codePoints[index] = codec.fromInt(code - ((mask or sum) and (mask.inv() or sum.inv())))
            // (index and 1) + (index or 1) equals index + 1.
            index = (index and 1) + (index or 1)
        }
        settingsService.setKeyValue(value, String(codePoints, 0, index))
        // Reaches the companion's withHighValue with editTargetRange as the range.
        updateNighttimeRangeValue(value) { mgdl -> withHighValue(this, mgdl) }
    }

    fun setNighttimeLowValue(value: Mgdl) {
        val first = ClassNameSeed.value()
        val second = ClassNameSeed.value()
        settingsService.setKeyValue(
            value,
            OwnerClassDecoder.decode(
                "",
                ((30762.inv() and first) or (first.inv() and 0x782a)).toShort(),
                ((second or 0x9f2) and (second.inv() or 2546.inv())).toShort(),
            ),
        )
        // Same flow as setNighttimeHighValue, with the range change done by
        // TrendGraphSettingsFunction.
        updateNighttimeRangeValue(value, TrendGraphSettingsFunction())
    }

    /**
     * editTargetRange is kept when disabling, so turning the range back on restores the previous
     * night-time values; only what is saved changes.
     */
    fun setNighttimeTargetRangesEnabled(enabled: Boolean) {
        _uiState.update {
            it.copy(hasRange = enabled)
        }
        saveTargetRangeSettingsToDB()
    }

    /**
     * Resets the day-time settings, the night-time range and hasRange together in one update, so
     * no observer sees a partly reset state.
     */
    fun resetToDefaultRanges() {
        val settings = defaultTargetRangeSettings(timeProvider)
        _uiState.update {
            it.copy(targetRangeSettings = settings, editTargetRange = defaultNighttimeRange(), hasRange = false)
        }
        // The defaults are saved before the two key-value entries below are deleted.
        saveTargetRangeSettingsToDB()

        val key = (ClassNameSeed.value() xor 0x31c3).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            // Each code point is shifted down by key xor index.
            codePoints[index] = codec.fromInt(codec.toInt(point) - (key xor index))
            index++
        }
        // The first of the two key-value entries removed on reset.
        settingsService.deleteKeyValue(String(codePoints, 0, index))

        val first = ClassNameSeed.value()
        val second = ClassNameSeed.value()
        settingsService.deleteKeyValue(
            OwnerClassDecoder.decode(
                "",
                ((794.inv() and first) or (first.inv() and 0x31a)).toShort(),
                ((second or 0x6f4f) and (second.inv() or 28495.inv())).toShort(),
            ),
        )
    }

    /**
     * Schedules GraphHeightUpdater through dexJobScope under a key built from a ClassNameSeed
     * value, then logs the press.
     */
    fun onGraphHeightChange(lowGraphHeight: Boolean) {
        val seed = ClassNameSeed.value()
        val key = ((seed or 0xffffedf8.toInt()) and (seed.inv() or (-4616).inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            var carry = codec.toInt(point)
            // Starts from key + index and adds the code point with the same xor-and-carry loop.
            var sum = key + index
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codePoints[index] = codec.fromInt(sum)
            index++
        }
        // graphHeight is not changed here; only the scheduled job receives lowGraphHeight.
        dexJobScope.addReplaceableJob(String(codePoints, 0, index), invokeJob = GraphHeightUpdater(this, lowGraphHeight))

        // The logged value is the chosen height as a whole number, read from resourceProvider for
        // the same flag.
        val button = if (lowGraphHeight) ButtonAction.AtrGraphHeightLow else ButtonAction.AtrGraphHeightHigh
        val height = resourceProvider.getGraphHeight(lowGraphHeight).toInt()
        bulkDataLogger.uiControlPress(button, ScreenName.TrendGraphSettings, height.toString())
    }

    /**
     * Logs, then navigates through navigateTo; showTargetRangeInfo navigates through the
     * NavController it is given.
     */
    fun showLastSyncedInfo(navController: NavController) {
        logUiControlPress(navController, ButtonAction.LastSyncedInfo, resourceProvider.getString(ResourceIds.LAST_SYNCED))
        navigateTo(BtoResourceProvider.actionFromTrendGraphSettingsToLastSyncedAboutScreen)
    }

    /**
     * Logs, then navigates to the info screen.
     */
    fun showTargetRangeInfo(navController: NavController) {
        logUiControlPress(navController, ButtonAction.TargetRangeInfo, resourceProvider.getString(ResourceIds.TARGET_RANGE))
        navController.navigate(ActionIds.TARGET_RANGE_INFO)
    }

    /**
     * No check against the day-time min or the very limits happens here; a missing day-time range
     * makes the update a no-op, but the settings are still saved.
     */
    fun updateHighTargetRange(value: UInt) {
        val mgdl = Mgdl(value)
        _uiState.update { state ->
            val targetRanges = state.targetRangeSettings.targetRanges.toMutableList()
            targetRanges.getOrNull(DAYTIME_INDEX)?.let {
                targetRanges[DAYTIME_INDEX] = it.copy(max = mgdl)
            }
            state.copy(targetRangeSettings = state.targetRangeSettings.copy(targetRanges = targetRanges))
        }
        saveTargetRangeSettingsToDB()
    }

    /**
     * Mirrors updateHighTargetRange for the day-time min, with the same missing-range behaviour.
     */
    fun updateLowTargetRange(value: UInt) {
        val mgdl = Mgdl(value)
        _uiState.update { state ->
            val targetRanges = state.targetRangeSettings.targetRanges.toMutableList()
            targetRanges.getOrNull(DAYTIME_INDEX)?.let {
                targetRanges[DAYTIME_INDEX] = it.copy(min = mgdl)
            }
            state.copy(targetRangeSettings = state.targetRangeSettings.copy(targetRanges = targetRanges))
        }
        saveTargetRangeSettingsToDB()
    }

    /**
     * Replaces veryHigh directly; validateHighSelection is where the picker keeps selections
     * apart.
     */
    fun updateVeryHighTargetRange(value: UInt) {
        val newMgDlValue = Mgdl(value)
        _uiState.update { it.copy(targetRangeSettings = it.targetRangeSettings.copy(veryHigh = newMgDlValue)) }
        saveTargetRangeSettingsToDB()
    }

    /**
     * Launches the same logger as logResetToDefaultRangesAppeared, but through this ViewModel's
     * launchCoroutine.
     */
    fun resetCams(){
        launchCoroutine { TrendGraphAppearedLogger(this) }
    }

    fun logResetToDefaultRangesAppeared() {
        // Launched on bulkDataLogger, with the ViewModel passed to the logger.
        bulkDataLogger.launchCoroutine { TrendGraphAppearedLogger(this@TrendGraphSettingsViewModel) }
    }

    fun logResetToDefaultRangesConfirm() {
        bulkDataLogger.buttonPress(
            ScreenName.AtrResetToDefaultRangesDialog,
            ButtonAction.AtrResetToDefaultRangesConfirm
        )
    }

    fun logResetToDefaultRangesDisappeared() {
        // Hands this ViewModel to ResetRangesDialogLambda to log the dialog closing.
        bulkDataLogger.launchCoroutine(ResetRangesDialogLambda(this))
    }

    fun logResetToDefaultRangesDismiss() {
        bulkDataLogger.buttonPress(
            ScreenName.AtrResetToDefaultRangesDialog,
            ButtonAction.AtrResetToDefaultRangesDismiss
        )
    }

    /**
     * consentRequired is set only in the UI state and is never written by
     * saveTargetRangeSettingsToDB.
     */
    fun onConsentRequiredClick() {
        bulkDataLogger.buttonPress(ScreenName.TrendGraphSettings, ButtonAction.ConsentRequiredLink)
        _uiState.update { it.copy(consentRequired = true) }
    }

    /**
     * Returns DecimalValue with the lowest allowed high, DoubleValue with the highest allowed
     * high, or Idle when the selection fits; 0.05 is the tolerance on both sides.
     */
    fun validateHighSelection(
        highSelection: Double,
        lowSelection: Double,
        pickerVerySelection: Double,
        highVerySelection: Double
    ): ChartRange {
        val verySelectionPickerConverted = lowSelection + highVerySelection
        // Example: lowSelection 70, highVerySelection 10 gives a floor of 80; a highSelection of
        // 75 gives 75.05 < 80, so DecimalValue(80).
        return if (highSelection + 0.05 < verySelectionPickerConverted) {
            DecimalValue(verySelectionPickerConverted)
        } else {
            // Example: pickerVerySelection 250, highVerySelection 10 gives a ceiling of 240; a
            // highSelection of 245 gives 244.95 > 240, so DoubleValue(240).
            val maxSelection = pickerVerySelection - highVerySelection
            if (highSelection - 0.05 > maxSelection) DoubleValue(maxSelection) else Idle
        }
    }

    /**
     * Returns AdjustedLowValue with the highest allowed low, or LowSelectionValid when the
     * selection fits.
     */
    fun validateLowSelection(
        lowSelection: Double,
        vertLowSelection: Double,
        vertHighSelection: Double,
    ): DoubleValue3 {
        // Example: lowSelection 75, vertHighSelection 10, vertLowSelection 80 gives 85 > 80.05, so
        // AdjustedLowValue(70); lowSelection 70 gives 80, not above 80.05, so it is valid.
        return if (lowSelection + vertHighSelection > 0.05 + vertLowSelection) {
            AdjustedLowValue(vertLowSelection - vertHighSelection)
        } else {
            LowSelectionValid
        }
    }

    /**
     * DAYTIME_INDEX is the list position of the day-time range used in toTargetRangeSettings and
     * the update methods.
     */
    companion object {
        const val DAYTIME_INDEX = 0
        const val NIGHTTIME_INDEX = 1

        /** The standard target range settings: the day-time range only, stamped now (in seconds). */
        fun defaultTargetRangeSettings(timeProvider: IFendariaTimeProvider): TargetRangeSettings =
            TargetRangeSettings(
                CalculationsConfig.STANDARD_TARGET_RANGE.let { listOf(it.copy()) },
                null,
                CalculationsConfig.STANDARD_TARGET_RANGE_VERY_LOW_MGDL,
                CalculationsConfig.STANDARD_TARGET_RANGE_VERY_HIGH_MGDL,
                timeProvider.currentEpochTime / 1000L,
            )

        /** Whether the signed-in user lets Clarity share their data (null while not signed in). */
        @JvmStatic
        fun clarityDataSharePermitted(status: AuthStatus): Boolean? =
            (status as? AuthStatus.Authenticated)?.authenticatedState?.isClarityDataSharePermitted

        /** The night-time [range] with its low limit set to [value]. */
        @JvmStatic
        fun withLowValue(range: GlucoseRange, value: Mgdl): GlucoseRange = range.copy(lowLimit = value)

        /** The night-time [range] with its high limit set to [value]. */
        @JvmStatic
        fun withHighValue(range: GlucoseRange, value: Mgdl): GlucoseRange = range.copy(highLimit = value)

        /** The night-time range a user starts from. */
        fun defaultNighttimeRange(): GlucoseRange = GlucoseRange(
            MgdlDefaults.defaultStartTime(),
            MgdlDefaults.defaultEndTime(),
            MgdlDefaults.defaultMin(),
            MgdlDefaults.defaultMax(),
        )

        /**
         * Computed once when the companion object initializes, from two ClassNameSeed values given
         * to OwnerClassDecoder.
         */
        @JvmField
        val TAG: String = run {
            val first = ClassNameSeed.value()
            val second = ClassNameSeed.value()
            OwnerClassDecoder.decode(
                "",
                ((first or 0xffffccc3.toInt()) and (first.inv() or (-13117).inv())).toShort(),
                ((second or 0xfffff8ae.toInt()) and (second.inv() or (-1874).inv())).toShort(),
            )
        }

        /**
         * Each of these strings is computed once in the companion initializer, from ClassNameSeed
         * values.
         */
        @JvmField
        val NIGHTTIME_ADJUSTABLE_TARGET_RANGE_START_TIME: String = run {
            val first = ClassNameSeed.value()
            val second = ClassNameSeed.value()
            OwnerClassDecoder.decode(
                "",
                ((32282.inv() and first) or (first.inv() and 0x7e1a)).toShort(),
                ((12015.inv() and second) or (second.inv() and 0x2eef)).toShort(),
            )
        }

        @JvmField
        val NIGHTTIME_ADJUSTABLE_TARGET_RANGE_LOW_MGDL: String = run {
            val seed = ClassNameSeed.value()
            val key = ((seed or 0x415c) and (seed.inv() or 16732.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                val code = codec.toInt(point)
                // (key and key) + (key or key) equals 2 * key, so each code point is lowered by 2
                // * key + index.
                val shift = (key and key) + (key or key)
                codePoints[index] = codec.fromInt(code - ((shift and index) + (shift or index)))
                index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val NIGHTTIME_ADJUSTABLE_TARGET_RANGE_HIGH_MGDL: String = run {
            val seed = ClassNameSeed.value()
            // Built from a single ClassNameSeed value.
            OwnerClassDecoder.decode("", ((29380.inv() and seed) or (seed.inv() and 0x72c4)).toShort())
        }

        @JvmField
        val NIGHTTIME_ADJUSTABLE_TARGET_RANGE_END_TIME: String = run {
            val offset = (ClassNameSeed.value() xor 0x4c0c).toShort().toInt()
            val seed = ClassNameSeed.value()
            val step = ((seed or 0x2e1a) and (seed.inv() or 11802.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                val code = codec.toInt(point)
                // The value subtracted per code point is offset xor (index * step).
                val shift = index * step
                codePoints[index] = codec.fromInt(code - ((offset.inv() and shift) or (shift.inv() and offset)))
                index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
        }
    }
}
