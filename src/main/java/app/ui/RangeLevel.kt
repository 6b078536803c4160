package app.ui

/** The glucose range bands of a time-in-range breakdown, from lowest to highest. */
enum class RangeLevel {
    VERY_LOW,
    LOW,
    IN_RANGE,
    HIGH,
    VERY_HIGH,
}
