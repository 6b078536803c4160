/*
 * Turns sensor readings into a glucose variability value for display. It returns an empty state
 * when there are too few readings or the calculator gives no usable result.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose

import app.ui.DomainUseCase
import app.ui.DpValue
import app.ui.EmptyKey
import app.ui.GlucoseReading5
import app.ui.StateHolder10
import com.fendaria.appco.dexanalytics.domain.calculations.glucosevariability.GlucoseVariabilityCalculator
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

@DomainUseCase
class GetGlucoseVariabilityReportUseCase(
    private val calculator: GlucoseVariabilityCalculator
) {

    operator fun invoke(sensorReadings: List<SensorReading>): StateHolder10 {
        // With fewer than two readings the calculator is skipped; otherwise only each reading's
        // showEgv value is passed on.
        val readings = sensorReadings
            .takeIf { it.size >= MIN_REQUIRED_READINGS_AMOUNT }
            ?.map { it.egvInfo.showEgv }
            ?: return StateHolder10(EmptyKey)
        return calculator(readings)
            .let {
                // A GlucoseReading5 result is scaled by 100, so 0.25 becomes 25.0; any other
                // result gives the empty state.
                when (it) {
                    is GlucoseReading5 -> StateHolder10(DpValue(it.value.toFloat() * 100))
                    else -> StateHolder10(EmptyKey)
                }
            }
    }

    companion object {
        const val MIN_REQUIRED_READINGS_AMOUNT = 2
    }
}
