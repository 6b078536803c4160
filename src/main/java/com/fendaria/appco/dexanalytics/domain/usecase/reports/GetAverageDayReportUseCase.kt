/*
 * Builds the average-day report state for one page of sensor readings. invoke first picks the
 * target range settings, either the caller's custom settings or the service's current ones, and
 * extractTargetRanges turns them into one or two chart configs, with convertClockTimeToLocalTime
 * supplying window times. The result is a page-only record when there are no readings or the
 * calculator yields an IntWrapper. Otherwise the calculator's items and the chart configs are
 * wrapped in QuietHours.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.reports

import app.ui.BoundedAlertRange
import app.ui.ChartConfig
import app.ui.GlucoseSource
import app.ui.IntWrapper
import app.ui.PageRecord
import app.ui.Point2
import app.ui.QuietHours
import app.ui.ScreenContentPair
import app.ui.SettingsHolder
import app.ui.TargetRangeModel
import com.fendaria.appco.dexanalytics.domain.calculations.averageday.AverageDayCalculator
import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsService
import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import java.time.LocalTime

class GetAverageDayReportUseCase(
    @JvmField val averageDayCalculator: AverageDayCalculator,
    @JvmField val targetRangeSettingsService: TargetRangeSettingsService,
) {

    /**
     * Returns null only when the chosen source has no target range settings; every other path
     * returns a SettingsHolder.
     */
    suspend operator fun invoke(
        readingDataList: List<SensorReading>,
        pageNumber: Int,
        shouldDisplayLargeCustomRangeSummary: Boolean,
        customRangeSettings: GlucoseSource? = null
    ): SettingsHolder? {
        // Obtain the target range settings
        val targetRangeSettings =
            if (shouldDisplayLargeCustomRangeSummary) {
                // With the large custom summary flag set, the service is not consulted, and a
                // missing customRangeSettings ends the call with null before any calculation.
                customRangeSettings ?: return null
            } else {
                targetRangeSettingsService.getCurrentTargetRangeSettings() ?: return null
            }

        // Extract primary and secondary target range configurations
        val (
            primaryTargetRangeConfig,
            secondaryTargetRangeConfig
        ) = extractTargetRanges(
            targetRangeSettings
        )

        // Check if reading data list is empty
        if (readingDataList.isEmpty()) {
            // Empty readings skip the calculator and yield only the page number plus the secondary
            // config, which is null for a single-range setting.
            val pageIndicatorData = PageRecord(
                pageNumber,
                secondaryTargetRangeConfig
            )
            return SettingsHolder(pageIndicatorData)
        }

        // Calculate average day
        when (
            val averageDay = averageDayCalculator(
                readingDataList,
                pageNumber
            )
        ) {
            is ScreenContentPair -> {
                val primaryItems =
                    averageDay.primaryItems
                val secondaryItems =
                    averageDay.secondaryItems
                // The large custom summary forces the secondary range off; otherwise the service
                // decides, and it is only queried on this branch, after the calculator has
                // produced content.
                val shouldDisplaySecondaryTargetRangeConfig =
                    if (shouldDisplayLargeCustomRangeSummary) {
                        false
                    } else {
                        targetRangeSettingsService.shouldDisplayCustomRange()
                    }

                return SettingsHolder(
                    QuietHours(
                        primaryItems = primaryItems,
                        secondaryItems = secondaryItems,
                        primaryTargetRangeConfig = primaryTargetRangeConfig,
                        secondaryTargetRangeConfig = secondaryTargetRangeConfig,
                        shouldDisplaySecondaryTargetRangeConfig = shouldDisplaySecondaryTargetRangeConfig
                    )
                )
            }

            is IntWrapper -> {
                // Gives the same page-only result as the empty-readings case.
                val pageIndicatorData = PageRecord(
                    pageNumber,
                    secondaryTargetRangeConfig
                )
                return SettingsHolder(pageIndicatorData)
            }

        }
    }

    /**
     * Maps settings to a primary ChartConfig and an optional secondary one, with valueInMgdl
     * bounds as floats. The when has no else branch, so it compiles only because these two cases
     * cover every GlucoseSource.
     */
    private fun extractTargetRanges(
        targetRangeSettings: GlucoseSource,
    ): Pair<ChartConfig, ChartConfig?> = when (targetRangeSettings) {
        is TargetRangeModel -> {
            val minRangeValue =
                targetRangeSettings.range.min.valueInMgdl.toFloat()
            val maxRangeValue =
                targetRangeSettings.range.max.valueInMgdl.toFloat()
            val primaryTargetRangeConfig =
                ChartConfig(
                    targetRange = Point2(
                        minValue = minRangeValue,
                        maxValue = maxRangeValue,
                    )
                )

            // A single range has no time windows, so only the primary config is set.
            val secondaryTargetRangeConfig = null
            Pair(primaryTargetRangeConfig, secondaryTargetRangeConfig)
        }

        is BoundedAlertRange -> {
            val minRangeValue1 =
                targetRangeSettings.range.min.valueInMgdl.toFloat()
            val maxRangeValue1 =
                targetRangeSettings.range.max.valueInMgdl.toFloat()
            // Each window runs from its own range's start time to the other range's start time, so
            // the two are complementary: with range at 08:00 and range1 at 22:00, primary covers
            // 08:00–22:00 and secondary 22:00–08:00.
            val secondaryTargetRangeStartTime1 = convertClockTimeToLocalTime(
                targetRangeSettings.range.startTime
            )
            val secondaryTargetRangeEndTime1 = convertClockTimeToLocalTime(
                targetRangeSettings.range1.startTime
            )
            val primaryTargetRangeConfig1 =
                ChartConfig(
                    targetRange = Point2(
                        minValue = minRangeValue1,
                        maxValue = maxRangeValue1,
                    ),
                    secondaryTargetRangeStartTime = secondaryTargetRangeStartTime1,
                    secondaryTargetRangeEndTime = secondaryTargetRangeEndTime1
                )

            val minRangeValue2 =
                targetRangeSettings.range1.min.valueInMgdl.toFloat()
            val maxRangeValue2 =
                targetRangeSettings.range1.max.valueInMgdl.toFloat()
            val secondaryTargetRangeStartTime2 = convertClockTimeToLocalTime(
                targetRangeSettings.range1.startTime
            )
            val secondaryTargetRangeEndTime2 = convertClockTimeToLocalTime(
                targetRangeSettings.range.startTime
            )
            val secondaryTargetRangeConfig =
                ChartConfig(
                    targetRange = Point2(
                        minValue = minRangeValue2,
                        maxValue = maxRangeValue2
                    ),
                    secondaryTargetRangeStartTime = secondaryTargetRangeStartTime2,
                    secondaryTargetRangeEndTime = secondaryTargetRangeEndTime2
                )

            Pair(primaryTargetRangeConfig1, secondaryTargetRangeConfig)
        }
    }

    /**
     * Converts each component with toInt and builds a LocalTime; LocalTime.of throws
     * DateTimeException if hours fall outside 0–23 or minutes or seconds outside 0–59. For example
     * 7 h 30 min 0 s becomes 07:30.
     */
    private fun convertClockTimeToLocalTime(
        clockTime: ClockTime
    ): LocalTime = LocalTime.of(
        clockTime.hours.toInt(),
        clockTime.minutes.toInt(),
        clockTime.seconds.toInt()
    )
}
