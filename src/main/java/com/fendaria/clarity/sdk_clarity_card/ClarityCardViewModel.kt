/*
 * Turns time-in-range, glucose-average, GMI and insulin totals from an ISharedCalculationWrapper
 * into ready-to-display percentages and localized strings for a statistics card with glucose and
 * insulin modes. The updateGlucoseData and updateInsulinData methods read the shared dayCount and
 * firstTime state, build a bar state whose segments are rescaled to sum to 100, post it, and then
 * post the matching summary stats. The first successful update also posts the radio id for the
 * day-count picker and clears firstTime, so later updates keep whatever dayCount holds. Results
 * are published through LiveData with postValue, so the update methods can run off the main
 * thread.
 */
package com.fendaria.clarity.sdk_clarity_card

import android.content.res.Resources
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.AlertSettings2
import app.ui.AlertThresholds
import app.ui.ClarityCardRefreshCoroutine
import app.ui.CodeMapHolder
import app.ui.DisplayMode2
import app.ui.GlucoseFormatter5
import app.ui.Insets3
import app.ui.InsulinDoses
import app.ui.InsulinEventData2
import app.ui.LevelThresholds
import app.ui.MarkerAnnotation
import app.ui.MenuItem2
import app.ui.ObfuscatedDispatchable
import app.ui.ResourceIds25
import app.ui.ScreenState5
import app.ui.SensorReading2
import app.ui.SettingsSnapshot
import app.ui.StringIds
import app.ui.StyleIds
import app.ui.ValueQuad
import app.ui.ValueSet
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the selected day window and display mode across updates and exposes every computed result
 * as LiveData for the card's views to observe.
 */
@MarkerAnnotation
class ClarityCardViewModel : ViewModel() {
    lateinit var clarityCardInterface: ObfuscatedDispatchable

    lateinit var settingsFacade: SettingsFacade

    /**
     * Replaced only through refreshDisplayStatus, which also rebuilds daysDataMap for the new
     * mode.
     */
    var displayMode: DisplayMode2 = DisplayMode2.GLUCOSE

    /**
     * Window in days for every calculation; 14 matches thirdDayCountOption, the fallback picker id
     * used when a count has no entry in daysToRadioId.
     */
    var dayCount: Int = 14

    val minDayCountForWarning: Int = 7

    /**
     * While true, the next glucose or insulin update posts the picker selection and may adopt an
     * initial day count; both update paths reset it to false.
     */
    @VisibleForTesting
    var firstTime: Boolean = true

    private val _isAtrEnabled = MutableLiveData<Boolean>()

    val isAtrEnabled: LiveData<Boolean> = _isAtrEnabled

    private val _targetRangeUiModel = MutableLiveData<AlertSettings2>()

    val targetRangeUiModel: LiveData<AlertSettings2> = _targetRangeUiModel

    /**
     * Maps each supported day count to its picker radio id; the counts match those in daysDataMap,
     * which is keyed the other way round.
     */
    var daysToRadioId: Map<Int, Int> =
        mapOf(
            3 to ResourceIds25.firstDayCountOption,
            7 to ResourceIds25.secondDayCountOption,
            14 to ResourceIds25.thirdDayCountOption,
            30 to ResourceIds25.fourthDayCountOption,
            90 to ResourceIds25.fifthDayCountOption
        )
    /**
     * Empty until setDaysDataForClarityCardMenu runs; keyed by radio id.
     */
    var daysDataMap: Map<Int, Insets3> = emptyMap()

    var statsHeaderText: Int = StyleIds.CURR_MODE_GLUCOSE

    val generalGlucoseStats = MutableLiveData<MenuItem2>()

    val generalInsulinStats = MutableLiveData<ValueSet>()

    val dayCountText = MutableLiveData<CodeMapHolder>()

    val tirPercentsAndLabels = MutableLiveData<ScreenState5>()

    val totalInsulinPercentsAndLabels = MutableLiveData<SettingsSnapshot>()

    val setDayCountPicker = MutableLiveData<Int>()

    /**
     * Starts as View.GONE, so the premix note stays hidden until something posts another
     * visibility.
     */
    val setPremixInsulinNoteVisibility = MutableLiveData<Int>(View.GONE)

