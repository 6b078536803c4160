package com.fendaria.appco.dexanalytics.domain.usecase.reports

import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.TimeInRangeCalculator
import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsService
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import app.ui.AlertThreshold
import app.ui.ClinicStateHolder
import app.ui.ConfiguredEntry
import app.ui.Dispatchable18
import shared.DomainUseCase
import app.ui.DoubleValue10
import app.ui.DoubleValue2
import app.ui.DoubleValue6
import app.ui.DoubleValue7
import app.ui.DoubleValue8
import app.ui.EmptyListState
import app.ui.FivePointValues
import app.ui.GlucoseRange2
import app.ui.GlucoseRange3
import app.ui.GlucoseSource
import app.ui.GlucoseThresholdState
import app.ui.GlucoseThresholds3
import app.ui.IntHolder
import app.ui.ScreenMarker
import app.ui.SensorIssueItem
import app.ui.SensorRePairState
import app.ui.StateWrapper
import shared.StatusReportSpec
import app.ui.StringTokenHolder
import app.ui.TargetRangeConfig
import app.ui.TargetRangeModel
import shared.TimeRange
import shared.toEpochMillis

/**
 * Use case for calculating the Time in Range report.
 *
 * This report provides insights into how much time the user's glucose readings
 * are in various ranges (Very Low, Low, In Range, High, Very High) based on their
 * target range settings.
 *
 * @property cgmSystemService Service to retrieve sensor readings
 * @property timeInRangeCalculator Calculator for time in range statistics
 * @property targetRangeSettingsService Service to retrieve target range settings
 */
