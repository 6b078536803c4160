/*
 * Converts fractional seconds to whole milliseconds, truncating toward zero, so 0.0015 becomes 1.
 */
package app.ui

object TimeUnits {
    @JvmStatic
    fun secondsToMillis(seconds: Double): Long = (seconds * 1000).toLong()
}
