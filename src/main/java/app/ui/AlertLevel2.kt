package app.ui

/**
 * The adjustable target-range setting a picker dialog edits: the day-time low, high and very-high
 * targets and the night-time low/high targets with the night's start and end times.
 */
enum class AlertLevel2 {
    LOW,
    HIGH,
    VERY_HIGH,
    NIGHT_LOW,
    NIGHT_HIGH,
    NIGHT_START,
    NIGHT_END
}
