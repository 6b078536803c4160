package app.ui

/** A low target-range selection moved to [value], the highest value the range allows. */
data class AdjustedLowValue(val value: Double) : DoubleValue3
