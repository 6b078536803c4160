/*
 * Integer step bounds of 1 to 10 with a default of 1, their Double forms, two fixed Double steps
 * and the list of every step.
 */
package app.ui

internal object TimeGapOptions {
    const val MIN_STEP = 1
    const val MAX_STEP = 10
    const val DEFAULT_STEP = 1
    const val MIN_DOUBLE_STEP = MIN_STEP.toDouble()
    const val MAX_DOUBLE_STEP = MAX_STEP.toDouble()
    const val SMALL_STEP = 4.0
    const val LARGE_STEP = 9.0

    /**
     * Spans 1 through MAX_STEP inclusive, giving ten entries.
     */
    val RANGE_1_TO_10: List<Int> = (1..MAX_STEP).toList()
}
