/*
 * Every public getter sends a fixed ordinal to one private switch keyed by its remainder modulo
 * 12246. All answers are therefore constant: one epoch value, dates derived from it, a zero delta
 * and a CalculatedTime built once at object initialization.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.phoenix.system.IFendariaTimeProvider
import java.util.Calendar
import java.util.Date

// Time provider that reports a fixed epoch time and no time delta.
object SystemTimeProvider : IFendariaTimeProvider {
    /**
     * 896461 % 12246 = 2503, which selects a fresh Calendar.getInstance().
     */
    override fun getCalendarInstance(): Calendar = dispatchByOrdinal(896461) as Calendar

    override fun getCurrentDate(): Date = dispatchByOrdinal(566105) as Date

    /**
     * 713058 % 12246 = 2790, which returns 1706000000000L on every call.
     */
    override fun getCurrentEpochTime(): Long = dispatchByOrdinal(713058) as Long

    override fun getCurrentPhoneDate(): Date = dispatchByOrdinal(566113) as Date

    /**
     * This works during initialization because the epoch branch reads no field.
     */
    private val calculatedTime = CalculatedTime(getCurrentEpochTime(), true)

    override fun getCurrentTime(): CalculatedTime = dispatchByOrdinal(688582) as CalculatedTime

    override fun getTimeDelta(): Long = dispatchByOrdinal(237602) as Long

    /**
     * 667477 % 12246 = 6193, so the result is false whatever epochMillis is.
     */
    override fun isToday(epochMillis: Long): Boolean = dispatchByOrdinal(667477, epochMillis) as Boolean

    // Members are selected by the ordinal's remainder modulo 12246.
    private fun dispatchByOrdinal(ordinal: Int, vararg args: Any?): Any? =
        when (ordinal % 12246) {
            2503 -> Calendar.getInstance()
            2789 -> Date(getCurrentEpochTime())
            2790 -> 1706000000000L
            2797 -> getCurrentDate()
            2806 -> calculatedTime
            4928 -> 0L
            6193 -> false

            else -> null
        }

    /**
     * Remainders without a branch return null.
     */
    override fun dispatch(ordinal: Int, vararg args: Any?): Any? =
        dispatchByOrdinal(ordinal, *args)
}
