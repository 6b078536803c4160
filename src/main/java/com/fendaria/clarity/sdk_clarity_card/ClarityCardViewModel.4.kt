/*
 * Holds the state behind a statistics card that switches between glucose and insulin views and a
 * selectable period of 3, 7, 14, 30 or 90 days. refreshDisplayStatus rebuilds the radio-id tables
 * for the current mode; selectDayCount and updateDayCountText then read those tables to publish
 * label ids and a header id through dayCountText. The chosen day count is stored in dayCount,
 * which the calculation methods pass to an ISharedCalculationWrapper. Results are turned into
 * resource strings and posted to LiveData fields. clarityCardInterface and the tables must be set
 * before the selection and refresh methods run.
 */
package com.fendaria.clarity.sdk_clarity_card

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.AlertSettings2
import app.ui.AlertThresholds
import app.ui.CodeMapHolder
import app.ui.DisplayMode2
import app.ui.DoseRegimen
import app.ui.Insets3
import app.ui.InsulinDoses
import app.ui.LevelThresholds
import app.ui.MarkerAnnotation
import app.ui.MenuItem2
import app.ui.ObfuscatedDispatchable
import app.ui.ResourceIds25
import app.ui.ScreenState5
import app.ui.SettingsSnapshot
import app.ui.StyleIds
import app.ui.ValueQuad
import app.ui.ValueSet
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@MarkerAnnotation
class ClarityCardViewModel : ViewModel() {

    /**
     * Must be assigned before getAlertSettings, selectDayCount or requestDataRefresh run, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var clarityCardInterface: ObfuscatedDispatchable

    lateinit var settingsFacade: SettingsFacade

    var displayMode: DisplayMode2 = DisplayMode2.GLUCOSE

    /**
     * Starts at 14 and is changed only by selectDayCount, which sets it to the selected entry's
     * amount, or to 0 for an id missing from daysDataMap.
     */
    var dayCount: Int = 14
        private set

    val minDayCountForWarning: Int = 0

    var firstTime: Boolean = false

    val isAtrEnabled: LiveData<Boolean> = MutableLiveData()

    val targetRangeUiModel: LiveData<AlertSettings2> = MutableLiveData()

    // Days to display mapped to their radio button ids
    private var daysToRadioId: Map<Int, Int> = emptyMap()

    // Radio button ids mapped to their day count and string resource ids
    private var daysDataMap: Map<Int, Insets3> = emptyMap()

    /**
     * Reset to the 3-day header of the current mode on every table rebuild, then replaced by the
     * header of whichever radio id matches in selectDayCount or updateDayCountText.
     */
    private var statsHeaderText = 0

    val generalGlucoseStats = MutableLiveData<MenuItem2>()

    val generalInsulinStats = MutableLiveData<ValueSet>()

    val dayCountText = MutableLiveData<CodeMapHolder>()

    val tirPercentsAndLabels = MutableLiveData<ScreenState5>()

    val totalInsulinPercentsAndLabels = MutableLiveData<SettingsSnapshot>()

    val setDayCountPicker = MutableLiveData<Int>()

    val setPremixInsulinNoteVisibility = MutableLiveData<Int>()

    /**
     * Rebuilds the tables even when the mode is unchanged, so every call also resets
     * statsHeaderText to the 3-day header.
     */
    fun refreshDisplayStatus(uiModel: DisplayMode2) {
        if (displayMode != uiModel) {
            displayMode = uiModel
        }
        setDaysDataForClarityCardMenu(uiModel)
    }

