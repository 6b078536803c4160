/*
 * Holds one threshold value per glucose range and exposes them keyed by range.
 */
package app.ui

data class AlertThresholds2(
    val veryLowThreshold: Double,
    val lowThreshold: Double,
    val inRangeThreshold: Double,
    val highThreshold: Double,
    val veryHighThreshold: Double
) {

    /**
     * Builds a new five-entry map on every access rather than caching one.
     */
    val thresholdsByRange: Map<GlucoseSample, Double>
        get() = mapOf(
            GlucoseSample.VERY_LOW to veryLowThreshold,
            GlucoseSample.LOW to lowThreshold,
            GlucoseSample.IN_RANGE to inRangeThreshold,
            GlucoseSample.HIGH to highThreshold,
            GlucoseSample.VERY_HIGH to veryHighThreshold
        )
}
