package app.ui

/** A low target-range selection that needs no adjustment. */
data object LowSelectionValid : DoubleValue3
