package app.ui

/**
 * The post-meal hours an event setting offers, 1 to 4 (DurationMapper, the snooze screen's list).
 */
enum class SnoozeInterval(val value: Int) {
    ONE_HOUR(1),
    TWO_HOURS(2),
    THREE_HOURS(3),
    FOUR_HOURS(4);

    companion object {
        fun fromValue(value: Int): SnoozeInterval? = entries.firstOrNull { it.value == value }

        fun of(value: Int): SnoozeInterval = entries.first { it.value == value }
    }
}
