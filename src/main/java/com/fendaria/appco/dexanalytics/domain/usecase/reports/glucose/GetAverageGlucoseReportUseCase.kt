package com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose

import app.ui.DefaultStyleObject
import app.ui.EmptyMarker15
import app.ui.GlucoseValue2
import app.ui.MarkerAnnotation
import app.ui.MgdlValue
import app.ui.NavState
import com.fendaria.appco.dexanalytics.domain.calculations.average.AverageSensorReadingCalculator
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

@MarkerAnnotation
internal class GetAverageGlucoseReportUseCase(
    private val averageSensorReadingCalculator: AverageSensorReadingCalculator
) {
    fun invoke(
        sensorReadings: List<SensorReading>,
    ): NavState {
        return NavState(
            when (val averageResult = averageSensorReadingCalculator.calculateSafe(sensorReadings)) {
                is MgdlValue -> GlucoseValue2(averageResult.value)
                is EmptyMarker15 -> DefaultStyleObject
            }
        )
    }
}
