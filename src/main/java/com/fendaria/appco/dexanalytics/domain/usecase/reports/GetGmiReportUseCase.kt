/*
 * Turns sensor readings and a sensor usage percent into a UI state for the GMI report by passing
 * both to the injected calculator and mapping its result.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.reports

import app.ui.DefaultStateHolder3
import app.ui.Dimension2
import app.ui.DoubleValue4
import app.ui.MarkerAnnotation
import app.ui.Reading3
import app.ui.UiStateHolder3
import com.fendaria.appco.dexanalytics.domain.calculations.gmi.GMICalculator
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

@MarkerAnnotation
class GetGmiReportUseCase(
    private val gmiCalculator: GMICalculator
) {

    operator fun invoke(
        cgmReadings: List<SensorReading>,
        sensorUsagePercent: Int
    ): UiStateHolder3 {
        val gmiSummary = gmiCalculator(cgmReadings, sensorUsagePercent)
        // Only a DoubleValue4 result becomes a reading, with its double narrowed to Float; any
        // other result falls back to DefaultStateHolder3.
        return UiStateHolder3(
            state = when (gmiSummary) {
                is DoubleValue4 -> Reading3(Dimension2(gmiSummary.value.toFloat()))
                else -> DefaultStateHolder3
            }
        )
    }
}
