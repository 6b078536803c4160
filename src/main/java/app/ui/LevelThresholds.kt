/*
 * Holds one threshold value per range level and exposes all five as a map keyed by RangeLevel.
 */
package app.ui

data class LevelThresholds(
    val veryLow: Double,
    val low: Double,
    val inRange: Double,
    val high: Double,
    val veryHigh: Double,
) {
    /**
     * Builds a new map on every call; mapOf keeps this declaration order when iterated.
     */
    fun getThresholds(): Map<RangeLevel, Double> = mapOf(
        RangeLevel.VERY_LOW to this.veryLow,
        RangeLevel.LOW to this.low,
        RangeLevel.IN_RANGE to this.inRange,
        RangeLevel.HIGH to this.high,
        RangeLevel.VERY_HIGH to this.veryHigh
    )
}
