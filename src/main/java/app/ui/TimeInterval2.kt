/*
 * Holds start and end times plus a duration; nothing checks that they agree.
 */
package app.ui

class TimeInterval2(
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val duration: Int
)