@DomainUseCase
class GetTimeInRangeReportUseCase(
    private val cgmSystemService: ICgmSystemService,
    private val timeInRangeCalculator: TimeInRangeCalculator,
    private val targetRangeSettingsService: TargetRangeSettingsService
) {

    /**
     * Executes the use case with additional targetRange and simulated readings parameters.
     *
     * @param readings The sensor readings to analyze
     * @param timeRange Time range for the current selection, or null
     * @param isSimulator Whether this is being called in simulator mode
     * @param GlucosetargetRange Target range used in simulator mode instead of querying targetRangeSettingsService
     * @return The time in range report, or null if no target range is available
     */
    suspend operator fun invoke(
        readings: List<SensorReading>,
        timeRange: TimeRange?,
        isSimulator : Boolean,
        GlucosetargetRange : GlucoseSource? = null
    ) :   StatusReportSpec? {

        // In simulator mode use GlucosetargetRange or return null
        val targetRange: GlucoseSource
        if (isSimulator) {
            targetRange = GlucosetargetRange ?: return null
        } else {
            targetRange = targetRangeSettingsService.getCurrentTargetRangeSettings() ?: return null
        }

        val targetValues = getGlucoseTargetValues(targetRange, isSimulator)
        val hasCustomRules = if (isSimulator){
            false
        } else{
            targetValues.any { it.isAlert() }
        }

        // Handle empty list case
        if (readings.isEmpty()) {
            val cachedTimeRange = timeRange?.let { IntHolder(
                dayCount = timeRange.dayCount.toInt() ) }
            return  StatusReportSpec(
                stat = StringTokenHolder,
                trend = cachedTimeRange,
                glucoseTargetValues = targetValues,
                hasCustomRules = hasCustomRules
            )
        }

        return when (val inRangeResult =
            timeInRangeCalculator.invoke(
                readings,
                targetRange)) {
            is EmptyListState -> {
                val cachedTimeRange = timeRange?.let {  IntHolder(
                    dayCount = timeRange.dayCount.toInt() ) }

                StatusReportSpec(
                    stat = StringTokenHolder,
                    trend = cachedTimeRange,
                    glucoseTargetValues = targetValues,
                    hasCustomRules = hasCustomRules
                )
            }
            is FivePointValues -> {
                var inRangeTrendDetails: Dispatchable18? = null
                timeRange?.let { currentTimeRange ->
                    val startTime = currentTimeRange.startTime.minusDays(currentTimeRange.dayCount).toEpochMillis()
                    val endTime = currentTimeRange.endTime.minusDays(currentTimeRange.dayCount).toEpochMillis()

                    val previousReadings = getSensorReadings(startTime, endTime)
                    val previousResult = timeInRangeCalculator.invoke(previousReadings, targetRange)
                    inRangeTrendDetails = getInRangeTrendDetails(inRangeResult, previousResult, currentTimeRange)
                }
                return mapToReport(
                    result = inRangeResult,
                    glucoseTargetValues = targetValues,
                    hasHighReading =  (targetRange.getTarget() != null),
                    hasReading =  (targetRange.getReading() != null),
                    hasCustomRules = hasCustomRules,
                    InRangeTrendValue = inRangeTrendDetails
                )
            }
        }
    }

    /**
     * Gets sensor readings between two epoch times.
     *
     * @param startEpochTime Start time in milliseconds
     * @param endEpochTime End time in milliseconds
     * @return List of sensor readings, or an empty list if null
     */
    private fun getSensorReadings(startEpochTime: Long, endEpochTime: Long): List<SensorReading> {
        val results = cgmSystemService.getSensorReadings(startEpochTime, endEpochTime).resultValue ?: emptyList()
        return results
    }

    /**
     * Retrieves the relevant target range based on the target range type.
     *
     * @param targetRange The glucose target range settings
     * @param isHighAlert Selects the high alert range of a [TargetRangeConfig], otherwise its low alert range
     * @return TargetRange object containing min and max values
     */
    internal fun getRelevantTargetRange(targetRange: GlucoseSource, isHighAlert: Boolean): TargetRange =
        when (targetRange) {
            is TargetRangeConfig -> if (isHighAlert) targetRange.highAlert else targetRange.lowAlert
            is TargetRangeModel -> targetRange.range
        }

    /**
     * Retrieves target values for all glucose ranges based on current settings.
     *
     * @param targetRange The glucose target range settings
     * @param isSimulator Whether this is being called in simulator mode
     * @return List of GlucoseTargetValues for all range types
     */
    internal suspend fun getGlucoseTargetValues(
        targetRange: GlucoseSource,
        isSimulator: Boolean
    ): List<ClinicStateHolder> = GlucoseRange2.entries.mapNotNull { glucoseRangeType ->
        val shouldDisplayCustomRules = if (isSimulator) {
            false
        } else{
            targetRangeSettingsService.shouldDisplayCustomRange(glucoseRangeType)
        }
        when (glucoseRangeType) {
            GlucoseRange2.VERY_LOW -> targetRange.getReading()?.let {
                GlucoseThresholdState(
                    thresholdInMgdl = it,
                    glucoseRangeType = glucoseRangeType,
                    hasCustomRules = shouldDisplayCustomRules
                )
            }

            GlucoseRange2.VERY_HIGH -> targetRange.getTarget()?.let {
                GlucoseThresholdState(
                    thresholdInMgdl = it,
                    glucoseRangeType = glucoseRangeType,
                    hasCustomRules = shouldDisplayCustomRules
                )
            }
            GlucoseRange2.HIGH -> getHighTargetValues(targetRange, shouldDisplayCustomRules)

            GlucoseRange2.IN_RANGE -> getInRangeTargetValues(targetRange, shouldDisplayCustomRules)
            GlucoseRange2.LOW -> getLowTargetValues(targetRange, shouldDisplayCustomRules)
        }
    }


    /**
     * Retrieves target values for the high glucose range.
     *
     * @param targetRange The glucose target range settings
     * @param hasCustomRules Whether custom rules apply to the high range
     * @return GlucoseTargetValues for high range
     */
    private fun getHighTargetValues(targetRange: GlucoseSource, hasCustomRules: Boolean): ClinicStateHolder {
        val highTargetValue: (Boolean) -> Mgdl = { isHighAlert -> getRelevantTargetRange(targetRange, isHighAlert).max }
        return targetRange.getTarget()?.let { veryHighThreshold ->
            getTargetRangeValue(
                targetRange = targetRange,
                hasCustomRules = hasCustomRules,
                glucoseRangeType = GlucoseRange2.HIGH,
                minValueCalculator = { _, isHighAlert -> highTargetValue(isHighAlert) },
                maxValueCalculator = { _, _ -> veryHighThreshold }
            )
        } ?: getTargetValue(
            targetRange = targetRange,
            hasCustomRules = hasCustomRules,
            thresholdType = GlucoseRange2.HIGH,
            mgdlValueSource = highTargetValue
        )
    }


    /**
     * Retrieves target values for the in-range glucose range.
     *
     * @param targetRange The glucose target range settings
     * @param hasCustomRules Whether custom rules apply to the in-range range
     * @return GlucoseTargetValues for in-range
     */
    private fun getInRangeTargetValues(targetRange: GlucoseSource, hasCustomRules: Boolean) =
        getTargetRangeValue(
            targetRange = targetRange,
            hasCustomRules = hasCustomRules,
            glucoseRangeType = GlucoseRange2.IN_RANGE,
            minValueCalculator = { target, isHighAlert -> getRelevantTargetRange(target, isHighAlert).min },
            maxValueCalculator = { target, isHighAlert -> getRelevantTargetRange(target, isHighAlert).max })

    /**
     * Retrieves target values for the low glucose range.
     *
     * @param targetRange The glucose target range settings
     * @param hasCustomRules Whether custom rules apply to the low range
     * @return GlucoseTargetValues for low range
     */
    private fun getLowTargetValues(targetRange: GlucoseSource, hasCustomRules: Boolean): ClinicStateHolder {
        val lowTargetValue: (Boolean) -> Mgdl = { isHighAlert -> getRelevantTargetRange(targetRange, isHighAlert).min }
        return targetRange.getReading()?.let { veryLowThreshold ->
            getTargetRangeValue(
                targetRange = targetRange,
                hasCustomRules = hasCustomRules,
                glucoseRangeType = GlucoseRange2.LOW,
                minValueCalculator = { _, _ -> veryLowThreshold },
                maxValueCalculator = { _, isHighAlert -> lowTargetValue(isHighAlert) }
            )
        } ?: getTargetValue(
            targetRange = targetRange,
            hasCustomRules = hasCustomRules,
            thresholdType = GlucoseRange2.LOW,
            mgdlValueSource = lowTargetValue
        )
    }

    /**
     * Creates a single-value representation for glucose thresholds.
     *
     * @param targetRange The glucose target range settings
     * @param hasCustomRules Whether custom rules apply to the threshold
     * @param thresholdType The type of threshold (VERY_HIGH, HIGH, LOW, VERY_LOW)
     * @param mgdlValueSource Function to extract the correct value from target range
     * @return GlucoseThresholds3 or GlucoseThresholdState for the specified threshold
     */
    private fun getTargetValue(
        targetRange: GlucoseSource,
        hasCustomRules: Boolean,
        thresholdType: GlucoseRange2,
        mgdlValueSource: (Boolean) -> Mgdl
    ): ClinicStateHolder {
        return when (targetRange) {
            is TargetRangeConfig -> GlucoseThresholds3(
                realHighAlert = mgdlValueSource(true),
                lowAlert = mgdlValueSource(false),
                glucoseRangeType = thresholdType,
                hasCustomRules = hasCustomRules
            )

            is TargetRangeModel -> GlucoseThresholdState(
                thresholdInMgdl = mgdlValueSource(true),
                glucoseRangeType = thresholdType,
                hasCustomRules = hasCustomRules
            )
        }
    }

    /**
     * Creates a range representation for glucose values with both upper and lower bounds.
     *
     * @param targetRange The glucose target range settings
     * @param hasCustomRules Whether custom rules apply to the range
     * @param glucoseRangeType The type of glucose range
     * @param minValueCalculator Function to calculate the minimum range value
     * @param maxValueCalculator Function to calculate the maximum range value
     * @return ConfiguredEntry or SensorIssueItem representing the range
     */
    private fun getTargetRangeValue(
        targetRange: GlucoseSource,
        hasCustomRules: Boolean,
        glucoseRangeType: GlucoseRange2,
        minValueCalculator: (GlucoseSource, Boolean) -> Mgdl,
        maxValueCalculator: (GlucoseSource, Boolean) -> Mgdl
    ): ClinicStateHolder =
        when (targetRange) {
            is TargetRangeConfig -> SensorIssueItem(
                realHighAlert = GlucoseRange3(
                    minValue = minValueCalculator(targetRange, true),
                    maxValue = maxValueCalculator(targetRange, true)
                ),
                lowAlert = GlucoseRange3(
                    minValue = minValueCalculator(targetRange, false),
                    maxValue = maxValueCalculator(targetRange, false),
                ),
                glucoseRangeType = glucoseRangeType,
                hasCustomRules = hasCustomRules
            )

            is TargetRangeModel -> ConfiguredEntry(
                rangeValues = GlucoseRange3(
                    minValue = minValueCalculator(targetRange, true),
                    maxValue = maxValueCalculator(targetRange, true)
                ),
                glucoseRangeType = glucoseRangeType,
                hasCustomRules = hasCustomRules
            )
        }

    /**
     * Maps calculation results to the StatusReportSpec model.
     *
     * @param result Time in range statistics calculation results
     * @param hasCustomRules Whether any target value has custom rules
     * @param glucoseTargetValues List of target values for all range types
     * @param InRangeTrendValue Trend information for in-range percentage
     * @param hasReading Whether a very low threshold is set
     * @param hasHighReading Whether a very high threshold is set
     * @return StatusReportSpec model
     */
    private fun mapToReport(
        result: FivePointValues,
        hasCustomRules: Boolean,
        glucoseTargetValues: List<ClinicStateHolder>,
        InRangeTrendValue: Dispatchable18?,
        hasReading: Boolean,
        hasHighReading: Boolean
    ): StatusReportSpec {

        val stats = SensorRePairState(
            veryHigh = if (hasHighReading) DoubleValue10(result.first) else null,
            high = DoubleValue2(result.fourth),
            inRange = DoubleValue8(result.third),
            low = DoubleValue7(result.second),
            veryLow = if (hasReading) DoubleValue6(result.fifth) else null
        )

        return StatusReportSpec(
            stat = StateWrapper(stats),
            trend = InRangeTrendValue,
            glucoseTargetValues = glucoseTargetValues,
            hasCustomRules = hasCustomRules
        )
    }

    /**
     * Calculates the trend details for in-range time compared to the previous time range.
     *
     * @param inRangeResult Current time range statistics
     * @param previousResult Previous time range statistics
     * @param timeRange Current selected time range
     * @return AlertThreshold if there's a valid previous comparison, IntHolder otherwise
     */
    private fun getInRangeTrendDetails(inRangeResult : FivePointValues, previousResult: ScreenMarker, timeRange: TimeRange): Dispatchable18 {
        val inRangePreviousTimeRange =
            if (previousResult is FivePointValues && previousResult.third != 0.0) {
               return AlertThreshold(dayCount = timeRange.dayCount.toInt(),
                                                  trendValue = inRangeResult.third -
                                                          previousResult.third)
            } else {
                null
            }
        return inRangePreviousTimeRange?: IntHolder(
                dayCount = timeRange.dayCount.toInt())
    }
}
