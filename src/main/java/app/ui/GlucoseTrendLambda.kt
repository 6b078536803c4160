package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.dexcomone.ui.uiutils.EgvUtil

/**
 * Helper lambda for trend chart calculation
 */
class GlucoseTrendLambda(
    val first: Mgdl,
    val second: Mgdl,
    val chart: (Double, Double, Double, Double) -> ChartRange,
    val state: MutableState<ChartRange?>,
) : (UInt) -> Double? {
    override fun invoke(ui: UInt): Double? {
        // Convert all values to appropriate unit (mmol/L if using mmol, otherwise mg/dL)
        val unitChartInterval = if (EgvUtil.usesMmol()) 0.1 else 5.0
        val unitEgv = if (EgvUtil.usesMmol()) {
            GlucoseFormatter3.toMmol(Mgdl(ui)).value
        } else {
            ui.toDouble()
        }

        // Convert first glucose value to proper unit
        val unitFirst = if (EgvUtil.usesMmol()) {
            GlucoseFormatter3.toMmol(first).value
        } else {
            first.valueInMgdl.toDouble()
        }

        // Convert second glucose value to proper unit
        val unitSecond = if (EgvUtil.usesMmol()) {
            GlucoseFormatter3.toMmol(second).value
        } else {
            second.valueInMgdl.toDouble()
        }

        // Calculate chart range
        val chartRange = chart(unitEgv, unitFirst, unitSecond, unitChartInterval)

        // Handle result - determine which chart to show
        return when (chartRange) {
            is NormalState -> {
                state.value = chartRange
                chartRange.value
            }
            is DoubleValue3 -> {
                state.value = chartRange
                chartRange.value
            }
            is HighState -> {
                // State is left unchanged
                null
            }
        }
    }
}
