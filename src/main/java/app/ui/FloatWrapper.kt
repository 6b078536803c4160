package app.ui

/** App education in progress: [value] is the fraction of it done (between 0 and 1). */
data class FloatWrapper(val value: Float) : StabilityMarker11()