    private fun getGMIUnitsString(resources: Resources, days: Int): String =
        "%"

    /**
     * daysDataMap is rebuilt on every call, even when the mode is unchanged.
     */
    fun refreshDisplayStatus(uiModel: DisplayMode2) {
        if (displayMode != uiModel) {
            displayMode = uiModel
        }
        setDaysDataForClarityCardMenu(uiModel)
    }

    /**
     * Only the header resource differs between modes; the day count and both day labels are the
     * same for glucose and insulin.
     */
    fun setDaysDataForClarityCardMenu(uomModel: DisplayMode2) {
        val glucose = uomModel == DisplayMode2.GLUCOSE
        daysDataMap = mapOf(
            Pair(
                ResourceIds25.firstDayCountOption,
                Insets3(
                    3,
                    StyleIds.days3ShortLabel,
                    StyleIds.days3LongLabel,
                    if (glucose) StyleIds.glucoseStatsHeader3Days else StyleIds.insulinStatsHeader3Days
                )
            ),
            Pair(
                ResourceIds25.secondDayCountOption,
                Insets3(
                    7,
                    StyleIds.days7ShortLabel,
                    StyleIds.days7LongLabel,
                    if (glucose) StyleIds.glucoseStatsHeader7Days else StyleIds.insulinStatsHeader7Days
                )
            ),
            Pair(
                ResourceIds25.thirdDayCountOption,
                Insets3(
                    14,
                    StyleIds.days14ShortLabel,
                    StyleIds.days14LongLabel,
                    if (glucose) StyleIds.glucoseStatsHeader14Days else StyleIds.insulinStatsHeader14Days
                )
            ),
            Pair(
                ResourceIds25.fourthDayCountOption,
                Insets3(
                    30,
                    StyleIds.days30ShortLabel,
                    StyleIds.days30LongLabel,
                    if (glucose) StyleIds.glucoseStatsHeader30Days else StyleIds.insulinStatsHeader30Days
                )
            ),
            Pair(
                ResourceIds25.fifthDayCountOption,
                Insets3(
                    90,
                    StyleIds.days90ShortLabel,
                    StyleIds.days90LongLabel,
                    if (glucose) StyleIds.glucoseStatsHeader90Days else StyleIds.insulinStatsHeader90Days
                )
            )
        )
    }

    // Follows the facade's adjustable target range flag and posts its current target range with each change.
    suspend fun collectClarityRange() {
        // Suspends for as long as the flow emits; when currentTargetRange returns null, only the
        // flag is posted and the previous range stays.
        settingsFacade.isAdjustableTargetRangeEnabled().collect { enabled ->
            _isAtrEnabled.postValue(enabled)
            settingsFacade.currentTargetRange()?.let { _targetRangeUiModel.postValue(it) }
        }
    }

