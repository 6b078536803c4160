/*
 * Computes glucose report results, either for a time window or for a reading list the caller
 * supplies, by handing the data to injected report use cases. Windowed methods wrap start and end
 * in a DateRange, convert both ends to epoch milliseconds, fetch readings through the system
 * service and pass them on, while the FromReadings variants skip the fetch. The insulin, post-meal
 * and fasting reports instead receive the events data service (plus the event settings repository
 * for the last two) with the DateRange and do their own lookup. No state is kept between calls
 * beyond the injected collaborators.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetAverageDayReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetGmiReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetInsulinSummaryReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetSensorUsageReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetTimeInRangeReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetAverageGlucoseReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetFastingGlucoseReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetGlucoseVariabilityReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetPostMealGlucoseReportUseCase
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import java.util.Date

/**
 * Implementation of [GlucoseStatsCalculator] that delegates statistics work to domain use cases while
 * sourcing sensor data from ICgmSystemService.
 */
class ReportCalculatorImpl(
    private val systemService: ICgmSystemService,
    private val eventsDataService: IEventsDataService,
    private val eventSettingsRepository: EventSettingsRepository,
    private val timeInRangeUseCase: GetTimeInRangeReportUseCase,
    private val sensorUsageUseCase: GetSensorUsageReportUseCase,
    private val averageGlucoseUseCase: GetAverageGlucoseReportUseCase,
    private val gmiUseCase: GetGmiReportUseCase,
    private val averageDayReport: GetAverageDayReportUseCase,
    private val insulinSummaryUseCase: GetInsulinSummaryReportUseCase,
    private val postMealGlucoseReport: GetPostMealGlucoseReportUseCase,
    private val fastingGlucoseUseCase: GetFastingGlucoseReportUseCase,
    private val glucoseVariabilityReport: GetGlucoseVariabilityReportUseCase,
) : GlucoseStatsCalculator {

    /**
     * Readings come from loadSensorReadings, so a failed or empty lookup reaches the use case as
     * an empty list, not as an error.
     */
    override fun calculateSensorUsage(startTime: Date, endTime: Date, sensorDurationDays: Int): SensorUsageResult {
        val dateRange = DateRange(startTime, endTime)
        // The millisecond bounds are read back from the DateRange rather than straight from the
        // Date arguments, so the fetch window matches the range object the other windowed methods
        // build.
        val readings = loadSensorReadings(dateRange.startTime.toEpochMillis(), dateRange.endTime.toEpochMillis())
        return sensorUsageUseCase(readings, sensorDurationDays)
    }

    override fun calculateSensorUsageFromReadings(
        sensorReadings: List<SensorReading>,
        sensorDurationDays: Int,
    ): SensorUsageResult {
        // Same use case as the windowed version, so results for a caller's own readings and for
        // fetched readings are computed identically.
        return sensorUsageUseCase(sensorReadings, sensorDurationDays)
    }

    override suspend fun calculateTimeInRange(
        startTime: Date,
        endTime: Date,
        stateCounts: AlertRangeState?,
    ): TimeInRangeResult? {
        val dateRange = DateRange(startTime, endTime)
        val readings = loadSensorReadings(dateRange.startTime.toEpochMillis(), dateRange.endTime.toEpochMillis())
        // The flag passed to the use case is derived from stateCounts: a non-null value gives true
        // plus the counts, and null gives false plus null. Callers cannot set the flag on its own.
        return timeInRangeUseCase(readings, dateRange, stateCounts != null, stateCounts)
    }

    override suspend fun calculateTimeInRangeFromReadings(
        sensorReadings: List<SensorReading>,
        stateCounts: AlertRangeState?,
    ): TimeInRangeResult? {
        // No window is known here, so null is passed in place of the DateRange that
        // calculateTimeInRange supplies.
        return timeInRangeUseCase(sensorReadings, null, stateCounts != null, stateCounts)
    }

    override fun calculateAverageGlucose(startTime: Date, endTime: Date): AverageGlucoseResult {
        val dateRange = DateRange(startTime, endTime)
        val readings = loadSensorReadings(dateRange.startTime.toEpochMillis(), dateRange.endTime.toEpochMillis())
        return averageGlucoseUseCase(readings)
    }

    override suspend fun calculateAverageDay(
        startTime: Date,
        endTime: Date,
        binIntervalMinutes: Int,
        stateCounts: AlertRangeState?,
    ): AverageDayResult? {
        val dateRange = DateRange(startTime, endTime)
        val readings = loadSensorReadings(dateRange.startTime.toEpochMillis(), dateRange.endTime.toEpochMillis())
        // The bin width in minutes is forwarded unchanged, and the flag follows the same
        // stateCounts rule as time in range.
        return averageDayReport(readings, binIntervalMinutes, stateCounts != null, stateCounts)
    }

    override suspend fun calculateInsulinSummary(startTime: Date, endTime: Date): InsulinSummaryResult? {
        val dateRange = DateRange(startTime, endTime)
        // No sensor readings are loaded, because the insulin use case reads events through the
        // events data service for the given range.
        return insulinSummaryUseCase(eventsDataService, dateRange)
    }

    override suspend fun calculateAverageDayFromReadings(
        sensorReadings: List<SensorReading>,
        binIntervalMinutes: Int,
        stateCounts: AlertRangeState?,
    ): AverageDayResult? {
        // Same call as calculateAverageDay but with the caller's readings, so no window is
        // involved.
        return averageDayReport(sensorReadings, binIntervalMinutes, stateCounts != null, stateCounts)
    }

    override suspend fun calculateState(startTime: Date, endTime: Date): WrappedState? {
        val dateRange = DateRange(startTime, endTime)
        // Despite its name, this method returns the post-meal glucose report, built from events
        // and event settings over the range.
        return postMealGlucoseReport(eventsDataService, eventSettingsRepository, dateRange)
    }

    override suspend fun calculateFastingGlucose(startTime: Date, endTime: Date): FastingGlucoseResult {
        val dateRange = DateRange(startTime, endTime)
        // Like the post-meal report, this one relies on events and settings rather than on loaded
        // sensor readings.
        return fastingGlucoseUseCase(eventsDataService, eventSettingsRepository, dateRange)
    }

    override fun calculateAverageGlucoseFromReadings(sensorReadings: List<SensorReading>): AverageGlucoseResult {
        return averageGlucoseUseCase(sensorReadings)
    }

    override fun calculateGMI(startTime: Date, endTime: Date, sensorWearPercentage: Int): GmiResult? {
        val dateRange = DateRange(startTime, endTime)
        val readings = loadSensorReadings(dateRange.startTime.toEpochMillis(), dateRange.endTime.toEpochMillis())
        // The wear percentage is passed through unchanged, and its range is left to the use case
        // to handle.
        return gmiUseCase(readings, sensorWearPercentage)
    }

    override fun calculateGmiFromReadings(
        sensorReadings: List<SensorReading>,
        sensorWearPercentage: Int,
    ): GmiResult {
        return gmiUseCase(sensorReadings, sensorWearPercentage)
    }

    override fun calculateGlucoseVariability(startTime: Date, endTime: Date): GlucoseVariabilityResult {
        val dateRange = DateRange(startTime, endTime)
        val readings = loadSensorReadings(dateRange.startTime.toEpochMillis(), dateRange.endTime.toEpochMillis())
        return glucoseVariabilityReport(readings)
    }

    override fun calculateGlucoseVariabilityFromReadings(sensorReadings: List<SensorReading>): GlucoseVariabilityResult {
        return glucoseVariabilityReport(sensorReadings)
    }

    /**
     * This is the only place that reads sensor data. Every windowed method that needs readings
     * goes through it.
     */
    private fun loadSensorReadings(
        startTimeMillis: Long,
        endTimeMillis: Long,
    ): List<SensorReading> {
        val result = systemService.getSensorReadings(startTimeMillis, endTimeMillis)
        // A null resultValue becomes an empty list, so callers never receive null. An empty window
        // and an unsuccessful lookup therefore look the same downstream.
        return result.resultValue ?: emptyList()
    }
}
