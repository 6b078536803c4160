/*
 * Groups five Double thresholds, low through high; nothing here checks that they ascend.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred

@GeneratedMarker
@StabilityInferred(parameters = 1)
data class ThresholdSet(
    val low: Double,
    val lowMid: Double,
    val mid: Double,
    val midHigh: Double,
    val high: Double
)
