package com.fendaria.appco.dexanalytics.domain.calculations.averageday

import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.timeprovider.toLocalDateTime

import app.ui.ActionMarker
import app.ui.GeneratedMarker
import app.ui.GlucoseLimits3
import app.ui.IntWrapper
import app.ui.Percentile
import app.ui.ScreenContentPair
import app.ui.SensorReadingWindow
import app.ui.Vector32

import java.time.ZoneId

@GeneratedMarker
class AverageDayCalculator {

    companion object {
        // Minimum requirements data sufficiency per daily range
        const val SEVEN_DAY_THRESHOLD = 7
        const val MIN_READINGS_FOR_14_DAYS = 2000
        const val MIN_DAYS_FOR_REPORT = 3
        const val MIN_READINGS_FOR_7_DAYS = 1872

        // Time constants
        const val PORTRAIT_TIME_BUCKETS = 24
        const val LANDSCAPE_TIME_BUCKETS = 96
        const val MINUTES_PER_HOUR = 60
        const val MINUTES_PER_QUARTER_HOUR = 15

        // Chart configuration constants
        const val PERCENTILE_15TH = 15.0
        const val PERCENTILE_75TH = 75.0
        const val MIN_VALID_EGV_VALUE = 0
        const val DEFAULT_CHART_VALUE = 0f
    }

    fun invoke(readings: List<SensorReading>, daysToRequest: Int): ActionMarker {
        val requiredReadings = requiredReadingsFor(daysToRequest)
        return when {
            dataSufficiencyRequirementsAreMet(readings, daysToRequest) ->
                createTwentyFourAndQuarterHourChartContent(readings)

            else -> IntWrapper(requiredReadings)
        }
    }
    /**
     * Determines if sufficient data exists
     */
    private fun dataSufficiencyRequirementsAreMet(
        readings: List<SensorReading>,
        daysToRequest: Int
    ): Boolean {
        val requiredReadings = requiredReadingsFor(daysToRequest)
        return daysToRequest > MIN_DAYS_FOR_REPORT &&
                readings.size >= requiredReadings
    }

    /**
     * Returns required number of readings based on the number of days specified
     */
    private fun requiredReadingsFor(daysRequested: Int): Int {
        return when {
            // Insufficient Data
            daysRequested <= MIN_DAYS_FOR_REPORT -> Int.MAX_VALUE
            // One week selected
            daysRequested <= SEVEN_DAY_THRESHOLD -> MIN_READINGS_FOR_7_DAYS
            // Two weeks selected
            else -> MIN_READINGS_FOR_14_DAYS

        }
    }

    /**
     * Creates chart content with hourly and quarter-hour time buckets
     */
    private fun createTwentyFourAndQuarterHourChartContent(
        sensorReadings: List<SensorReading>
    ): ActionMarker {
        // Map each reading to its hour and minute of the day
        val sensorReadingWindows = sensorReadings.map { sensorReading ->
            val localDateTime = sensorReading.sensorReadingTimestamp.toLocalDateTime(ZoneId.systemDefault())
            SensorReadingWindow(
                reading = sensorReading,
                startIndex = localDateTime.hour,
                minuteIndex = localDateTime.hour * MINUTES_PER_HOUR + localDateTime.minute
            )
        }

        // Group readings into time buckets (always 24 for portrait mode)
        val portraitBuckets = Array(PORTRAIT_TIME_BUCKETS) { mutableListOf<SensorReading>() }
        val landscapeBuckets = Array(LANDSCAPE_TIME_BUCKETS) { mutableListOf<SensorReading>() }

        // Fill both bucket sets in one pass
        sensorReadingWindows.forEach { window ->
            // Always add to 24-hour buckets (Portrait mode data)
            portraitBuckets[window.startIndex].add(window.reading)
            // Add to appropriate 15-minute bucket (Landscape mode data)
            val quarterHourIndex = (window.minuteIndex / MINUTES_PER_QUARTER_HOUR)
            if (quarterHourIndex < LANDSCAPE_TIME_BUCKETS) {
                landscapeBuckets[quarterHourIndex].add(window.reading)
            }
        }
        // Calculate statistics for each bucket

        val portraitStats = portraitBuckets.map { calculateChartStatistics(it) }
        val landscapeStats = landscapeBuckets.map { calculateChartStatistics(it) }
        return ScreenContentPair(portraitStats, landscapeStats)
    }

    /**
     * Calculates chart statistics for a collection of sensor readings.
     */
    private fun calculateChartStatistics(sensorReadings: List<SensorReading>): Vector32 {
        val sensorGlucoseValues = sensorReadings.map { it.egvInfo.showEgv }
        if (sensorGlucoseValues.isEmpty()) return Vector32(
            percentile15 = DEFAULT_CHART_VALUE,
            percentile75 = DEFAULT_CHART_VALUE,
            average = DEFAULT_CHART_VALUE
        )

        val mgdlValues = sensorGlucoseValues.mapNotNull { glucoseValue ->
            when (glucoseValue) {
                is ShowEgv.Value -> glucoseValue.mgdl.valueInMgdl.toDouble()
                is ShowEgv.High -> GlucoseLimits3.highLimit.valueInMgdl.toDouble()
                is ShowEgv.Low -> GlucoseLimits3.lowLimit.valueInMgdl.toDouble()
                null -> null
            }
        }
        val percentile = Percentile()
        percentile.setData(mgdlValues.toDoubleArray())

        val rawPercentile15 = percentile.valueAt(PERCENTILE_15TH).toFloat()
        val rawPercentile75 = percentile.valueAt(PERCENTILE_75TH).toFloat()
        val rawAverage = mgdlValues.average().toFloat()

        // Apply DEFAULT_CHART_VALUE for invalid values (NaN or negative values)
        val percentile15Final = when {
            rawPercentile15.isNaN() || rawPercentile15 < MIN_VALID_EGV_VALUE -> DEFAULT_CHART_VALUE
            else -> rawPercentile15
        }

        val percentile75Final = when {
            rawPercentile75.isNaN() || rawPercentile75 < MIN_VALID_EGV_VALUE -> DEFAULT_CHART_VALUE
            else -> rawPercentile75
        }

        val averageFinal = when {
            rawAverage.isNaN() || rawAverage < MIN_VALID_EGV_VALUE -> DEFAULT_CHART_VALUE
            else -> rawAverage
        }

        return Vector32(percentile15Final, percentile75Final, averageFinal)
    }
}
