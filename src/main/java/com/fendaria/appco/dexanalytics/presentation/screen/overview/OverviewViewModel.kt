/*
 * Runs the analytics overview screen. It keeps a ReportsState, reloads reports whenever the
 * report-settings flow emits or the selected time span changes, and turns UI actions into
 * navigation, preference writes and bulk-data log calls. observeSettings stores each emitted
 * settings list in reportsSettings, and loadReports reads that list, runs the reports use case on
 * the IO dispatcher and maps each result into state through reportsToStatesMapper.
 * updateLoadingStatus holds back only the switch to loading, so a load that ends within
 * debounceInterval never sets isLoading. acceptAction sends every SheetEventKey to one handler,
 * and most handlers build their log labels at call time from seeded code-point arithmetic before
 * logging.
 */
package com.fendaria.appco.dexanalytics.presentation.screen.overview

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.ui.AllCardsEvent
import app.ui.AllCardsTooltipDismissedUpdate
import app.ui.AverageDayAction
import app.ui.CharDecoder2
import app.ui.CodePointIterator
import app.ui.DefaultState
import app.ui.DismissReportInfoSheetAction
import app.ui.DismissShowAllCardsTooltipAction
import app.ui.DismissSnackbarEvent
import app.ui.DismissTooltipAction
import app.ui.EditAction
import app.ui.EditTooltipDismissedUpdate
import app.ui.EventsCardSlot
import app.ui.EventsPlaceholderEvent
import app.ui.FlagState5
import app.ui.InsulinSummary
import app.ui.KeyTable2
import app.ui.MarkerAnnotation
import app.ui.NoOpSingleton
import app.ui.NoneSnackbarKey
import app.ui.OverviewResultHandler
import app.ui.ParcelUtils
import app.ui.RefreshSettingsAction
import app.ui.ReportInfoButtonClickedAction
import app.ui.ReportParams
import app.ui.ReportSnackbarKey
import app.ui.ReportStamp
import app.ui.ReportsState
import app.ui.ScopedFlagHolder
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SeedProvider3
import app.ui.SeedProvider4
import app.ui.SeedProvider5
import app.ui.SeedSource
import app.ui.SeedSource2
import app.ui.Selection
import app.ui.SettingScreen
import app.ui.SettingsSnackbarKey
import app.ui.SheetEventKey
import app.ui.SnackbarEvent
import app.ui.StateCopier
import app.ui.StateViewModel
import app.ui.StringDecoder10
import app.ui.StringDecoder12
import app.ui.StringDecoder13
import app.ui.StringDecoder2
import app.ui.StringDecoder3
import app.ui.StringDecoder4
import app.ui.StringDecoder5
import app.ui.StringDecoder6
import app.ui.StringDecoder8
import app.ui.StringDecoder9
import app.ui.TargetRangeButtonClickedAction
import app.ui.WrappedValue3
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.core.TrendsFeatureFlags
import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetReportsUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.settings.reports.GetReportsSettingsFlowUseCase
import com.fendaria.appco.dexanalytics.presentation.delegate.AverageDayDelegate
import com.fendaria.appco.dexanalytics.presentation.mapper.ReportsToStatesMapper
import com.fendaria.appco.dexanalytics.presentation.navigation.AnalyticsGraph
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

/**
 * The state starts as a default ReportsState. Because the init block starts settings collection at
 * once, building the view model is enough to start a report load as soon as the settings flow
 * emits.
 */
