/*
 * Chooses the typeface for a glucose reading: the crossed face when it matches an enabled high or
 * low threshold within tolerance, otherwise the normal face.
 */
package app.ui

import android.graphics.Typeface

internal object TypefaceSelector {
    fun typefaceFor(
        glucoseActual: Double,
        glucoseRangeSettings: GlucoseRangeSettings,
    ): Typeface {
        return if (isThresholdCrossed(glucoseActual, glucoseRangeSettings)) {
            TrendTypefaces.crossed
        } else {
            TrendTypefaces.normal
        }
    }

    private fun isThresholdCrossed(
        glucoseActual: Double,
        glucoseRangeSettings: GlucoseRangeSettings,
    ): Boolean {
        // Disabled thresholds never count, even when the reading equals their value.
        return (glucoseRangeSettings.highThreshold.enabled && glucoseActual.isEqualWithTolerance(glucoseRangeSettings.highThreshold.value)) || (glucoseRangeSettings.lowThreshold.enabled && glucoseActual.isEqualWithTolerance(glucoseRangeSettings.lowThreshold.value))
    }
}
