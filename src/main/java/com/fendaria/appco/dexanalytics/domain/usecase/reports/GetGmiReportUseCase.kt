package com.fendaria.appco.dexanalytics.domain.usecase.reports

import app.ui.DefaultStateHolder
import app.ui.DefaultStub
import app.ui.DoubleValue
import app.ui.GmiSummary
import app.ui.MarkerAnnotation
import app.ui.Reading
import app.ui.UiStateHolder
import com.fendaria.appco.dexanalytics.domain.calculations.gmi.GMICalculator
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

@MarkerAnnotation
internal class GetGmiReportUseCase(
    private val gmiCalculator: GMICalculator
) {

    operator fun invoke(
        cgmReadings: List<SensorReading>,
        sensorUsagePercent: Int
    ): UiStateHolder {
        val gmiSummary = gmiCalculator(cgmReadings, sensorUsagePercent)
        return UiStateHolder(
            screenState = when (gmiSummary) {
                is DoubleValue -> Reading(GmiSummary(gmiSummary.value.toFloat()))
                is DefaultStub -> DefaultStateHolder
            }
        )
    }
}