    fun setDaysDataForClarityCardMenu(uomModel: DisplayMode2) {

        daysToRadioId = mapOf(
            Pair(3, ResourceIds25.radioDays3),
            Pair(7, ResourceIds25.radioDays7),
            Pair(14, ResourceIds25.radioDays14),
            Pair(30, ResourceIds25.radioDays30),
            Pair(90, ResourceIds25.radioDays90)
        )

        // The header defaults to the 3-day entry so that a lookup with no matching radio id still
        // leaves a valid header id.
        statsHeaderText = if (uomModel == DisplayMode2.GLUCOSE) {
            StyleIds.glucoseStatsHeader3Days
        } else {
            StyleIds.insulinStatsHeader3Days
        }

        // Both branches use the same radio ids, amounts and day labels and differ only in the
        // header id, so switching mode keeps the selected period but changes the header text.
        daysDataMap = if (uomModel == DisplayMode2.GLUCOSE) {
            mapOf(
                Pair(
                    ResourceIds25.radioDays3,
                    Insets3(
                        3,
                        StyleIds.days3ShortLabel,
                        StyleIds.days3LongLabel,
                        StyleIds.glucoseStatsHeader3Days
                    )
                ),
                Pair(
                    ResourceIds25.radioDays7,
                    Insets3(
                        7,
                        StyleIds.days7ShortLabel,
                        StyleIds.days7LongLabel,
                        StyleIds.glucoseStatsHeader7Days
                    )
                ),
                Pair(
                    ResourceIds25.radioDays14,
                    Insets3(
                        14,
                        StyleIds.days14ShortLabel,
                        StyleIds.days14LongLabel,
                        StyleIds.glucoseStatsHeader14Days
                    )
                ),
                Pair(
                    ResourceIds25.radioDays30,
                    Insets3(
                        30,
                        StyleIds.days30ShortLabel,
                        StyleIds.days30LongLabel,
                        StyleIds.glucoseStatsHeader30Days
                    )
                ),
                Pair(
                    ResourceIds25.radioDays90,
                    Insets3(
                        90,
                        StyleIds.days90ShortLabel,
                        StyleIds.days90LongLabel,
                        StyleIds.glucoseStatsHeader90Days
                    )
                )
            )
        } else {
            mapOf(
                Pair(
                    ResourceIds25.radioDays3,
                    Insets3(
                        3,
                        StyleIds.days3ShortLabel,
                        StyleIds.days3LongLabel,
                        StyleIds.insulinStatsHeader3Days
                    )
                ),
                Pair(
                    ResourceIds25.radioDays7,
                    Insets3(
                        7,
                        StyleIds.days7ShortLabel,
                        StyleIds.days7LongLabel,
                        StyleIds.insulinStatsHeader7Days
                    )
                ),
                Pair(
                    ResourceIds25.radioDays14,
                    Insets3(
                        14,
                        StyleIds.days14ShortLabel,
                        StyleIds.days14LongLabel,
                        StyleIds.insulinStatsHeader14Days
                    )
                ),
                Pair(
                    ResourceIds25.radioDays30,
                    Insets3(
                        30,
                        StyleIds.days30ShortLabel,
                        StyleIds.days30LongLabel,
                        StyleIds.insulinStatsHeader30Days
                    )
                ),
                Pair(
                    ResourceIds25.radioDays90,
                    Insets3(
                        90,
                        StyleIds.days90ShortLabel,
                        StyleIds.days90LongLabel,
                        StyleIds.insulinStatsHeader90Days
                    )
                )
            )
        }
    }

