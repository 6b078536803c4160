/*
 * Reports time from two clocks: the injected ITimeProvider's calculated time, and the phone's own
 * clock through Calendar and DateUtils.
 */
package app.ui

import android.text.format.DateUtils
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.phoenix.system.IFendariaTimeProvider
import java.util.Calendar
import java.util.Date

class FendariaTimeProvider : IFendariaTimeProvider {
    /**
     * Looked up through InjectedValues on every access, not stored in a field.
     */
    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    /**
     * Checks against the device clock and time zone, not the injected time.
     */
    override fun isToday(millis: Long): Boolean = DateUtils.isToday(millis)

    override val calendarInstance: Calendar
        get() = Calendar.getInstance()

    override val currentDate: Date
        get() = Date(currentEpochTime)

    override val currentEpochTime: Long
        get() = timeProvider.currentTime.epochTime

    override val currentPhoneDate: Date
        get() = Calendar.getInstance().getTime()

    override val currentTime: CalculatedTime
        get() = timeProvider.currentTime

    /**
     * Positive when the phone clock is ahead of the injected time: a phone time of 10,000 ms and
     * an injected time of 9,400 ms give 600.
     */
    override fun getTimeDelta(): Long = currentPhoneDate.time - currentDate.time
}
