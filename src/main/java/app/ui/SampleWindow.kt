package app.ui

/**
 * Two series of (value, timestamp) pairs together with their thresholds,
 * an enabled flag and a limit.
 */
@StableUiModel
data class SampleWindow(
    val points: ArrayList<Pair<Double, Long>>,
    val samples: ArrayList<Pair<Double, Long>>,
    val thresholds: AlertThresholds,
    val enabled: Boolean,
    val limitPercent: Int
)