    fun calculateTotalInsulinAndCarbs(resources: Resources, targetRange: AlertThresholds, isInsulin: Boolean,
                                      showPremixNote: Boolean, insulinType: Int?, wrapper: ISharedCalculationWrapper) {
        // Runs on the IO dispatcher, which is why the results are published with postValue rather
        // than by setting value.
        viewModelScope.launch(Dispatchers.IO) {
            val timeInRange = calculateTimeInRange(targetRange, wrapper).first
            // Only the current period's time in range is used here; the insulin total is shown
            // when an insulin type is given and that period has any non-zero band, otherwise the
            // carbs or insulin average is shown.
            val (averageLabel, averageUnitsLabel) = if (insulinType != null && hasTirData(timeInRange)) {
                calculateInsulinTotal(wrapper, resources)
            } else {
                getCarbsStatsLabels(wrapper, resources, isInsulin)
            }
            // The main label goes into bolusLbl and the units or subtitle label into basalLbl.
            generalInsulinStats.postValue(
                ValueSet(
                    bolusLbl = averageLabel,
                    basalLbl = averageUnitsLabel
                )
            )
            setPremixInsulinNoteVisibility.postValue(if (showPremixNote) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Returns the change in in-range percentage, for example 62.0 current minus 55.0 previous
     * gives 7.0, or null when either period has every band at exactly zero.
     */
    fun calculateTirChange(previous: LevelThresholds, current: LevelThresholds): Double? {
        return if (hasTirData(previous) && hasTirData(current)) {
            current.inRangePercent - previous.inRangePercent
        } else {
            null
        }
    }

    // Returns the current time in range together with its change against the previous period
    fun calculateTimeInRange(targetRange: AlertThresholds, wrapper: ISharedCalculationWrapper): Pair<LevelThresholds, Double?> {
        // The four alert limits are passed in the order very low, low, high, very high.
        val thresholds = ValueQuad(targetRange.veryLow, targetRange.low, targetRange.high, targetRange.veryHigh)
        // Both calls use the same dayCount and thresholds; the call with false is taken as the
        // previous period and the one with true as the current period.
        val previous = wrapper.calculateTimeInRange(dayCount, false, thresholds)
        val current = wrapper.calculateTimeInRange(dayCount, true, thresholds)
        return Pair(current, calculateTirChange(previous, current))
    }

    fun getCarbsStatsLabels(wrapper: ISharedCalculationWrapper, resources: Resources, isInsulin: Boolean): Pair<String, String> {
        // A null average and an average of zero or below both end in the no-data value and no-data
        // label.
        val averageCarbsAmount = wrapper.calculateSafeAverage(dayCount, isInsulin)
        val message = if (averageCarbsAmount != null) {
            val formatId = if (isInsulin) StyleIds.unitsFormat else StyleIds.gramsFormat
            // A positive average is formatted with the units or grams format, for example 42.5
            // with isInsulin false goes into gramsFormat and is paired with the grams-per-day
            // label.
            if (averageCarbsAmount > 0) resources.getString(
                formatId,
                averageCarbsAmount
            ) else resources.getString(StyleIds.noDataValue)
        } else {
            resources.getString(StyleIds.noDataValue)
        }
        val carbsLabel = if (averageCarbsAmount != null) {
            if (averageCarbsAmount > 0) {
                if (isInsulin) resources.getString(StyleIds.unitsPerDayLabel) else resources.getString(StyleIds.gramsPerDayLabel)
            } else {
                resources.getString(StyleIds.noDataLabel)
            }
        } else {
            resources.getString(StyleIds.noDataLabel)
        }
        return Pair(message, carbsLabel)
    }

    /**
     * Unlike the other label builders, this one takes the period as an argument instead of reading
     * dayCount, and it passes the wrapper's warning value through unchanged.
     */
    fun getGMIStatsLabels(wrapper: ISharedCalculationWrapper, resources: Resources, days: Int, isMmol: Boolean): Triple<String, String, Int?> {
        val (gmi, gmiWarning) = wrapper.calculateGMI(days, isMmol)
        val gmiLabel = if (gmi != null) {
            if (gmi > 0) resources.getString(StyleIds.percentFormat, gmi) else resources.getString(StyleIds.noDataValue)
        } else {
            resources.getString(StyleIds.noDataValue)
        }
        val unitsLabel = if (gmi != null) {
            // A positive GMI gets the percent-units string; a null or non-positive GMI falls back
            // to getGMIUnitsString.
            if (gmi > 0) resources.getString(StyleIds.gmiPercentUnits) else getGMIUnitsString(resources, days)
        } else {
            getGMIUnitsString(resources, days)
        }
        return Triple(gmiLabel, unitsLabel, gmiWarning)
    }

    suspend fun calculateInsulinTotal(wrapper: ISharedCalculationWrapper, context: Resources): Pair<String, String> {
        val dailyInsulinTotal = wrapper.calculateInsulinStats(dayCount)
        // Formats the ratio field of the wrapper's result for the current dayCount with
        // unitsFormat, paired with the total-insulin subtitle.
        val totalInsulinLabel = context.getString(StyleIds.unitsFormat, dailyInsulinTotal.ratio)
        val subtitleString = context.getString(StyleIds.totalInsulinLabel)
        return Pair(totalInsulinLabel, subtitleString)
    }

    suspend fun calculateBolusTotal(wrapper: ISharedCalculationWrapper, context: Resources, days: Int): Pair<String, String> {
        val dailyBolusTotal = wrapper.calculateInsulinStats(days)
        // Reads the amount field of the same kind of result as calculateInsulinTotal, but formats
        // it as a percentage for the given days.
        val totalBolusLabel = context.getString(StyleIds.percentFormat, dailyBolusTotal.amount)
        val subtitleString = context.getString(StyleIds.bolusTotalLabel)
        return Pair(totalBolusLabel, subtitleString)

    }

    /**
     * True when any band differs from exactly 0.0, which also holds for negative or NaN values,
     * since NaN != 0.0 is true.
     */
    fun hasTirData(levelThresholds: LevelThresholds): Boolean {
        return levelThresholds.veryLowPercent != 0.0 ||
                levelThresholds.lowPercent != 0.0 ||
                levelThresholds.inRangePercent != 0.0 ||
                levelThresholds.highPercent != 0.0 ||
                levelThresholds.veryHighPercent != 0.0
    }

    /**
     * Stricter than hasTirData: at least one band must be positive, so all-negative or NaN bands
     * give false.
     */
    fun hasValidTir(levelThresholds: LevelThresholds): Boolean {
        return levelThresholds.veryLowPercent > 0 ||
                levelThresholds.lowPercent > 0 ||
                levelThresholds.inRangePercent > 0 ||
                levelThresholds.highPercent > 0 ||
                levelThresholds.veryHighPercent > 0
    }

    /**
     * True when either dose is non-zero, which for non-negative doses is exactly the case where
     * prepareInsulinDataForSummary divides by a non-zero total; with both doses at zero the
     * percentages come out as NaN.
     */
    fun hasInsulinData(modelValues: DoseRegimen): Boolean {
        return modelValues.bolus != 0.0 || modelValues.basal != 0.0
    }

    fun prepareInsulinDataForSummary(modelValues: DoseRegimen): InsulinDoses {
        val bolus = modelValues.bolus
        val basal = modelValues.basal

        val totalInsulin = bolus + basal
        // For example bolus 1.0 and basal 2.0 give a total of 3.0, so 33.33 and 66.67 percent.
        var bolusPercentOfTotal = (bolus / totalInsulin) * 100
        var basalPercentOfTotal = (basal / totalInsulin) * 100

        // Round so that both percentages add up to 100
        if (ceil(bolusPercentOfTotal) + ceil(basalPercentOfTotal) != 100.0) {
            // When the shares are equal the else branch runs, rounding bolus up and basal down.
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

    fun getAlertSettings() {
        // viewModelScope launches on the main dispatcher by default, so the callback runs there,
        // tied to this ViewModel's lifetime.
        viewModelScope.launch {
            clarityCardInterface.onDataRefreshRequested()
        }
    }

    /**
     * Parses with the device's default locale, so "1,5" reads as 1.5 where the comma is the
     * decimal separator; NumberFormat.parse stops at the first character it cannot use and throws
     * ParseException when the string does not begin with a number.
     */
    fun getRatio(value: String): Double =
        NumberFormat.getNumberInstance(
            Locale.getDefault()
        )
            .parse(
                value
            )!!.toDouble()

    /**
     * Returns 0 for an unknown id, and for every id until the tables have been built by
     * refreshDisplayStatus or setDaysDataForClarityCardMenu.
     */
    fun getDaysForRadioId(radioId: Int): Int = daysDataMap[radioId]?.amount ?: 0

    fun selectDayCount(radioId: Int) {
        // Rebuilding the tables first makes the lookup below use the current display mode.
        refreshDisplayStatus(displayMode)
        val numbersData = HashMap<Int, Int>()

        // The matching radio id gets its selectedLabel and every other id its plain label; with no
        // match all ids get plain labels and the header stays at the 3-day default.
        for ((key, insets3) in daysDataMap) {
            if (radioId == key) {
                statsHeaderText = insets3.headerText
                numbersData[key] = insets3.selectedLabel
            } else {
                numbersData[key] = insets3.label
            }
        }

        // The labels are posted before dayCount changes, so observers of dayCountText may run
        // before or after the new count is stored.
        dayCountText.postValue(
            CodeMapHolder(
                numbersData, statsHeaderText
            )
        )
        dayCount = daysDataMap[radioId]?.amount ?: 0
        // The listener receives the new count, which is 0 when the id was not found.
        clarityCardInterface.onDayCountSelected(
            dayCount
        )
    }

    /**
     * Publishes the same labels and header as selectDayCount but leaves dayCount unchanged and
     * does not notify clarityCardInterface.
     */
    fun updateDayCountText(radioId: Int) {
        refreshDisplayStatus(
            displayMode
        )
        val numbersData = HashMap<Int, Int>()

        for ((key, insets3) in daysDataMap) {
            if (radioId == key) {
                statsHeaderText = insets3.headerText
                numbersData[key] =
                    insets3.selectedLabel
            } else {
                numbersData[key] =
                    insets3.label
            }
        }

        dayCountText.postValue(
            CodeMapHolder(
                numbersData, statsHeaderText
            )
        )
    }

    fun requestDataRefresh() {
        // Unlike getAlertSettings, this calls the listener directly on the caller's thread instead
        // of launching a coroutine.
        clarityCardInterface.onDataRefreshRequested()
    }

    /**
     * The result is "%" whatever the resources and days are.
     */
    private fun getGMIUnitsString(resources: Resources, days: Int): String =
        "%"
}
