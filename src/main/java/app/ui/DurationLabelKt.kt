/*
 * Maps each snooze interval to its label from the given strings; a new interval must be added here
 * to compile.
 */
package app.ui

internal fun SnoozeInterval.labelFor(strings: ConnectionStrings) =
    when (this) {
        SnoozeInterval.ONE_HOUR -> strings.oneHour()
        SnoozeInterval.TWO_HOURS -> strings.twoHours()
        SnoozeInterval.THREE_HOURS -> strings.threeHours()
        SnoozeInterval.FOUR_HOURS -> strings.fourHours()
    }
