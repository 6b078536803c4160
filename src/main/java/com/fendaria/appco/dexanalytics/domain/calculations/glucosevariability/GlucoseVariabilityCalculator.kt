/*
 * Computes glucose variability as a coefficient of variation. Each reading becomes an mg/dL value:
 * High and Low readings are replaced by the fixed limits from GlucoseLimits3, and null readings
 * are dropped. The population standard deviation is then divided by the mean. An empty input list
 * yields DefaultMarker3 and a zero mean yields FallbackMarker; any other result is the plain ratio
 * wrapped in GlucoseReading5. The private helpers compute the same steps as separate functions.
 */
package com.fendaria.appco.dexanalytics.domain.calculations.glucosevariability

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv

import app.ui.DefaultMarker3
import app.ui.FallbackMarker
import app.ui.GlucoseLimits3
import app.ui.GlucoseReading5
import app.ui.MarkerAnnotation
import app.ui.StateTag

import kotlin.math.sqrt

@MarkerAnnotation
class GlucoseVariabilityCalculator {

    /**
     * Calculates Glucose Variability (GV), expressed as %CV.
     * @param readings The list of ShowEgv objects to be included in the calculation.
     */
    operator fun invoke(readings: List<ShowEgv?>): StateTag {
        // The check is on the raw list, before null readings are dropped.
        if (readings.isEmpty()) return DefaultMarker3

        // 1. Extract mgdl values as primitive Doubles, skipping missing readings.
        val values = readings.mapNotNull { reading ->
            when (reading) {
                is ShowEgv.Value -> reading.mgdl.valueInMgdl.toDouble()
                is ShowEgv.High -> GlucoseLimits3.highLimit.valueInMgdl.toDouble()
                is ShowEgv.Low -> GlucoseLimits3.lowLimit.valueInMgdl.toDouble()
                null -> null
            }
        }

        // 2. Calculate the mean.
        val mean = values.average()

        // 3. Calculate the standard deviation.
        val variance = values.fold(0.0) { sum, value ->
            val deviation = value - mean
            sum + deviation * deviation
        } / values.size
        val standardDeviation = sqrt(variance)

        // 4. Calculate percent CV, guarding against division by zero.
        val percentCV = if (mean == 0.0) {
            FallbackMarker
        } else {
            // The ratio is left as a fraction, not multiplied by 100; continuing the example, 20 /
            // 120 gives about 0.167.
            GlucoseReading5(standardDeviation / mean)
        }

        return percentCV
    }

    private fun standardDeviation(values: List<Double>, mean: Double): Double {
        val variance = values.fold(0.0) { sum, value ->
            val deviation = value - mean
            sum + deviation * deviation
        } / values.size
        return sqrt(variance)
    }

    private fun variance(values: List<Double>, mean: Double): Double {
        return values.fold(0.0) { sum, value ->
            val deviation = value - mean
            sum + deviation * deviation
        } / values.size
    }

    private fun percentCV(values: List<Double>): StateTag {
        val mean = values.average()
        val standardDeviation = standardDeviation(values, mean)
        return if (mean == 0.0) FallbackMarker else GlucoseReading5(standardDeviation / mean)
    }

}
