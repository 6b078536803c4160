/*
 * Formats a glucose value given in mg/dL as a chart label in the requested unit. For mg/dL,
 * GlucoseFormatter.formatGlucose does the work. For mmol/L, the value is converted and the chart
 * state's formatLabel builds the label, along with a flag for whether the value matches an enabled
 * high or low limit.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.cgmfoundation.unitofmeasure.convertMgdlToMmol
import com.fendaria.coresdk.cgmkit.persistence.glucose.util.equalsWithTolerance

class GlucoseFormatter4(
    val chartState: GlucoseChartState
) : (GlucoseUnits, Double) -> String {
    override fun invoke(unit: GlucoseUnits, value: Double): String = when (unit) {
        GlucoseUnits.MilligramsPerDeciliter -> GlucoseFormatter.formatGlucose(value, unit).toString()
        GlucoseUnits.MillimolesPerLiter -> {
            // The match is checked in mmol/L with equalsWithTolerance, so values that are close
            // after conversion count as equal. Because && binds tighter than ||, a match on a
            // limit only counts when that same limit is enabled.
            val displayValue = value.convertMgdlToMmol()
            // True when the value sits on an enabled high or low limit
            val isFuzzy =
                value.convertMgdlToMmol().equalsWithTolerance(chartState.limits.highLimit.value.convertMgdlToMmol()) &&
                    chartState.limits.highLimit.enabled ||
                    value.convertMgdlToMmol().equalsWithTolerance(chartState.limits.lowLimit.value.convertMgdlToMmol()) &&
                    chartState.limits.lowLimit.enabled
            chartState.formatLabel(displayValue, isFuzzy).toString()
        }
    }
}
