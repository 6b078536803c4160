/*
 * Maps the usage fraction from the injected calculator, given readings and a usage percent, into a
 * screen state that shows non-zero results as a percentage.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.reports

import app.ui.MarkerAnnotation
import app.ui.PercentageValue
import app.ui.ScreenStateHolder2
import app.ui.UnsetValue
import com.fendaria.appco.dexanalytics.domain.calculations.sensorusage.SensorUsageCalculator
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

@MarkerAnnotation
class GetSensorUsageReportUseCase(
    private val sensorUsageCalculator: SensorUsageCalculator
) {

    operator fun invoke(
        cgmReadings: List<SensorReading>,
        sensorUsagePercent: Int
    ): ScreenStateHolder2 {
        val sensorUsageSummary = sensorUsageCalculator(cgmReadings, sensorUsagePercent)
        // A result of exactly 0.0 is shown as UnsetValue rather than 0%; otherwise a fraction such
        // as 0.5 becomes PercentageValue(50.0).
        return if (sensorUsageSummary == 0.0) {
            ScreenStateHolder2(UnsetValue)
        } else {
            ScreenStateHolder2(
                PercentageValue(sensorUsageSummary * 100.0)
            )
        }
    }
}
