package app.ui

/**
 * The warm-up of a sensor session as seen at one moment: it ends at [timestamp] (epoch milliseconds) and
 * [timeLeft] milliseconds of it were left at that moment.
 */
data class WarmupWindow(val timestamp: Long, val timeLeft: Long) {

    // The part of the warm-up still to run: from the moment it was looked at to its end
    fun toBounds(): LongBounds = LongBounds(timestamp - timeLeft, timestamp)
}
