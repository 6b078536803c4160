package app.ui

/**
 * The outcome of checking a low target-range selection: moved down to the highest allowed value
 * ([AdjustedLowValue]) or valid as it is ([LowSelectionValid]).
 */
sealed interface DoubleValue3
