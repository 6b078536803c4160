/*
 * Turns an average sensor glucose into a linear estimate, but only when the reading window is long
 * and dense enough. Otherwise, or when the average calculator does not return an mg/dL value, the
 * result is NoOpStub.
 */
package com.fendaria.appco.dexanalytics.domain.calculations.gmi

import com.fendaria.appco.dexanalytics.domain.calculations.average.AverageSensorReadingCalculator
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

import app.ui.DoubleValue4
import app.ui.MarkerAnnotation
import app.ui.MgdlValue
import app.ui.MarkerTag2
import app.ui.NoOpStub
import app.ui.ViewStateMarker

@MarkerAnnotation
class GMICalculator(
    private val maxReadingsPerDay: Int,
    private val averageSensorReadingCalculator: AverageSensorReadingCalculator
) {

    companion object {
        const val GMI_GLUCOSE_FLOOR = 3.31
        const val GMI_SCALING_FACTOR = 0.02392
    }

    /**
     * Windows of three days or fewer always fail; four to seven days need at least 1872 readings,
     * and any longer window needs at least 2000, however long it is.
     */
    private fun dataSufficiencyRequirementsAreMet(sensorReadings: List<SensorReading>, numDays: Int): Boolean {
        if (numDays <= 3) return false

        val requiredCount = when {
            numDays <= 7 -> 1872  // 1,872 readings
            else -> 2000          // 2,000 readings
        }

        return sensorReadings.size >= requiredCount
    }

    operator fun invoke(sensorReadings: List<SensorReading>, numDays: Int): MarkerTag2 {
        if (!dataSufficiencyRequirementsAreMet(sensorReadings, numDays)) {
            return NoOpStub
        }

        val avgResult = averageSensorReadingCalculator.calculateSafe(sensorReadings)
        return when (avgResult) {
            is MgdlValue -> {
                val mgdlValue = avgResult.value.valueInMgdl.toDouble()
                // For an average of 150 mg/dL, 150 × 0.02392 = 3.588, and adding 3.31 gives 6.898.
                val normalizedValue = mgdlValue * GMI_SCALING_FACTOR + GMI_GLUCOSE_FLOOR
                DoubleValue4(normalizedValue)
            }
            is ViewStateMarker -> NoOpStub
        }
    }
}
