/*
 * Builds the statistics shown on a card over a selectable window of days: time-in-range shares,
 * average glucose with GMI, and the long-acting versus fast-acting insulin split. Each figure
 * comes from ISharedCalculationWrapper, is turned into formatted labels, and is posted to LiveData
 * with postValue, so the update methods can run off the main thread. updateTimeInRangeDisplay ends
 * by calling updateGlucoseStatsDisplay, and updateInsulinDataDisplay ends by calling
 * updateInsulinStatsDisplay. All of them share the mutable dayCount, and the firstTime flag makes
 * whichever update runs first sync the day picker once.
 */
package com.fendaria.clarity.sdk_clarity_card

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.AlertThresholds
import app.ui.GlucoseFormatter5
import app.ui.InsulinDoses
import app.ui.InsulinEventData2
import app.ui.MarkerAnnotation
import app.ui.MenuItem2
import app.ui.ResourceIds25
import app.ui.ScreenState5
import app.ui.SensorReading2
import app.ui.SettingsSnapshot
import app.ui.StringIds
import app.ui.ValueQuad
import app.ui.ValueSet
import kotlin.math.ceil
import kotlin.math.floor

/**
 * ViewModel for storing data and keeping track of the UI changes across configurations such as screen orientation.
 */
@MarkerAnnotation
class ClarityCardViewModel : ViewModel() {

