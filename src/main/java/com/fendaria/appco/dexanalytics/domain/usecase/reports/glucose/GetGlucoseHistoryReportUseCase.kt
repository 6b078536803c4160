/*
 * Builds the data for a glucose history trend graph over a given time range. The single suspend
 * entry point reads displayable events for the range and turns the current target range settings
 * into time-of-day band segments. It then assembles a mostly fixed graph settings object, whose
 * unit follows the configured glucose unit, and maps the supplied sensor readings into graph
 * points. When no target range settings exist the call yields null and builds nothing. Nothing is
 * cached, so each call reads events and settings from the injected services again.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose

import app.ui.DexComposeWrappers
import app.ui.DomainUseCase
import app.ui.EgvValueExtractor
import app.ui.EmptyMarkerProvider
import app.ui.TargetRangeConfig
import app.ui.TargetRangeModel
import app.ui.TimeRange
import app.ui.TrendGraphData
import app.ui.toDate
import app.ui.toEpochMillis
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsService
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphHandlers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DurationEntriesFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toDate as toDateFromHelpers
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

/**
 * Holds no mutable state: the three collaborators supply the events, the target range settings,
 * and the unit, threshold and string configuration for every report.
 */
@DomainUseCase
class GetGlucoseHistoryReportUseCase(
    private val eventsService: IEventsDataService,
    private val targetRangeSettingsService: TargetRangeSettingsService,
    private val analyticsConfig: AnalyticsConfig
) {

    /**
     * Returns null only when the settings service reports no target range. Otherwise the result
     * carries the mapped readings, the events, the range end as graph end time and the settings.
     * Readings are used as given, with no filtering against timeRange.
     */
    suspend operator fun invoke(
        sensorReadings: List<SensorReading>,
        timeRange: TimeRange
    ): TrendGraphData? {
        // Both range bounds are converted to epoch millis and marked as UTC, and only the event
        // kinds listed in the analytics config are requested.
        val events = eventsService.readDisplayableEvents(
            analyticsConfig.supportedDisplayableEvents,
            CalculatedTime(timeRange.startTime.toEpochMillis(), isUTC = true),
            CalculatedTime(timeRange.endTime.toEpochMillis(), isUTC = true)
        )
        // Either settings shape becomes a list of segments, each with a glucose band given in both
        // mg/dL and mmol/L and a start and end clock time. A null result ends the whole call at
        // the elvis below.
        val targetRangeSettings = targetRangeSettingsService.getCurrentTargetRangeSettings()
            ?.let {
                when (it) {
                    is TargetRangeConfig -> {
                        // A config yields three segments covering the day in order: midnight to
                        // the low alert start, low alert start to high alert start, and high alert
                        // start to 23:59. For example, with a low alert start of 06:30 and a high
                        // alert start of 22:00 this gives 00:00–06:30, 06:30–22:00 and
                        // 22:00–23:59.
                        listOf(
                            with(it.highAlert) {
                                // The first and last segments both take their band from highAlert,
                                // so the stretches before the low alert start and after the high
                                // alert start share the same limits.
                                TargetRangeSetting(
                                    startTime = GlucoseValue(
                                        mgdl = min.valueInMgdl.toDouble(),
                                        mmol = min.toMmol().value
                                    ),
                                    endTime = GlucoseValue(
                                        mgdl = max.valueInMgdl.toDouble(),
                                        mmol = max.toMmol().value
                                    ),
                                    startHour = 0,
                                    startMinute = 0,
                                    endHour = it.lowAlert.startTime.hours.toInt(),
                                    endMinute = it.lowAlert.startTime.minutes.toInt()
                                )
                            },
                            with(it.lowAlert) {
                                TargetRangeSetting(
                                    startTime = GlucoseValue(
                                        mgdl = min.valueInMgdl.toDouble(),
                                        mmol = min.toMmol().value
                                    ),
                                    endTime = GlucoseValue(
                                        mgdl = max.valueInMgdl.toDouble(),
                                        mmol = max.toMmol().value
                                    ),
                                    startHour = startTime.hours.toInt(),
                                    startMinute = startTime.minutes.toInt(),
                                    endHour = it.highAlert.startTime.hours.toInt(),
                                    endMinute = it.highAlert.startTime.minutes.toInt()
                                )
                            },
                            with(it.highAlert) {
                                TargetRangeSetting(
                                    startTime = GlucoseValue(
                                        mgdl = min.valueInMgdl.toDouble(),
                                        mmol = min.toMmol().value
                                    ),
                                    endTime = GlucoseValue(
                                        mgdl = max.valueInMgdl.toDouble(),
                                        mmol = max.toMmol().value
                                    ),
                                    startHour = startTime.hours.toInt(),
                                    startMinute = startTime.minutes.toInt(),
                                    endHour = 23,
                                    endMinute = 59
                                )
                            }
                        )
                    }

                    is TargetRangeModel -> {
                        // A model has a single band that applies to the full day, 00:00 to 23:59.
                        listOf(
                            with(it.targetRange) {
                                TargetRangeSetting(
                                    startTime = GlucoseValue(
                                        mgdl = min.valueInMgdl.toDouble(),
                                        mmol = min.toMmol().value
                                    ),
                                    endTime = GlucoseValue(
                                        mgdl = max.valueInMgdl.toDouble(),
                                        mmol = max.toMmol().value
                                    ),
                                    startHour = 0,
                                    startMinute = 0,
                                    endHour = 23,
                                    endMinute = 59
                                )
                            }
                        )
                    }
                }
            } ?: return null
        // Most settings are passed by position and fixed for this report, among them a 24 hour
        // duration and the factory's duration options. The target range segments built above, the
        // graphConfig values and the trend graph strings are passed in as well. The named flags at
        // the end turn off the marker, extended graph, time-of-day and weekly statistics views and
        // turn on correction to midnight.
        val graphSettings = TrendGraphSettingsState(
            true,
            GraphDuration.TWENTY_FOUR_HOURS,
            DurationEntriesFactory.g7DurationOptions,
            when (analyticsConfig.unitsConfig.glucoseUnit) {
                // Every GlucoseValue here carries both mg/dL and mmol/L numbers; this mapping only
                // picks which unit the graph is told to use.
                GlucoseUnits.MillimolesPerLiter -> UOM.Mmol
                GlucoseUnits.MilligramsPerDeciliter -> UOM.Mgdl
            },
            false,
            true,
            false,
            true,
            true,
            true,
            false,
            false,
            true,
            false,
            true,
            GlucoseValue(
                mgdl = analyticsConfig.graphConfig.mgdl.valueInMgdl.toDouble(),
                mmol = analyticsConfig.graphConfig.mgdl.toMmol().value
            ),
            GlucoseValue(
                mgdl = 40.0,
                mmol = 2.0
            ),
            targetRangeSettings,
            analyticsConfig.graphConfig.secondThreshold,
            analyticsConfig.graphConfig.firstThreshold,
            analyticsConfig.graphConfig.thirdThreshold,
            300000L,
            EmptyMarkerProvider(),
            TrendGraphHandlers(),
            1,
            2000L,
            630000L,
            true,
            showMarkerOnTheLastPoint = false,
            showExtendedGraph = false,
            showTOD = false,
            showWeeklyStatistics = false,
            mealExerciseStatsEnabled = false,
            highlightDaytimeAndNighttime = false,
            correctToMidnight = true,
            showDashedLineChart = false,
            stringCollectionObject = analyticsConfig.stringCollection.trendGraph
        )
        // Each reading becomes one graph point, in the same order as the input list.
        val egvs = sensorReadings.map {
            // Wrapping the extracted value as Mgdl lets the mmol/L figure come from the same
            // number through toMmol, so both units agree.
            val glucoseValue = Mgdl(EgvValueExtractor.getEgvMgdl(it).toUInt())
            TrendGraphSensorReading(
                value = GlucoseValue(
                    mgdl = glucoseValue.valueInMgdl.toDouble(),
                    mmol = glucoseValue.toMmol().value,
                    trendArrow = DexComposeWrappers.mapTrendArrow(it.trendArrow)
                ),
                dateTime = it.sensorReadingTimestamp.toDate()
            )
        }
        // The end time is converted with the aliased helper toDate, which keeps it apart from the
        // other toDate used for reading timestamps.
        return TrendGraphData(
            egvs,
            events,
            timeRange.endTime.toDateFromHelpers(),
            graphSettings
        )
    }
}
