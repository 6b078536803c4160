package app.ui

/**
 * The glucose ranges a time-in-range split is made of, from very low to very high. [rank] orders
 * them as declared; the rounding of the split's percentages gives a tie to the range of higher rank.
 */
enum class GlucoseSample(val rank: Int) {
    VERY_LOW(0),
    LOW(1),
    IN_RANGE(2),
    HIGH(3),
    VERY_HIGH(4),
}
