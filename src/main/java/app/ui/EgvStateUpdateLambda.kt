/*
 * Turns a raw mg/dL reading into the display unit and has rangeFunction classify it against the
 * start and end bounds with a tolerance suited to that unit. It publishes the resulting ChartRange
 * to a Compose state and returns the range's numeric value, or null when the range is Idle.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.dexcomone.ui.uiutils.EgvUtil

class EgvStateUpdateLambda(
    private val rangeStart: Mgdl,
    private val rangeEnd: Mgdl,
    private val rangeFunction: (Double, Double, Double, Double) -> ChartRange,
    private val resultState: MutableState<ChartRange>,
) : (UInt) -> Double? {
    override fun invoke(value: UInt): Double? {
        // The tolerance follows the unit: 0.1 for mmol/L and 5.0 for mg/dL.
        val tolerance = if (EgvUtil.usesMmol()) 0.1 else 5.0
        val isMmol = EgvUtil.usesMmol()
        // In mg/dL mode a reading of 100 becomes 100.0. The bounds are converted the same way, so
        // all four arguments share one unit.
        val measurement = if (isMmol) Mgdl(value).toMmol().value else value.toDouble()
        val minRange = if (EgvUtil.usesMmol()) rangeStart.toMmol().value else rangeStart.valueInMgdl.toDouble()
        val maxRange = if (EgvUtil.usesMmol()) rangeEnd.toMmol().value else rangeEnd.valueInMgdl.toDouble()
        val range = rangeFunction.invoke(measurement, minRange, maxRange, tolerance)
        resultState.value = range
        return when (range) {
            is DoubleValue -> range.value
            is DecimalValue -> range.value
            // An Idle range returns null, while the state still records Idle.
            Idle -> null
        }
    }
}
