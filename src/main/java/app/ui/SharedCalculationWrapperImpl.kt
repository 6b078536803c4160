/*
 * Answers shared calculation requests by turning a day count into a date span that ends at the
 * time provider's current date. It then asks the analytics service or a time-in-range calculator
 * for the statistic and unwraps the Result. Each method converts the current date to a
 * ZonedDateTime, subtracts the days, and converts both ends back to dates before the call. No
 * failure is passed on to the caller, because each method maps Result.Failure to zeros or null.
 * Time-in-range calls read the mutable targetRangeSettings when they run, so assigning it changes
 * only later calls.
 */
package app.ui

import com.fendaria.cgmfoundation.dataanalyticsservice.InsulinStatsContent
import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.clarity.sdk_clarity_card.ISharedCalculationWrapper
import com.fendaria.coresdk.cgmkit.dataanalyticsservice.IDataAnalyticsService
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.dexcomone.ui.uiutils.TimeDateUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.phoenix.system.IFendariaTimeProvider
import java.time.ZonedDateTime

class SharedCalculationWrapperImpl(
    private val timeProvider: IFendariaTimeProvider,
    val analyticsService: IDataAnalyticsService,
    systemService: ICgmSystemService,
    manager: IBulkDataEventManager
) : ISharedCalculationWrapper {

    /**
     * Built once from the system service and bulk data manager, then reused by every
     * calculateTimeInRange call.
     */
    private val timeInRangeCalculator = TimeInRangeCalculator3(systemService, manager)

    // Define target range settings
    var targetRangeSettings = TargetRangeSettings(
        targetRanges = listOf(
            TargetRange(
                min = GlucoseThresholds.DEFAULT_RANGE_LOW_MGDL,
                max = GlucoseThresholds.DEFAULT_RANGE_HIGH_MGDL,
                startTime = ClockTime(0u, 0u, 0u),
            )
        ),
        targetPercentInRange = null,
        veryLow = GlucoseThresholds.VERY_LOW_MGDL,
        veryHigh = GlucoseThresholds.HIGH_MGDL,
        lastUpdateTime = 0
    )

    /**
     * With getDaysOfCgm true, returns the GMI value with the number of days counted. With false,
     * calls the overload that takes the flag and pairs its value with null. A failure in either
     * branch gives 0.0 paired with null.
     */
    override fun calculateGMI(days: Int, getDaysOfCgm: Boolean): Pair<Double?, Int?> {
        val currentDate = timeProvider.currentDate

        // Define the date range
        val endDate = TimeDateUtil.toZonedDateTime(currentDate)
        // With days = 7, the span starts exactly 7 days before now at the same clock time; days =
        // 0 gives a span whose start equals its end.
        val startDate = endDate.minusDays(days.toLong())

        val startDateDate = TimeDateUtil.toDate(startDate)
        val endDateDate = TimeDateUtil.toDate(endDate)

        // Calculate GMI with the specified parameters
        return if (getDaysOfCgm) {
            when (val result = analyticsService.calculateGMI(startDateDate, endDateDate, days)) {
                is Result.Success -> {
                    // Both parts are read through safe calls, so a successful but null value gives
                    // null paired with null.
                    result.value?.value to result.value?.daysCounted
                }

                is Result.Failure -> 0.0 to null
            }
        } else {
            // The flag passed here is always false, since this branch runs only when getDaysOfCgm
            // is false.
            when (val result = analyticsService.calculateGMI(startDateDate, endDateDate, days, getDaysOfCgm)) {
                is Result.Success -> result.value to null
                is Result.Failure -> 0.0 to null
            }
        }
    }

    /**
     * Asks for combined-dose insulin statistics over the last days and copies each field of a
     * successful result into a DoseRegimen.
     */
    override suspend fun calculateInsulinStats(days: Int): DoseRegimen {

        val currentDate = timeProvider.currentDate

        val endDate = TimeDateUtil.toZonedDateTime(currentDate)
        val startDate = endDate.minusDays(days.toLong())

        val startDateDate = TimeDateUtil.toDate(startDate)
        val endDateDate = TimeDateUtil.toDate(endDate)

        val insulinStatsContent: InsulinStatsContent = InsulinStatsContent.CombinedDoses

        // On failure, returns a CombinedDoses regimen with every count, total and average set to
        // zero.
        return when (val result = analyticsService.calculateInsulinStats(
            statsContent = insulinStatsContent,
            startTime = startDateDate,
            endTime = endDateDate
        )
        ) {
            is Result.Success -> {
                // The type comes from the returned result, not from the content that was
                // requested.
                DoseRegimen(
                    type = result.value.statsContent,
                    numDaysInDateRange = result.value.numDaysInDateRange,
                    totalUnits = result.value.totalUnits,
                    fastActingUnits = result.value.fastActingUnits,
                    longActingUnits = result.value.longActingUnits,
                    averageTotalUnitsPerDay = result.value.averageTotalUnitsPerDay,
                    averageFastActingUnitsPerDay = result.value.averageFastActingUnitsPerDay,
                    averageLongActingUnitsPerDay = result.value.averageLongActingUnitsPerDay,
                    totalDoses = result.value.totalDoses,
                    fastActingDoses = result.value.fastActingDoses,
                    longActingDoses = result.value.longActingDoses,
                    averageTotalDosesPerDay = result.value.averageTotalDosesPerDay,
                    averageFastActingDosesPerDay = result.value.averageFastActingDosesPerDay,
                    averageLongActingDosesPerDay = result.value.averageLongActingDosesPerDay
                    )
            }

            is Result.Failure -> DoseRegimen(
                type = InsulinStatsContent.CombinedDoses,
                numDaysInDateRange = 0,
                totalUnits = 0.0,
                fastActingUnits = 0.0,
                longActingUnits = 0.0,
                averageTotalUnitsPerDay = 0.0,
                averageFastActingUnitsPerDay = 0.0,
                averageLongActingUnitsPerDay = 0.0,
                totalDoses = 0,
                fastActingDoses = 0,
                longActingDoses = 0,
                averageTotalDosesPerDay = 0.0,
                averageFastActingDosesPerDay = 0.0,
                averageLongActingDosesPerDay = 0.0
            )
        }
    }

    /**
     * Returns the average glucose over the last days in millimoles per liter when mmol is true,
     * otherwise in milligrams per deciliter. A failure returns 0.0, while a successful null value
     * is returned as null.
     */
    override fun calculateSafeAverage(days: Int, mmol: Boolean): Double? {
        val currentDate = timeProvider.currentDate
        val glucoseUnit = if (mmol) {
            GlucoseUnits.MillimolesPerLiter
        } else {
            GlucoseUnits.MilligramsPerDeciliter
        }
        val endDate = TimeDateUtil.toZonedDateTime(currentDate)
        val startDate = endDate.minusDays(days.toLong())

        val startDateDate = TimeDateUtil.toDate(startDate)
        val endDateDate = TimeDateUtil.toDate(endDate)

        return when (val result =
            analyticsService.calculateAverageGlucose(
                startTime = startDateDate,
                endTime = endDateDate,
                returnUnits = glucoseUnit
            )) {
            is Result.Success -> result.value
            is Result.Failure -> 0.0
        }
    }

    /**
     * Returns the percentage of time in each of five glucose bands over one span, using
     * targetRangeSettings as the band limits. A failed calculation gives all five percentages as
     * 0.0.
     */
    override fun calculateTimeInRange(
        days: Int,
        isUsingMmol: Boolean,
        thresholds: ValueQuad
    ): LevelThresholds {
        val daysLong = days.toLong()
        val doubledDays = 2 * daysLong
        val now = TimeDateUtil.toZonedDateTime(timeProvider.currentDate)

        val startDate: ZonedDateTime
        val endDate: ZonedDateTime

        // isUsingMmol picks the span, not a unit: true means the last days up to now, and false
        // means the span of equal length just before it.
        val result = if (isUsingMmol) {
            startDate = now.minusDays(daysLong)
            endDate = now
            timeInRangeCalculator.calculate(
                start = TimeDateUtil.toDate(startDate),
                end = TimeDateUtil.toDate(endDate),
                targetRangeSettings = targetRangeSettings
            )
        } else {
            // The span of the same length that ends where the current one starts
            startDate = now.minusDays(doubledDays)
            // For days = 7, the false branch gives start = now minus 14 days and end = now minus 7
            // days.
            endDate = now.minusDays(daysLong)

            timeInRangeCalculator.calculate(
                start = TimeDateUtil.toDate(startDate),
                end = TimeDateUtil.toDate(endDate),
                targetRangeSettings = targetRangeSettings
            )
        }

        return if (result is Result.Success) {
            LevelThresholds(
                veryLow = result.value.veryLowPercentage,
                low = result.value.lowPercentage,
                inRange = result.value.inRangePercentage,
                high = result.value.highPercentage,
                veryHigh = result.value.veryHighPercentage
            )
        } else {
            LevelThresholds(0.0, 0.0, 0.0, 0.0, 0.0)
        }

    }
}
