/*
 * Builds the report models for a time range. Sensor readings for that range are fetched once,
 * sorted, thinned so that kept readings are more than 30 seconds apart, and reversed. Each
 * requested report type is then handed to its own use case. The glucose-based reports share that
 * one reading list, while the insulin, post-meal and fasting reports read events through the
 * events service themselves. Results come back in the order of the requested types, with null
 * results dropped.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.reports

import app.ui.BindingMarker
import app.ui.MarkerAnnotation
import app.ui.SensorReadingTimeComparator
import app.ui.TimeRange2
import app.ui.toEpochMillis
import com.fendaria.appco.dexanalytics.domain.entity.ReportType
import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsService
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetAverageGlucoseReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetFastingGlucoseReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetGlucoseHistoryReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetGlucoseVariabilityReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetPostMealGlucoseReportUseCase
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import kotlin.time.Duration.Companion.seconds

/**
 * Minimum gap between kept readings: 30 seconds held as the Long 30000, compared directly with
 * differences of epochTime values.
 */
private val BACK_CONTEXT_CONFIRM_DELTA = 30.seconds.inWholeMilliseconds


/**
 * Holds one sub use case per report type plus the services they need. It keeps no state between
 * calls, so each invoke fetches the readings again.
 */
@MarkerAnnotation
class GetReportsUseCase(
    val cgmSystemService: ICgmSystemService,
    val eventsService: IEventsDataService,
    val eventSettingsRepository: EventSettingsRepository,
    val getTimeInRangeReportUseCase: GetTimeInRangeReportUseCase,
    val getSensorUsageReportUseCase: GetSensorUsageReportUseCase,
    val getAverageGlucoseReportUseCase: GetAverageGlucoseReportUseCase,
    val getGmiReportUseCase: GetGmiReportUseCase,
    val getAverageDayReportUseCase: GetAverageDayReportUseCase,
    val getInsulinSummaryReportUseCase: GetInsulinSummaryReportUseCase,
    val getPostMealGlucoseReportUseCase: GetPostMealGlucoseReportUseCase,
    val getFastingGlucoseReportUseCase: GetFastingGlucoseReportUseCase,
    val getGlucoseVariabilityReportUseCase: GetGlucoseVariabilityReportUseCase,
    val getGlucoseHistoryReportUseCase: GetGlucoseHistoryReportUseCase,
    val targetRangeSettingsService: TargetRangeSettingsService,
) {

    /**
     * Suspends while readings are fetched. showAllDays is forwarded only to the time-in-range and
     * average-day reports.
     */
    suspend operator fun invoke(range: TimeRange2, reportTypes: List<ReportType>, showAllDays: Boolean): List<BindingMarker> {
        val sensorReadingsResponse = cgmSystemService.getSensorReadings(
            range.startTime.toEpochMillis(),
            range.endTime.toEpochMillis()
        )
        // A null resultValue yields an empty list, so the sensor-based reports still run, but on
        // no readings.
        val sensorReadings = sensorReadingsResponse.resultValue?.sortedWith(SensorReadingTimeComparator())?.let {
            // Holds the time of the last kept reading. The filter lambda mutates it, which works
            // because filter visits the elements one after another in list order.
            var lastTime: CalculatedTime? = null
            // Drops readings that lie within 30 seconds of the previously kept one
            it.filter { reading ->
                val delta = lastTime?.epochTime?.minus(reading.sensorReadingTimestamp.epochTime)
                when {
                    // The first reading always passes and seeds lastTime.
                    delta == null -> {
                        lastTime = reading.sensorReadingTimestamp
                        true
                    }

                    delta > BACK_CONTEXT_CONFIRM_DELTA -> {
                        lastTime = reading.sensorReadingTimestamp
                        true
                    }

                    else -> {
                        false
                    }
                }
            }.reversed()
        } ?: listOf()

        // mapNotNull keeps the order of reportTypes and drops any use case result that is null. A
        // type listed twice is computed twice.
        return reportTypes
            .mapNotNull { reportType ->
                when (reportType) {
                    // The when is the lambda's value, so it must cover every ReportType. A new
                    // constant needs its own branch here.
                    ReportType.TIME_IN_RANGE -> {
                        // Target range settings are read only when a time-in-range report is
                        // requested, once per such entry.
                        val tirRanges = targetRangeSettingsService.getStandardTargetRangeSettings()
                        getTimeInRangeReportUseCase(
                            sensorReadings = sensorReadings,
                            range = range,
                            showAllDays = showAllDays,
                            targetRangeSettings = tirRanges
                        )
                    }

                    ReportType.SENSOR_USAGE -> {
                        // Sensor usage and GMI get the range length as an Int day count rather
                        // than the range itself.
                        getSensorUsageReportUseCase(
                            sensorReadings = sensorReadings,
                            durationDays = range.days.toInt()
                        )
                    }

                    ReportType.AVERAGE_GLUCOSE -> {
                        getAverageGlucoseReportUseCase(
                            sensorReadings = sensorReadings
                        )
                    }

                    ReportType.GMI -> {
                        getGmiReportUseCase(
                            sensorReadings = sensorReadings,
                            durationDays = range.days.toInt()
                        )
                    }

                    ReportType.AVERAGE_DAY -> {
                        // The trailing positional argument is passed as null.
                        getAverageDayReportUseCase(
                            sensorReadings = sensorReadings,
                            durationDays = range.days.toInt(),
                            showAllDays = showAllDays,
                            null
                        )
                    }

                    ReportType.INSULIN_SUMMARY -> {
                        getInsulinSummaryReportUseCase(
                            eventsDataService = eventsService,
                            range = range
                        )
                    }

                    ReportType.POST_MEAL_GLUCOSE -> {
                        // Post-meal and fasting reports also take the event settings repository,
                        // which the insulin summary does not.
                        getPostMealGlucoseReportUseCase(
                            eventsDataService = eventsService,
                            eventSettingsRepository = eventSettingsRepository,
                            range = range
                        )
                    }

                    ReportType.FASTING_GLUCOSE -> {
                        getFastingGlucoseReportUseCase(
                            eventsDataService = eventsService,
                            eventSettingsRepository = eventSettingsRepository,
                            range = range
                        )
                    }

                    ReportType.GLUCOSE_VARIABILITY -> {
                        getGlucoseVariabilityReportUseCase(
                            sensorReadings = sensorReadings
                        )
                    }

                    ReportType.GLUCOSE_HISTORY -> {
                        // Glucose history, like time in range, receives the TimeRange2 along with
                        // the readings.
                        getGlucoseHistoryReportUseCase(
                            sensorReadings = sensorReadings,
                            timeRange = range
                        )
                    }
                }
            }
    }
}