    /**
     * LiveData concrete type for displaying time in range percentages to the UI.
     */
    @JvmField
    val tirPercentsAndLabels: MutableLiveData<ScreenState5> = MutableLiveData()
    /**
     * LiveData concrete type for displaying Glucose general stats data.
     */
    @JvmField
    val generalGlucoseStats: MutableLiveData<MenuItem2> = MutableLiveData()
    /**
     * LiveData concrete type for displaying Insulin stats and doses to the UI.
     */
    @JvmField
    val totalInsulinPercentsAndLabels: MutableLiveData<SettingsSnapshot> = MutableLiveData()
    /**
     * LiveData concrete type for displaying Insulin stats general data.
     */
    @JvmField
    val generalInsulinStats: MutableLiveData<ValueSet> = MutableLiveData()
    /**
     * Receives a radio button id for the day picker, taken from daysToRadioId or a default. It is
     * posted only while firstTime is set.
     */
    @JvmField
    val setDayCountPicker: MutableLiveData<Int> = MutableLiveData()
    /**
     * Day window used by every calculation here. It starts at 14 and is replaced by
     * initialDayCount on the first time-in-range update, when one is given.
     */
    @JvmField
    var dayCount = 14
    /**
     * When true, the next time-in-range or insulin update posts to setDayCountPicker and clears
     * the flag. Only the time-in-range path also applies initialDayCount.
     */
    @JvmField
    var firstTime = false
    /**
     * Read only while firstTime is true, so it must be assigned before such a call, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var daysToRadioId: Map<Int, Int>

    /**
     * Posts a ScreenState5 to tirPercentsAndLabels, then refreshes the glucose stats. The state
     * has hasData left unset when every time-in-range share is zero.
     */
    fun updateTimeInRangeDisplay(
        resources: Resources,
        thresholds: AlertThresholds,
        isMmol: Boolean,
        showGmi: Boolean,
        initialDayCount: Int?,
        wrapper: ISharedCalculationWrapper
    ) {
        // The thresholds are packed from highest to lowest: veryHigh, high, low, veryLow.
        val targetRange = ValueQuad(thresholds.veryHigh, thresholds.high, thresholds.low, thresholds.veryLow)
        // On the first call, initialDayCount is used right away, before dayCount is overwritten
        // below. This keeps both calculations on the requested window.
        val tirDays = if (firstTime && initialDayCount != null) initialDayCount else dayCount
        // The two calls differ only in the boolean flag. The change is current minus baseline
        // inRange, for example 72.0 - 65.0 = 7.0.
        val baselineTir = wrapper.calculateTimeInRange(tirDays, false, targetRange)
        val currentTir = wrapper.calculateTimeInRange(tirDays, true, targetRange)
        // The change is null unless both results pass hasTirData.
        val inRangeChange = if (hasTirData(baselineTir) && hasTirData(currentTir)) {
            currentTir.inRange - baselineTir.inRange
        } else {
            null
        }
        val (tir, change) = Pair(currentTir, inRangeChange)
        if (firstTime) {
            if (initialDayCount != null) {
                dayCount = initialDayCount
            }
            // Falls back to the default radio when the day count has no entry in the map.
            setDayCountPicker.postValue(daysToRadioId[dayCount] ?: ResourceIds25.defaultDayCountRadio)
            firstTime = false
        }
        val days = dayCount
        // If all five shares are zero, the case is treated as no data. percents stays null and a
        // default state is posted.
        val percents = if (!(tir.veryHigh == 0.0 && tir.high == 0.0 && tir.inRange == 0.0
                    && tir.low == 0.0 && tir.veryLow == 0.0)
        ) {
            InsulinEventData2(tir.veryHigh, tir.high, tir.inRange, tir.low, tir.veryLow, change, days)
        } else {
            null
        }
        val formatter = GlucoseFormatter5()
        val state = ScreenState5()
        if (percents != null) {
            state.percents = percents
            // The labels are built from the unrounded shares, because rounding and rescaling
            // happen only after this block.
            state.labels.veryHigh = formatter.formatPercent(resources, state.percents.veryHigh) +
                    resources.getString(StringIds.veryHighLabel)
            state.labels.high = formatter.formatPercent(resources, state.percents.high) +
                    resources.getString(StringIds.highLabel)
            state.labels.inRange = formatter.formatPercent(resources, state.percents.inRange) +
                    resources.getString(StringIds.inRangeLabel)
            state.labels.low = formatter.formatPercent(resources, state.percents.low) +
                    resources.getString(StringIds.lowLabel)
            state.labels.veryLow = formatter.formatPercent(resources, state.percents.veryLow) +
                    resources.getString(StringIds.veryLowLabel)
            state.description = formatter.describeTimeInRange(resources, percents)
            state.hasData = true
        }
        // Each share is rounded, then all are scaled by 100/total. For example, rounded shares 10,
        // 20, 51, 15 and 5 sum to 101, so each is multiplied by 100/101 and 51 becomes about 50.5.
        if (state.hasData) {
            state.percents.veryHigh = formatter.roundPercent(state.percents.veryHigh)
            state.percents.high = formatter.roundPercent(state.percents.high)
            state.percents.inRange = formatter.roundPercent(state.percents.inRange)
            state.percents.low = formatter.roundPercent(state.percents.low)
            state.percents.veryLow = formatter.roundPercent(state.percents.veryLow)
            // Rescale the rounded percentages so that they add up to 100
            val total = state.percents.veryHigh + state.percents.high +
                    state.percents.inRange + state.percents.low +
                    state.percents.veryLow
            state.percents.veryHigh = state.percents.veryHigh * 100.0 / total
            state.percents.high = state.percents.high * 100.0 / total
            state.percents.inRange = state.percents.inRange * 100.0 / total
            state.percents.low = state.percents.low * 100.0 / total
            state.percents.veryLow = state.percents.veryLow * 100.0 / total
        }
        // Posted on every call, even when there is no data.
        tirPercentsAndLabels.postValue(state)
        // Passes dayCount, which the first call may have just changed.
        updateGlucoseStatsDisplay(wrapper, resources, isMmol, dayCount, showGmi)
    }

    /**
     * The average uses the dayCount field, while the days parameter goes only to getGMI.
     */
    fun updateGlucoseStatsDisplay(
        wrapper: ISharedCalculationWrapper,
        resources: Resources,
        isMmol: Boolean,
        days: Int,
        showGmi: Boolean
    ) {
        val average = wrapper.calculateSafeAverage(dayCount, isMmol)
        // A null or non-positive average shows the no-data value and the no-data unit. Otherwise
        // the value uses the mmol or mg/dL format that matches isMmol.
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
        // getGMI supplies the value, unit and level shown next to the average.
        val (gmiValue, gmiUnit, gmiLevel) = getGMI(wrapper, resources, days, showGmi)
        generalGlucoseStats.postValue(MenuItem2(averageValue, averageUnit, gmiValue, gmiUnit, gmiLevel))
    }

