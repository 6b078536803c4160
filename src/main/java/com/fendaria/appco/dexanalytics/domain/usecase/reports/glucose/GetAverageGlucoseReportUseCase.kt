/*
 * Builds an average glucose report from a list of sensor readings. It delegates the averaging to
 * AverageSensorReadingCalculator.calculateSafe and wraps the calculator's outcome in an
 * AverageGlucoseResult.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose

import app.ui.AverageGlucoseResult
import app.ui.DefaultStyleObject
import app.ui.EmptyMarker15
import app.ui.GlucoseValue2
import app.ui.MarkerAnnotation
import app.ui.MgdlValue
import com.fendaria.appco.dexanalytics.domain.calculations.average.AverageSensorReadingCalculator
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

@MarkerAnnotation
class GetAverageGlucoseReportUseCase(
    private val averageSensorReadingCalculator: AverageSensorReadingCalculator
) {
    /**
     * Returns a new result object on each call and keeps no state between calls.
     */
    operator fun invoke(
        sensorReadings: List<SensorReading>,
    ): AverageGlucoseResult {
        return AverageGlucoseResult(
            when (val averageResult = averageSensorReadingCalculator.calculateSafe(sensorReadings)) {
                is MgdlValue -> GlucoseValue2(averageResult.value)
                // When the calculator yields DefaultStyleObject instead of a value, the report
                // holds EmptyMarker15.
                DefaultStyleObject -> EmptyMarker15
            }
        )
    }
}