    fun updateData(resources: Resources, alertSettings: AlertThresholds,
                   mgdl: Boolean, refresh: Boolean = false, dayCount: Int? = null,
                   sharedCalculationWrapper: ISharedCalculationWrapper) {
        // Returns at once; the work runs on the IO dispatcher and is cancelled with viewModelScope
        // when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            ClarityCardRefreshCoroutine(resources, alertSettings, mgdl, refresh, dayCount, sharedCalculationWrapper)
        }
    }

    fun updateGlucoseData(
        resources: Resources,
        thresholds: AlertThresholds,
        isMmol: Boolean,
        showGmi: Boolean,
        initialDayCount: Int?,
        wrapper: ISharedCalculationWrapper
    ) {
        val targetRange = ValueQuad(thresholds.urgentLow, thresholds.low, thresholds.high, thresholds.veryHigh)
        // Only the first call may use initialDayCount; afterwards the stored dayCount wins even if
        // a new initial count is passed.
        val tirDays = if (firstTime && initialDayCount != null) initialDayCount else dayCount
        val baselineTir = wrapper.calculateTimeInRange(tirDays, false, targetRange)
        val currentTir = wrapper.calculateTimeInRange(tirDays, true, targetRange)
        // Change is computed only when both results hold data, e.g. current inRange 70 and
        // baseline 65 give 5; otherwise it stays null.
        val inRangeChange = if (hasTirData(baselineTir) && hasTirData(currentTir)) {
            currentTir.inRange - baselineTir.inRange
        } else {
            null
        }
        val (tir, change) = Pair(currentTir, inRangeChange)
        // Runs once: stores the initial count and selects its radio button, so a count missing
        // from daysToRadioId, such as 10, still selects the 14-day option.
        if (firstTime) {
            if (initialDayCount != null) {
                dayCount = initialDayCount
            }
            setDayCountPicker.postValue(daysToRadioId[dayCount] ?: ResourceIds25.thirdDayCountOption)
            firstTime = false
        }
        val days = dayCount
        // An all-zero result (see hasTirData) leaves the state posted with hasData false and no
        // labels.
        val percents = if (hasTirData(tir)) {
            InsulinEventData2(tir.veryLow, tir.low, tir.inRange, tir.high, tir.veryHigh, change, days)
        } else {
            null
        }
        val formatter = GlucoseFormatter5()
        val state = ScreenState5()
        if (percents != null) {
            state.resistorData = percents
            // Labels are built from the unclamped values, so the text keeps the computed
            // percentages while only the bar segments are adjusted below.
            state.labels.firstLabel = formatter.formatValue(resources, state.resistorData.topPercent) +
                    resources.getString(StringIds.veryHighLabel)
            state.labels.secondLabel = formatter.formatValue(resources, state.resistorData.upperPercent) +
                    resources.getString(StringIds.highLabel)
            state.labels.thirdLabel = formatter.formatValue(resources, state.resistorData.middlePercent) +
                    resources.getString(StringIds.inRangeLabel)
            state.labels.fourthLabel = formatter.formatValue(resources, state.resistorData.lowerPercent) +
                    resources.getString(StringIds.lowLabel)
            state.labels.fifthLabel = formatter.formatValue(resources, state.resistorData.bottomPercent) +
                    resources.getString(StringIds.veryLowLabel)
            state.note = formatter.formatInsulinEvent(resources, percents)
            state.hasData = true
        }
        // Example: clamped segments 2, 3, 50, 40 and 10 total 105 and become about 1.90, 2.86,
        // 47.62, 38.10 and 9.52.
        if (state.hasData) {
            state.resistorData.topPercent = formatter.clampToMinimum(state.resistorData.topPercent)
            state.resistorData.upperPercent = formatter.clampToMinimum(state.resistorData.upperPercent)
            state.resistorData.middlePercent = formatter.clampToMinimum(state.resistorData.middlePercent)
            state.resistorData.lowerPercent = formatter.clampToMinimum(state.resistorData.lowerPercent)
            state.resistorData.bottomPercent = formatter.clampToMinimum(state.resistorData.bottomPercent)
            // Rescale the rounded percentages so that they add up to 100
            val total = state.resistorData.topPercent + state.resistorData.upperPercent +
                    state.resistorData.middlePercent + state.resistorData.lowerPercent +
                    state.resistorData.bottomPercent
            state.resistorData.topPercent = state.resistorData.topPercent * 100.0 / total
            state.resistorData.upperPercent = state.resistorData.upperPercent * 100.0 / total
            state.resistorData.middlePercent = state.resistorData.middlePercent * 100.0 / total
            state.resistorData.lowerPercent = state.resistorData.lowerPercent * 100.0 / total
            state.resistorData.bottomPercent = state.resistorData.bottomPercent * 100.0 / total
        }
        tirPercentsAndLabels.postValue(state)
        // Stats use dayCount after the first-call update above, so they cover the same window as
        // the bar.
        updateGlucoseStatsDisplay(wrapper, resources, isMmol, dayCount, showGmi)
    }

    fun updateGlucoseStatsDisplay(
        wrapper: ISharedCalculationWrapper,
        resources: Resources,
        isMmol: Boolean,
        days: Int,
        showGmi: Boolean
    ) {
        // An average that is null or not above zero shows the no-data value and no-data unit in
        // place of a number.
        val average = wrapper.calculateSafeAverage(dayCount, isMmol)
        val averageText = if (average != null) {
            val formatId = if (isMmol) StringIds.averageGlucoseMmolFormat else StringIds.averageGlucoseMgdlFormat
            if (average > 0.0) {
                resources.getString(formatId, average)
            } else {
                resources.getString(StringIds.noDataValue)
            }
        } else {
            resources.getString(StringIds.noDataValue)
        }
        val unitText = if (average != null) {
            if (average > 0.0) {
                if (isMmol) {
                    resources.getString(StringIds.mmolUnit)
                } else {
                    resources.getString(StringIds.mgdlUnit)
                }
            } else {
                resources.getString(StringIds.noDataUnit)
            }
        } else {
            resources.getString(StringIds.noDataUnit)
        }
        val (averageValue, averageUnit) = Pair(averageText, unitText)
        // Destructures the Triple returned by getGMI in the order value, unit text, warning level.
        val (gmiValue, gmiUnit, gmiLevel) = getGMI(wrapper, resources, days, showGmi)
        generalGlucoseStats.postValue(MenuItem2(averageValue, averageUnit, gmiValue, gmiUnit, gmiLevel))
    }

    /**
     * A GMI that is null or not above zero gives the no-data value with the units from
     * getGMIUnitsString; the warning level is passed through unchanged.
     */
    fun getGMI(wrapper: ISharedCalculationWrapper, resources: Resources, days: Int, isMmol: Boolean): Triple<String, String, Int?> {
        val (gmi, gmiWarning) = wrapper.calculateGMI(days, isMmol)
        val gmiLabel = if (gmi != null) {
            if (gmi > 0) resources.getString(StyleIds.percentFormat, gmi) else resources.getString(StringIds.noDataValue)
        } else {
            resources.getString(StringIds.noDataValue)
        }
        val unitsLabel = if (gmi != null) {
            if (gmi > 0) resources.getString(StyleIds.gmiPercentUnits) else getGMIUnitsString(resources, days)
        } else {
            getGMIUnitsString(resources, days)
        }
        return Triple(gmiLabel, unitsLabel, gmiWarning)
    }

    suspend fun updateInsulinData(wrapper: ISharedCalculationWrapper, resources: Resources) {
        // With no insulin stats nothing is posted and firstTime stays true, so a later call can
        // still set the picker.
        val insulinStats = wrapper.calculateInsulinStats(dayCount) ?: return
        if (firstTime) {
            setDayCountPicker.postValue(daysToRadioId[dayCount] ?: ResourceIds25.thirdDayCountOption)
            firstTime = false
        }
        val days = dayCount
        val doses = prepareInsulinDataForSummary(insulinStats.fastActingUnits, insulinStats.longActingUnits)
        // Percentages are kept only when at least one of the two unit totals is non-zero;
        // otherwise the state is posted without data.
        val percents = if (!(insulinStats.longActingUnits == 0.0 && insulinStats.fastActingUnits == 0.0)) {
            SensorReading2(doses.fastActing, doses.longActing, days)
        } else {
            null
        }
        val formatter = GlucoseFormatter5()
        val state = SettingsSnapshot()
        if (percents != null) {
            state.resistorData = percents
            // As in the glucose path, labels use the values before clamping and rescaling.
            state.splitLabels.label = formatter.formatValue(resources, state.resistorData.maxValue) +
                    resources.getString(StringIds.longActingLabel)
            state.splitLabels.value = formatter.formatValue(resources, state.resistorData.minValue) +
                    resources.getString(StringIds.fastActingLabel)
            state.hasData = true
            val longActingUnits = resources.getString(StringIds.unitsFormat, insulinStats.averageLongActingUnitsPerDay)
            state.totalLabels.name = resources.getString(StringIds.perDayFormat, longActingUnits)
            val fastActingUnits = resources.getString(StringIds.unitsFormat, insulinStats.averageFastActingUnitsPerDay)
            state.totalLabels.value = resources.getString(StringIds.perDayFormat, fastActingUnits)
        }
        if (state.hasData) {
            state.resistorData.maxValue = formatter.clampToMinimum(state.resistorData.maxValue)
            state.resistorData.minValue = formatter.clampToMinimum(state.resistorData.minValue)
            // Rescale the rounded percentages so that they add up to 100
            val roundedTotal = state.resistorData.maxValue + state.resistorData.minValue
            state.resistorData.maxValue = state.resistorData.maxValue * 100.0 / roundedTotal
            state.resistorData.minValue = state.resistorData.minValue * 100.0 / roundedTotal
        }
        totalInsulinPercentsAndLabels.postValue(state)
        // Reads calculateInsulinStats again for the same dayCount through the two helpers below.
        updateInsulinStatsDisplay(wrapper, resources, dayCount)
    }

    suspend fun updateInsulinStatsDisplay(wrapper: ISharedCalculationWrapper, resources: Resources, days: Int) {
        // Total comes from dayCount while the fast-acting share uses the days argument.
        val (totalValue, totalUnit) = getAverageInsulinTotal(wrapper, resources)
        val (fastActingValue, fastActingUnit) = getAverageFastActing(wrapper, resources, days)
        generalInsulinStats.postValue(ValueSet(totalValue, totalUnit, fastActingValue, fastActingUnit))
    }

    suspend fun getAverageInsulinTotal(wrapper: ISharedCalculationWrapper, context: Resources): Pair<String, String> {
        // Missing stats format as 0.0 units instead of a no-data value.
        val dailyInsulinTotal = wrapper.calculateInsulinStats(dayCount)?.averageTotalUnitsPerDay ?: 0.0
        val totalInsulinLabel = context.getString(StringIds.unitsFormat, dailyInsulinTotal)
        val subtitleString = context.getString(StyleIds.totalInsulinLabel)
        return Pair(totalInsulinLabel, subtitleString)
    }

    suspend fun getAverageFastActing(wrapper: ISharedCalculationWrapper, context: Resources, days: Int): Pair<String, String> {
        // The fast-acting (bolus) share of the insulin total, in percent
        val dailyBolusTotal = wrapper.calculateInsulinStats(days)
            ?.let { if (it.totalUnits > 0.0) it.fastActingUnits / it.totalUnits * 100 else 0.0 } ?: 0.0
        val totalBolusLabel = context.getString(StyleIds.percentFormat, dailyBolusTotal)
        val subtitleString = context.getString(StyleIds.bolusTotalLabel)
        return Pair(totalBolusLabel, subtitleString)
    }

    /**
     * True when any of the five buckets is non-zero; all five at exactly 0.0 means no data.
     */
    fun hasTirData(levelThresholds: LevelThresholds): Boolean {
        return levelThresholds.veryLow != 0.0 ||
                levelThresholds.low != 0.0 ||
                levelThresholds.inRange != 0.0 ||
                levelThresholds.high != 0.0 ||
                levelThresholds.veryHigh != 0.0
    }

    /**
     * Returns both shares of the combined dose as whole-or-rounded percentages, bolus first.
     */
    fun prepareInsulinDataForSummary(bolus: Double, basal: Double): InsulinDoses {
        val totalInsulin = bolus + basal
        var bolusPercentOfTotal = (bolus / totalInsulin) * 100
        var basalPercentOfTotal = (basal / totalInsulin) * 100

        // Round so that both percentages add up to 100
        if (ceil(bolusPercentOfTotal) + ceil(basalPercentOfTotal) != 100.0) {
            // The larger share is rounded down and the smaller up, e.g. bolus 1 and basal 2 give
            // 33.33 and 66.67, which become 34 and 66.
            if (bolusPercentOfTotal > basalPercentOfTotal) {
                bolusPercentOfTotal = floor(bolusPercentOfTotal)
                basalPercentOfTotal = ceil(basalPercentOfTotal)
            } else {
                bolusPercentOfTotal = ceil(bolusPercentOfTotal)
                basalPercentOfTotal = floor(basalPercentOfTotal)
            }
        }

        return InsulinDoses(bolusPercentOfTotal, basalPercentOfTotal)
    }

    /**
     * Parses with the device locale's grouping and decimal symbols, e.g. "1,234.5" gives 1234.5 in
     * an English locale; NumberFormat.parse reads only a leading number, so "12abc" gives 12.0,
     * and text with no leading number throws ParseException.
     */
    fun numericFormatter(value: String): Double =
        NumberFormat.getNumberInstance(
            Locale.getDefault()
        )
            .parse(
                value
            )!!.toDouble()
}
