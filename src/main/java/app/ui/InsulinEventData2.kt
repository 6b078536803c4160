package app.ui

/** The time-in-range bar's shares, from the bottom band up, with the change against the period before and its day count. */
data class InsulinEventData2(
    val bottomPercent: Double = 0.0,
    val lowerPercent: Double = 0.0,
    val middlePercent: Double = 0.0,
    val upperPercent: Double = 0.0,
    val topPercent: Double = 0.0,
    var change: Double? = null,
    var dayCount: Int = 0
)