    /**
     * Unlike the time-in-range path, the first call here keeps the current dayCount and only syncs
     * the picker.
     */
    suspend fun updateInsulinDataDisplay(wrapper: ISharedCalculationWrapper, resources: Resources) {
        val insulinStats = wrapper.calculateInsulinStats(dayCount)
        if (firstTime) {
            setDayCountPicker.postValue(daysToRadioId[dayCount] ?: ResourceIds25.defaultDayCountRadio)
            firstTime = false
        }
        val days = dayCount
        val longActingTotal = insulinStats.longActingTotal
        val fastActingTotal = insulinStats.fastActingTotal
        val total = longActingTotal + fastActingTotal
        // Each type's share of the combined total, computed before the zero-total check below.
        var longActingPercent = longActingTotal / total * 100.0
        var fastActingPercent = fastActingTotal / total * 100.0
        // Round the two shares so that they still add up to 100
        if (ceil(longActingPercent) + ceil(fastActingPercent) != 100.0) {
            if (longActingPercent > fastActingPercent) {
                longActingPercent = floor(longActingPercent)
                fastActingPercent = ceil(fastActingPercent)
            } else {
                longActingPercent = ceil(longActingPercent)
                fastActingPercent = floor(fastActingPercent)
            }
        }
        val doses = InsulinDoses(longActingPercent, fastActingPercent)
        // If both totals are zero, the case counts as no data, and the posted state keeps its
        // defaults.
        val percents = if (!(insulinStats.longActingTotal == 0.0 && insulinStats.fastActingTotal == 0.0)) {
            SensorReading2(doses.longActingPercent, doses.fastActingPercent, days)
        } else {
            null
        }
        val formatter = GlucoseFormatter5()
        val state = SettingsSnapshot()
        if (percents != null) {
            state.percents = percents
            state.labels.longActing = formatter.formatPercent(resources, state.percents.longActing) +
                    resources.getString(StringIds.longActingLabel)
            state.labels.fastActing = formatter.formatPercent(resources, state.percents.fastActing) +
                    resources.getString(StringIds.fastActingLabel)
            state.hasData = true
            // Each average is first formatted as units, then wrapped in the per-day format.
            val longActingUnits = resources.getString(StringIds.unitsFormat, insulinStats.averageLongActing)
            state.averages.longActing = resources.getString(StringIds.perDayFormat, longActingUnits)
            val fastActingUnits = resources.getString(StringIds.unitsFormat, insulinStats.averageFastActing)
            state.averages.fastActing = resources.getString(StringIds.perDayFormat, fastActingUnits)
        }
        if (state.hasData) {
            // The shares are rounded and rescaled by their sum, the same way as the time-in-range
            // shares. A pair like 62/38 already sums to 100 and stays the same.
            state.percents.longActing = formatter.roundPercent(state.percents.longActing)
            state.percents.fastActing = formatter.roundPercent(state.percents.fastActing)
            // Rescale the rounded percentages so that they add up to 100
            val roundedTotal = state.percents.longActing + state.percents.fastActing
            state.percents.longActing = state.percents.longActing * 100.0 / roundedTotal
            state.percents.fastActing = state.percents.fastActing * 100.0 / roundedTotal
        }
        totalInsulinPercentsAndLabels.postValue(state)
        // The chained update uses the current dayCount as its days argument.
        updateInsulinStatsDisplay(wrapper, resources, dayCount)
    }

    /**
     * days is passed only to the fast-acting average. The total average helper takes no day count.
     */
    suspend fun updateInsulinStatsDisplay(wrapper: ISharedCalculationWrapper, resources: Resources, days: Int) {
        val (totalValue, totalUnit) = getAverageInsulinTotal(wrapper, resources)
        val (fastActingValue, fastActingUnit) = getAverageFastActing(wrapper, resources, days)
        generalInsulinStats.postValue(ValueSet(totalValue, totalUnit, fastActingValue, fastActingUnit))
    }
}
