package com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose

import app.ui.DefaultMarker
import app.ui.DomainUseCase
import app.ui.DpValue
import app.ui.EmptyKey
import app.ui.FallbackMarker
import app.ui.GlucoseReading
import app.ui.GlucoseVariabilityResult
import com.fendaria.appco.dexanalytics.domain.calculations.glucosevariability.GlucoseVariabilityCalculator
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

@DomainUseCase
class GetGlucoseVariabilityReportUseCase(
    private val calculator: GlucoseVariabilityCalculator
) {

    operator fun invoke(sensorReadings: List<SensorReading>): GlucoseVariabilityResult {
        val readings = sensorReadings
            .takeIf { it.size >= MIN_REQUIRED_READINGS_AMOUNT }
            ?.map { it.egvInfo.showEgv }
            ?: return GlucoseVariabilityResult(EmptyKey)
        return calculator(readings)
            .let {
                when (it) {
                    is GlucoseReading -> GlucoseVariabilityResult(DpValue(it.value.toFloat() * 100))
                    FallbackMarker, DefaultMarker -> GlucoseVariabilityResult(EmptyKey)
                }
            }
    }

    companion object {
        const val MIN_REQUIRED_READINGS_AMOUNT = 2
    }
}
