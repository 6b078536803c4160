package app.ui

/** The time-in-range bar's shares, from the bottom band up, with the change against the period before and its day count. */
data class InsulinEventData2(
    var bottomPercent: Double = 0.0,
    var lowerPercent: Double = 0.0,
    var middlePercent: Double = 0.0,
    var upperPercent: Double = 0.0,
    var topPercent: Double = 0.0,
    var change: Double? = null,
    var dayCount: Int = 0
)
