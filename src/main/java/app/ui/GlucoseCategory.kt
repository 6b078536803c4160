package app.ui

/**
 * The time-in-range band a glucose reading falls in. [rank] orders the bands from very low to very
 * high; on equal fractional parts the percentage distribution rounds up the lower rank first.
 */
enum class GlucoseCategory(val rank: Int) {
    VeryLow(0),
    Low(1),
    InRange(2),
    High(3),
    VeryHigh(4)
}
