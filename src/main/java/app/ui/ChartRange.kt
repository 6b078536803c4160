package app.ui

/**
 * The outcome of checking a high target-range selection against its bounds: raised to the lowest allowed value
 * ([DecimalValue]), lowered to the highest allowed value ([DoubleValue]) or left as it is ([Idle]).
 */
sealed interface ChartRange
