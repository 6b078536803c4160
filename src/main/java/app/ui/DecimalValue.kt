package app.ui

/**
 * Wraps one Double as a ChartRange; equality compares that value.
 */
data class DecimalValue(val value: Double) : ChartRange