@MarkerAnnotation
class OverviewViewModel(
    private val navigator: Navigator,
    internal val cgmSystemService: ICgmSystemService,
    internal val reportsToStatesMapper: ReportsToStatesMapper,
    internal val getReportsUseCase: GetReportsUseCase,
    private val getReportsSettingsFlowUseCase: GetReportsSettingsFlowUseCase,
    private val averageDayDelegate: AverageDayDelegate,
    internal val sharedPreferences: SharedPreferences,
    internal val trendsFeatureFlags: TrendsFeatureFlags,
    private val bulkDataLogger: IDexBulkDataLogger,
    internal val analyticsConfig: AnalyticsConfig,
) : StateViewModel<ReportsState, SheetEventKey>(ReportsState()) {

    /**
     * Holds the latest launched loading-flag update, so the next updateLoadingStatus call can
     * cancel it before it writes the state.
     */
    private var updateLoadingStatusJob: Job? = null
    /**
     * Holds the last list emitted by the settings flow, and loadReports passes it to the use case.
     * A load that starts before the first emission uses the empty list.
     */
    internal var reportsSettings: List<ReportSettingItem> = emptyList()

    init {
        // Settings collection is started before the slot-type update is launched, and both run in
        // viewModelScope.
        observeSettings()
        viewModelScope.launch {
            // Picks the card slot type once at creation from the config: EventsCardSlot.XDash when
            // isEventsXDashEnabled is set, otherwise DefaultState.
            updateState { it.copy(type = if (analyticsConfig.isEventsXDashEnabled) EventsCardSlot.XDash else DefaultState) }
        }
    }

    /**
     * Time in milliseconds that updateLoadingStatus waits before setting isLoading to true. It is
     * an internal var, so it can be changed from outside the class, for example to shorten the
     * wait.
     */
    internal var debounceInterval: Long = 200

    @VisibleForTesting
    fun observeSettings() {
        viewModelScope.launch {
            // The empty catch swallows any error from the settings flow. Collection then ends, and
            // reportsSettings keeps whatever value it last received.
            getReportsSettingsFlowUseCase()
                .catch { }
                .collect { reportsSettings ->
                    this@OverviewViewModel.reportsSettings = reportsSettings
                    // Every settings emission starts a new load, and that load uses the list just
                    // stored.
                    loadReports()
                }
        }
    }

    @VisibleForTesting
    fun loadReports() {
        // selectedTime is read from the state when the coroutine starts. A later change of time
        // needs its own call, which is why onReportTimeChanged calls this after updating the
        // state.
        viewModelScope.launch(Dispatchers.IO) {
            // onStart raises the loading flag before the first emission. catch lowers it on
            // failure and leaves the reports in state as they were. Each emission is merged into
            // the current state by getReportsState(current, reports).
            getReportsUseCase(uiState.value.selectedTime, reportsSettings)
                .onStart { updateLoadingStatus(true) }
                .catch { updateLoadingStatus(false) }
                .collect { reports ->
                    updateState { reportsToStatesMapper.getReportsState(it, reports) }
                    // Clears loading after every emission. If the flow emits several times, each
                    // emission writes the state and then lowers the flag again.
                    updateLoadingStatus(false)
                }
        }
    }

    /**
     * Cancels any pending update first. Example: true at 0 ms launches a job that waits 200 ms,
     * and false at 50 ms cancels that job. The state still says not loading, so the false call
     * launches nothing and isLoading never turns true. The join makes the caller suspend until the
     * new update has been written.
     */
    internal suspend fun updateLoadingStatus(isLoading: Boolean) {
        updateLoadingStatusJob?.cancel()
        // Only a change of the loading flag starts a new (debounced) update.
        if (isLoading != uiState.value.isLoading) {
            updateLoadingStatusJob = viewModelScope.launch {
                // Only turning loading on is delayed. Turning it off writes the state at once, so
                // the spinner state clears without waiting.
                if (isLoading) delay(debounceInterval)
                updateState { it.copy(isLoading = isLoading) }
            }
            // Joining here suspends the calling collector, so the next report emission is not
            // processed until the loading flag has been written.
            updateLoadingStatusJob?.join()
        }
    }

    @VisibleForTesting
    fun onReportTimeChanged(newReportTime: ReportStamp) {
        // Text constants below are decoded from obfuscated form at runtime.
        val optionName = when (newReportTime.days) {
            3L -> {
                val seed = SeedHolder.seed()
                // (seed or K) and (seed.inv() or K.inv()) equals seed xor K, and here both
                // literals are the same int. toShort().toInt() keeps the low 16 bits,
                // sign-extended.
                val base = ((seed or 0xffffa904.toInt()) and (seed.inv() or (-22268).inv())).toShort().toInt()
                val step = (SeedHolder.seed() xor 0xfffff7f5.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    // CharDecoder2.forCodePoint chooses the value mapping for each code point.
                    // toValue and fromValue convert into and back out of that mapping around the
                    // shift.
                    val decoder = CharDecoder2.forCodePoint(codePoint)
                    // Each code point is shifted down by (index * step) xor base, so the shift
                    // changes with position.
                    codes[index] = decoder.fromValue(decoder.toValue(codePoint) - ((index * step) xor base))
                    // (index and 1) + (index or 1) equals index + 1, because a + b always equals
                    // (a and b) + (a or b).
                    index = (index and 1) + (index or 1)
                }
                // Only the first index slots of codes are used, which are exactly the slots filled
                // by the loop.
                String(codes, 0, index)
            }

            7L -> {
                val seed = SeedProvider.seed()
                // This is the same xor-with-a-constant pattern, since 0x7d6a and 32106 are the
                // same number.
                val base = ((seed or 0x7d6a) and (seed.inv() or 32106.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val decoder = CharDecoder2.forCodePoint(codePoint)
                    // (index.inv() and base) or (base.inv() and index) is index xor base. That
                    // value is added to the code value rather than subtracted.
                    codes[index] = decoder.fromValue(
                        ((index.inv() and base) or (base.inv() and index)) + decoder.toValue(codePoint)
                    )
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }

            14L -> {
                val seed = SeedProvider5.seed()
                // (K.inv() and seed) or (seed.inv() and K) is seed xor K, with both literals
                // equal.
                val base = ((28129.inv() and seed) or (seed.inv() and 0x6de1)).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val decoder = CharDecoder2.forCodePoint(codePoint)
                    var value = decoder.toValue(codePoint)
                    // (base and base) + (base or base) is 2 * base. The carry loop below adds base
                    // once more, so sum ends up as 3 * base.
                    var sum = (base and base) + (base or base)
                    var carry = base
                    // Repeated xor with the shifted and of the two values is integer addition: the
                    // xor adds without carries, and the carry moves one bit left until none is
                    // left. With sum 6 and carry 3 the steps are (5, 4), (1, 8), then (9, 0),
                    // giving 9.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // The same addition loop then adds the code value to 3 * base + index, so each
                    // code point moves up by an amount that grows with its position.
                    var total = sum + index
                    while (value != 0) {
                        val partial = total xor value
                        value = (total and value) shl 1
                        total = partial
                    }
                    codes[index] = decoder.fromValue(total)
                    // A plain increment here does the same job as the (index and 1) + (index or 1)
                    // form used in the other blocks.
                    index++
                }
                String(codes, 0, index)
            }

            30L -> {
                val seed = SeedSource2.seed()
                val base = ((6883.inv() and seed) or (seed.inv() and 0x1ae3)).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val decoder = CharDecoder2.forCodePoint(codePoint)
                    var value = decoder.toValue(codePoint)
                    // The two addition loops give base + index + value, so this label shifts each
                    // code point up by base plus its position.
                    var sum = base
                    var carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    while (value != 0) {
                        val partial = sum xor value
                        value = (sum and value) shl 1
                        sum = partial
                    }
                    codes[index] = decoder.fromValue(sum)
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }

            // The 90-day label comes from StringDecoder3 with a single 16-bit key derived from the
            // seed.
            90L -> StringDecoder3.decode("", (SeedSource2.seed() xor 0x40e5).toShort())
            else -> ""
        }
        // This button label does not depend on the selected time. Each code point is shifted down
        // by base + index and then by offset.
        val buttonName = run {
            val base = (SeedSource.seed() xor 0x1f59).toShort().toInt()
            val offset = (SeedSource.seed() xor 0x429a).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (base + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        // The click is logged before the state changes. The option label reflects the new
        // selection, not the one it replaces.
        bulkDataLogger.logButtonClicked(buttonName, optionName)
        // StateCopier carries newReportTime into the state, and this happens before loadReports
        // reads selectedTime.
        updateState(StateCopier(newReportTime))
        loadReports()
    }


    @VisibleForTesting
    fun navigateToInsulinSummary() {
        val seed = SeedSource2.seed()
        onReportInfoButtonClicked(
            StringDecoder2.decode("", ((seed or 0x7366) and (seed.inv() or 29542.inv())).toShort())
        )
        // ScopedFlagHolder wraps the destination before it reaches the navigator, in the same way
        // as every navigate call in this class.
        navigator.navigate(ScopedFlagHolder(AnalyticsGraph.InsulinSummaryScreen))
    }

    @VisibleForTesting
    fun onSnackbarShown(type: String) {
        val seed = SeedHolder.seed()
        bulkDataLogger.logScreenAppeared(
            type,
            StringDecoder8.decode("", ((seed or 0xffffb110.toInt()) and (seed.inv() or (-20208).inv())).toShort())
        )
    }

    /**
     * Maps a snackbar key to its log name. The when has no else branch, so Kotlin requires these
     * four cases to cover every ReportParams value. NoneSnackbarKey gives an empty string.
     */
    private fun getSnackbarName(snackbarKey: ReportParams): String {
        return when (snackbarKey) {
            ParcelUtils -> {
                val firstSeed = SeedProvider3.seed()
                // The base is seed xor 168 (0xa8 is the same value), kept to 16 bits with sign
                // extension. The offset below follows the same pattern with its own literal.
                val base = ((168.inv() and firstSeed) or (firstSeed.inv() and 0xa8)).toShort().toInt()
                val secondSeed = SeedProvider3.seed()
                val offset = ((2462.inv() and secondSeed) or (secondSeed.inv() and 0x99e)).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val decoder = CharDecoder2.forCodePoint(codePoint)
                    var value = decoder.toValue(codePoint)
                    var sum = base
                    var carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    while (value != 0) {
                        val partial = sum xor value
                        value = (sum and value) shl 1
                        sum = partial
                    }
                    // The result is value + base + index - offset. The addition loops build the
                    // first three terms, and offset is subtracted last.
                    codes[index] = decoder.fromValue(sum - offset)
                    index++
                }
                String(codes, 0, index)
            }

            is ReportSnackbarKey -> {
                val seed = SeedSource.seed()
                // 0x791c and 31004 are equal, so base is the seed xor that constant.
                val base = ((seed or 0x791c) and (seed.inv() or 31004.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val decoder = CharDecoder2.forCodePoint(codePoint)
                    val value = decoder.toValue(codePoint)
                    var sum = base
                    var carry = base
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = decoder.fromValue(value - sum)
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }

            is SettingsSnackbarKey -> {
                val seed = SeedSource.seed()
                val base = ((seed or 0x78f0) and (seed.inv() or 30960.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val decoder = CharDecoder2.forCodePoint(codePoint)
                    val value = decoder.toValue(codePoint)
                    // sum starts at 2 * base, and the loop adds base again, then index, so the
                    // subtracted amount is 3 * base + index.
                    var sum = base + base
                    var carry = base
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = decoder.fromValue(value - sum)
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }

            // NoneSnackbarKey maps to an empty name and builds no string.
            NoneSnackbarKey -> ""
        }
    }

    @VisibleForTesting
    fun onSnackbarDismissed(type: String) {
        val screenId = run {
            val base = (SeedSource.seed() xor 0x3313).toShort().toInt()
            val seed = SeedSource.seed()
            val step = ((12043.inv() and seed) or (seed.inv() and 0x2f0b)).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                var value = decoder.toValue(codePoint)
                // KeyTable2.keys is indexed by position modulo its size, so labels longer than the
                // table reuse its entries from the start. An empty table would make the modulo
                // throw ArithmeticException as soon as the loop runs.
                val tableKey = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
                val mixed = base + base + index * step
                // mixed is 2 * base + index * step. (mixed.inv() and tableKey) or (tableKey.inv()
                // and mixed) is mixed xor tableKey, and the code value is then added to it.
                var sum = (mixed.inv() and tableKey) or (tableKey.inv() and mixed)
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                codes[index] = decoder.fromValue(sum)
                var increment = 1
                // This carry loop adds 1 to index. It is the same addition routine with 1 as the
                // second operand.
                while (increment != 0) {
                    val partial = index xor increment
                    increment = (index and increment) shl 1
                    index = partial
                }
            }
            String(codes, 0, index)
        }
        bulkDataLogger.logScreenDisappeared(type, screenId, 4000L)
        updateState(NoOpSingleton)
    }

    @VisibleForTesting
    fun onTargetRangeButtonClicked(isChecked: Boolean) {
        val optionName = if (isChecked) {
            val firstSeed = SeedProvider5.seed()
            val secondSeed = SeedProvider5.seed()
            // The checked label comes from StringDecoder9 with two 16-bit keys, each being a seed
            // xor a constant.
            StringDecoder9.decode(
                "",
                ((4086.inv() and firstSeed) or (firstSeed.inv() and 0xff6)).toShort(),
                ((30959.inv() and secondSeed) or (secondSeed.inv() and 0x78ef)).toShort()
            )
        } else {
            val firstSeed = SeedSource2.seed()
            val base = ((1400.inv() and firstSeed) or (firstSeed.inv() and 0x578)).toShort().toInt()
            val secondSeed = SeedSource2.seed()
            val offset = ((secondSeed or 0xec1) and (secondSeed.inv() or 3777.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val value = decoder.toValue(codePoint)
                var shift = base
                var carry = index
                while (carry != 0) {
                    val partial = shift xor carry
                    carry = (shift and carry) shl 1
                    shift = partial
                }
                // The shift is base + index, which is subtracted. The offset loop then adds offset
                // back, so the result is value - base - index + offset.
                var sum = value - shift
                carry = offset
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[index] = decoder.fromValue(sum)
                var increment = 1
                while (increment != 0) {
                    val partial = index xor increment
                    increment = (index and increment) shl 1
                    index = partial
                }
            }
            String(codes, 0, index)
        }
        // The builder joins the option label and the suffix into a single value string for the log
        // call.
        val builder = StringBuilder().append(optionName)
        val suffix = run {
            val seed = SeedProvider3.seed()
            val base = ((seed or 0x7fa3) and (seed.inv() or 32675.inv())).toShort().toInt()
            val offset = (SeedProvider3.seed() xor 0x5ea7).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                var value = decoder.toValue(codePoint)
                // The suffix is value + base + index - offset for each position, with the two seed
                // reads giving base and offset.
                var sum = base + index
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                codes[index] = decoder.fromValue(sum - offset)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val valueString = builder.append(suffix).toString()
        val controlName = run {
            val seed = SeedHolder.seed()
            // (-16441).inv() is 16440, which is 0x4038, and 0x4038.inv() is -16441, so this is
            // again the seed xor a single constant.
            val base = (((-16441).inv() and seed) or (seed.inv() and 0x4038.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val value = decoder.toValue(codePoint)
                var sum = base
                var carry = base
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // sum is 2 * base, and (sum and index) + (sum or index) is sum + index. Each code
                // value is lowered by 2 * base + index.
                codes[index] = decoder.fromValue(value - ((sum and index) + (sum or index)))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val pageId = run {
            val seed = SeedSource.seed()
            val base = ((4809.inv() and seed) or (seed.inv() and 0x12c9)).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val value = decoder.toValue(codePoint)
                var sum = base
                var carry = base
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // mixed is sum + base, which is 3 * base. The code value is then lowered by 3 *
                // base + index.
                val mixed = (sum and base) + (sum or base)
                codes[index] = decoder.fromValue(value - ((mixed and index) + (mixed or index)))
                index++
            }
            String(codes, 0, index)
        }
        bulkDataLogger.logUIControlPress(controlName, pageId, valueString)
    }

    @VisibleForTesting
    fun showReportSettings() {
        val seed = SeedHolder.seed()
        bulkDataLogger.logButtonClicked(
            StringDecoder3.decode("", ((seed or 0xffffbabd.toInt()) and (seed.inv() or (-17731).inv())).toShort()),
            StringDecoder4.decode(
                "",
                (SeedSource2.seed() xor 0x333d).toShort(),
                (SeedSource2.seed() xor 0x1fc6).toShort()
            )
        )
        val destination = ScopedFlagHolder(AnalyticsGraph.ReportsSettingsScreen)
        // The handler keeps a reference to this view model. Any result it delivers reaches this
        // instance.
        val listener = OverviewResultHandler(this)
        // The result listener is only registered for analytics graph destinations.
        if (destination.route is AnalyticsGraph) {
            // The listener is assigned before navigate is called, so it is already set when the
            // destination opens.
            navigator.resultListener = listener
        }
        navigator.navigate(destination)
    }

    @VisibleForTesting
    fun showTIRSettings() {
        val buttonName = StringDecoder6.decode("", (SeedSource2.seed() xor 0x4ac0).toShort())
        val seed = SeedProvider5.seed()
        bulkDataLogger.logButtonClicked(
            buttonName,
            StringDecoder13.decode("", ((4552.inv() and seed) or (seed.inv() and 0x11c8)).toShort())
        )
        navigator.navigate(ScopedFlagHolder(SettingScreen.TIRTargetRangeSettingScreen))
    }

    @VisibleForTesting
    fun showEventsSettings() {
        val buttonName = run {
            val seed = SeedSource.seed()
            val base = ((30261.inv() and seed) or (seed.inv() and 0x7635)).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val value = decoder.toValue(codePoint)
                // sum becomes 3 * base: twice through the and/or identity, plus one more base from
                // the carry loop. Each code point is then raised by 3 * base + index.
                var sum = (base and base) + (base or base)
                var carry = base
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[index] = decoder.fromValue(sum + index + value)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val seed = SeedSource2.seed()
        bulkDataLogger.logButtonClicked(
            buttonName,
            StringDecoder2.decode("", ((22482.inv() and seed) or (seed.inv() and 0x57d2)).toShort())
        )
        navigator.navigate(ScopedFlagHolder(SettingScreen.EventsSettingScreen))
    }

    @VisibleForTesting
    fun onEditTooltipDismissed() {
        val buttonName = run {
            val base = (SeedProvider5.seed() xor 0x26ee).toShort().toInt()
            val seed = SeedProvider5.seed()
            val offset = ((20144.inv() and seed) or (seed.inv() and 0x4eb0)).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                // Each code point is raised by base + index + offset, where base and offset come
                // from two separate seed reads.
                codes[index] = decoder.fromValue(base + index + decoder.toValue(codePoint) + offset)
                index++
            }
            String(codes, 0, index)
        }
        val pageId = run {
            val seed = SeedProvider5.seed()
            val base = ((29111.inv() and seed) or (seed.inv() and 0x71b7)).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val value = decoder.toValue(codePoint)
                val tableKey = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
                // mixed is 2 * base + index. It is xored with the cycling table key and then added
                // to the code value.
                val mixed = (base and base) + (base or base) + index
                codes[index] = decoder.fromValue(((mixed.inv() and tableKey) or (tableKey.inv() and mixed)) + value)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        bulkDataLogger.logButtonClicked(buttonName, pageId)
        // apply writes the in-memory preferences at once and saves to disk in the background
        // without reporting failure. The state update below does not wait for the disk write.
        val editor = sharedPreferences.edit()
        val seed = SeedProvider5.seed()
        editor.putBoolean(
            StringDecoder13.decode("", ((7072.inv() and seed) or (seed.inv() and 0x1ba0)).toShort()),
            false
        )
        editor.apply()
        updateState(EditTooltipDismissedUpdate)
    }

    @VisibleForTesting
    fun onShowAllCardsTooltipDismissed() {
        val firstSeed = SeedProvider2.seed()
        val buttonName = StringDecoder5.decode(
            "",
            ((13669.inv() and firstSeed) or (firstSeed.inv() and 0x3565)).toShort()
        )
        val secondSeed = SeedProvider5.seed()
        val thirdSeed = SeedProvider5.seed()
        bulkDataLogger.logButtonClicked(
            buttonName,
            StringDecoder12.decode(
                "",
                ((secondSeed or 0x2af0) and (secondSeed.inv() or 10992.inv())).toShort(),
                ((thirdSeed or 0x54ad) and (thirdSeed.inv() or 21677.inv())).toShort()
            )
        )
        val editor = sharedPreferences.edit()
        val prefKey = run {
            val seed = SeedProvider.seed()
            val base = ((seed or 0x15bc) and (seed.inv() or 5564.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val value = decoder.toValue(codePoint)
                val tableKey = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
                var sum = base + base
                var carry = index
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[index] = decoder.fromValue(((tableKey or sum) and (tableKey.inv() or sum.inv())) + value)
                var increment = 1
                while (increment != 0) {
                    val partial = index xor increment
                    increment = (index and increment) shl 1
                    index = partial
                }
            }
            String(codes, 0, index)
        }
        // The built key is written with false through the same editor and is saved by the apply
        // call that follows.
        editor.putBoolean(prefKey, false)
        editor.apply()
        updateState(AllCardsTooltipDismissedUpdate)
    }

    @VisibleForTesting
    fun onAverageDayAction(action: Selection) {
        val buttonName = run {
            val firstSeed = SeedProvider4.seed()
            val base = ((29768.inv() and firstSeed) or (firstSeed.inv() and 0x7448)).toShort().toInt()
            val secondSeed = SeedProvider4.seed()
            val offset = ((8325.inv() and secondSeed) or (secondSeed.inv() and 0x2085)).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                // (base and index) + (base or index) is base + index. Each code value is lowered
                // by that and then by offset.
                codes[index] = decoder.fromValue(
                    decoder.toValue(codePoint) - ((base and index) + (base or index)) - offset
                )
                index++
            }
            String(codes, 0, index)
        }
        val pageId = run {
            val seed = SeedSource2.seed()
            val base = ((seed or 0x12ce) and (seed.inv() or 4814.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val value = decoder.toValue(codePoint)
                var sum = base
                var carry = base
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                carry = index
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // sum is 2 * base + index, and (sum and value) + (sum or value) adds it to the
                // code value.
                codes[index] = decoder.fromValue((sum and value) + (sum or value))
                var increment = 1
                while (increment != 0) {
                    val partial = index xor increment
                    increment = (index and increment) shl 1
                    index = partial
                }
            }
            String(codes, 0, index)
        }
        bulkDataLogger.logButtonClicked(buttonName, pageId)
        averageDayDelegate.acceptAction(action)
    }

    @VisibleForTesting
    fun showAllReports() {
        val buttonName = run {
            val base = (SeedProvider2.seed() xor 0x34aa).toShort().toInt()
            val seed = SeedProvider2.seed()
            val step = ((seed or 0xd2b) and (seed.inv() or 3371.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val value = decoder.toValue(codePoint)
                val scaled = index * step
                // (base.inv() and scaled) or (scaled.inv() and base) is base xor (index * step),
                // which is subtracted from each code value.
                codes[index] = decoder.fromValue(value - ((base.inv() and scaled) or (scaled.inv() and base)))
                index++
            }
            String(codes, 0, index)
        }
        val pageId = run {
            val seed = SeedProvider4.seed()
            val base = ((seed or 0x41f2) and (seed.inv() or 16882.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val value = decoder.toValue(codePoint)
                val mixed = base xor index
                // mixed is base xor index, and the and/or sum adds it to the code value.
                codes[index] = decoder.fromValue((mixed and value) + (mixed or value))
                var increment = 1
                while (increment != 0) {
                    val partial = index xor increment
                    increment = (index and increment) shl 1
                    index = partial
                }
            }
            String(codes, 0, index)
        }
        bulkDataLogger.logButtonClicked(buttonName, pageId)
        navigator.navigate(ScopedFlagHolder(AnalyticsGraph.AllReportsScreen))
    }

    /**
     * Both flags are read from trendsFeatureFlags on every call and never cached here.
     */
    fun isFastingGlucoseEnabled(): Boolean = trendsFeatureFlags.isFastingGlucoseEnabled
    fun isShowAllReports(): Boolean = trendsFeatureFlags.isAllReports

    @VisibleForTesting
    fun onReportInfoSheetConfirm() {
        val buttonName = run {
            val base = (SeedSource2.seed() xor 0x2eff).toShort().toInt()
            val seed = SeedSource2.seed()
            val offset = ((24345.inv() and seed) or (seed.inv() and 0x5f19)).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                // Each code point becomes base + index + value - offset, with base and offset
                // coming from two separate seed reads.
                codes[index] = decoder.fromValue(base + index + decoder.toValue(codePoint) - offset)
                index++
            }
            String(codes, 0, index)
        }
        val pageId = run {
            val seed = SeedSource2.seed()
            val base = ((29804.inv() and seed) or (seed.inv() and 0x746c)).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val value = decoder.toValue(codePoint)
                // sum is 2 * base, the carry loop adds index, and that total is subtracted from
                // each code value.
                var sum = (base and base) + (base or base)
                var carry = index
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[index] = decoder.fromValue(value - sum)
                var increment = 1
                while (increment != 0) {
                    val partial = index xor increment
                    increment = (index and increment) shl 1
                    index = partial
                }
            }
            String(codes, 0, index)
        }
        bulkDataLogger.logButtonClicked(buttonName, pageId)
    }

    @VisibleForTesting
    fun onReportInfoButtonClicked(element: String) {
        val builder = StringBuilder()
        val prefix = run {
            val firstSeed = SeedProvider4.seed()
            val base = ((27111.inv() and firstSeed) or (firstSeed.inv() and 0x69e7)).toShort().toInt()
            val secondSeed = SeedProvider4.seed()
            val step = ((20448.inv() and secondSeed) or (secondSeed.inv() and 0x4fe0)).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                var value = decoder.toValue(codePoint)
                val scaled = index * step
                // (scaled or base) and (scaled.inv() or base.inv()) is scaled xor base, and the
                // code value is then added to it by the carry loop.
                var sum = (scaled or base) and (scaled.inv() or base.inv())
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                codes[index] = decoder.fromValue(sum)
                index++
            }
            String(codes, 0, index)
        }
        val withElement = builder.append(prefix).append(element)
        val suffix = run {
            val seed = SeedProvider3.seed()
            val base = ((seed or 0x1e5) and (seed.inv() or 485.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                // Each suffix code value is lowered by base + index, with index advanced by the
                // add-one carry loop.
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - ((base and index) + (base or index)))
                var increment = 1
                while (increment != 0) {
                    val partial = index xor increment
                    increment = (index and increment) shl 1
                    index = partial
                }
            }
            String(codes, 0, index)
        }
        val valueString = withElement.append(suffix).toString()
        val controlName = run {
            val seed = SeedProvider3.seed()
            val base = ((seed or 0x67b6) and (seed.inv() or 26550.inv())).toShort().toInt()
            val step = (SeedProvider3.seed() xor 0x69c).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.forCodePoint(codePoint)
                val value = decoder.toValue(codePoint)
                // The table key is taken by position like the other table blocks. The carry loop
                // gives index * step + base, which is xored with the key and subtracted from the
                // code value.
                val tableKey = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
                var sum = index * step
                var carry = base
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[index] = decoder.fromValue(value - (tableKey xor sum))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val firstSeed = SeedProvider4.seed()
        val secondSeed = SeedProvider4.seed()
        bulkDataLogger.logUIControlPress(
            controlName,
            StringDecoder10.decode(
                "",
                ((firstSeed or 0x6dad) and (firstSeed.inv() or 28077.inv())).toShort(),
                ((secondSeed or 0x4391) and (secondSeed.inv() or 17297.inv())).toShort()
            ),
            valueString
        )
    }

    /**
     * Single entry point for screen actions. The when has no else branch, so every SheetEventKey
     * subtype must be listed. Snackbar events are first mapped to a name by getSnackbarName, and
     * RefreshSettingsAction restarts settings collection, which reloads reports on its next
     * emission.
     */
    override fun acceptAction(action: SheetEventKey) = when (action) {
        is WrappedValue3 -> onReportTimeChanged(action.value)
        TargetRangeButtonClickedAction -> showTIRSettings()
        EventsPlaceholderEvent -> showEventsSettings()
        AllCardsEvent -> showAllReports()
        EditAction -> showReportSettings()
        is SnackbarEvent -> onSnackbarShown(getSnackbarName(action.value))
        is DismissSnackbarEvent -> onSnackbarDismissed(getSnackbarName(action.value))
        DismissTooltipAction -> onEditTooltipDismissed()
        DismissShowAllCardsTooltipAction -> onShowAllCardsTooltipDismissed()
        is AverageDayAction -> onAverageDayAction(action.value)
        is InsulinSummary -> navigateToInsulinSummary()
        is RefreshSettingsAction -> observeSettings()
        is ReportInfoButtonClickedAction -> onReportInfoButtonClicked(action.value)
        is FlagState5 -> onTargetRangeButtonClicked(action.value)
        is DismissReportInfoSheetAction -> onReportInfoSheetConfirm()
    }


    /**
     * Both preference keys are computed once, when the companion object is first initialized, from
     * the seed values read at that moment.
     */
    companion object {
        @JvmField
        @VisibleForTesting
        val PREF_IS_FIRST_EDIT_TOOLTIP: String = run {
            val seed = SeedProvider.seed()
            StringDecoder2.decode("", ((seed or 0x3abb) and (seed.inv() or 15035.inv())).toShort())
        }

        @JvmField
        @VisibleForTesting
        val PREF_IS_FIRST_ALL_CARDS_TOOLTIP: String =
            StringDecoder3.decode("", (SeedProvider2.seed() xor 0x6830).toShort())
    }

}
