/*
 * Exposes TimeInterval durations as static fields via @JvmField, so Java callers read them without
 * getters.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.TimeInterval

object TimeIntervals {
    const val VERSION = 121

    /**
     * Only this value is divided by 1000, so its unit differs from the other fields.
     */
    @JvmField
    val thirtyMinusOneSecond : Long = (TimeInterval.thirtySeconds - TimeInterval.oneSecond) / 1000
    @JvmField
    val twelveHours: Long = TimeInterval.twelveHours
    @JvmField
    val tenMinutes: Long = TimeInterval.tenMinutes
    @JvmField
    val tenAndAHalfMinutes: Long = TimeInterval.tenAndAHalfMinutes
    @JvmField
    val fifteenMinutes: Long = TimeInterval.fifteenMinutes
    @JvmField
    val thirtyMinutes: Long = TimeInterval.thirtyMinutes
    @JvmField
    val twoHours: Long = TimeInterval.twoHours
}
