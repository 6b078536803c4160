/*
 * Wraps one Double as a ChartRange whose toString prints only the number.
 */
package app.ui

data class DoubleValue (
    val value: Double,
) : ChartRange {
    override fun toString() = "$value"
}
