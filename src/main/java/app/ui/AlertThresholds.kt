package app.ui

/**
 * Alert threshold values with their defaults.
 */
data class AlertThresholds(
    val urgentLow: Double = 54.0,
    val low: Double = 70.0,
    val high: Double = 180.0,
    val veryHigh: Double = 250.0
)
