/*
 * Builds a timeline of fixed-length slots over the window given by start() and end() and pushes
 * one RecordEntry per slot to the collector, along with the current listener. Each entry gets its
 * rating from ratingOf. An entry for lastUpdate is emitted first, and slots just before it are
 * dropped. The display is attached in init, set up through configure, and given the ratings at
 * both window ends when a context is attached.
 */
package app.ui

import android.content.Context
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

open class SlotTimeline(private val label: String,
                   private var display: InsulinContentSlot,
                   private var collector: StateSink<RecordEntry, TopAppBarState> = Binder2(display)): TimeWindow(), ContextAwareCallback {
    companion object
    private var listener:TopAppBarState? = null
    /**
     * Slot length in milliseconds, starting at 30 minutes; refresh advances by this amount on
     * every pass, including skipped slots.
     */
    private var minGap = TimeUnit.MINUTES.toMillis(30)

    init {
        display.attach(this)
        listener = TopAppBarState()
    }

    open fun clear() {
        display.clear()
    }

    fun getListener(): TopAppBarState? = listener

    fun setListener(l: TopAppBarState?) {
        listener = l
    }

    fun getMinGap(): Long = minGap

    fun setMinGap(value : Long) {
        // A zero or negative gap would stop refresh's loop from ever reaching end(), so it is
        // rejected.
        if (value <= 0 )
            throw FastingGlucoseException()
        minGap = value
    }

    open fun configure(mode: DisplayMode? = null, style: DisplayStyle? = null) {
        display.setup(mode, style)
        display.refresh()
    }

    /**
     * Overwrites each record's rating with ratingOf(date) before handing it on, so incoming
     * ratings are never kept.
     */
    open fun update(records: List<RecordEntry>) {
        if (records.isEmpty())
            return
        for (idx in 0 until records.size) {
            records[idx].rating = ratingOf(records[idx].date)
            collector.onState(records[idx], listener)
        }
    }

    // Emits a record for the last update, if any; returns the number of records emitted.
    open fun emitLastUpdate(): Int {
        if (lastUpdate != null) {
            collector.onState(RecordEntry(0, lastUpdate!!, label, ratingOf(lastUpdate!!), null, false, 0), listener)
            return 1
        }
        return 0
    }

    open fun refresh() {
        // Slot IDs start at 1 when a last-update entry (ID 0) was emitted, and at 0 otherwise.
        var recordID = emitLastUpdate()
        val timeInstance = DateFormat.getTimeInstance(DateFormat.SHORT)
        if (timeInstance is SimpleDateFormat) {
            val dateFormatSymbols = DateFormatSymbols(Locale.getDefault())
            dateFormatSymbols.amPmStrings = if(Locale.getDefault() == Locale.KOREA) arrayOf("", "")
                else if (Locale.getDefault().language == "") arrayOf("", "") else arrayOf("", "")
            timeInstance.dateFormatSymbols = dateFormatSymbols
        }

        // the same Date instance is advanced slot by slot
        val time = startOfHalfHour(start())
        while (time.getTime() < end().getTime()) {
            // A slot is skipped when it starts less than minGap before lastUpdate, which includes
            // every slot at or after it; with a 30 minute gap and an update at 11:10, the slots at
            // 10:00 and 10:30 are emitted and those at 11:00 and 11:30 are not.
            if ((lastUpdate != null ) && lastUpdate!!.getTime() - time.getTime() < minGap) {
                time.setTime(time.getTime() + minGap) // slot already covered by the last update
                continue
            }
            val timeFormat = timeInstance.format(time)
            val rating = ratingOf(time).toFloat()
            collector.onState(RecordEntry(recordID, time, timeFormat, rating, null, false, 0), listener)
            time.setTime(time.getTime() + minGap)
            recordID += 1
        }
    }

    /**
     * Zeroes only minutes and seconds, so 10:47:12 becomes 10:00:00 and milliseconds stay as they
     * were.
     */
    private fun startOfHalfHour(date: Date): Date {
        val calendar = GregorianCalendar()
        var minutes: Int
        calendar.time = date
        minutes = calendar.get(Calendar.MINUTE)
        if (minutes >= 30)
            calendar.add(Calendar.HOUR, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        return calendar.time
    }

    override fun onAttachedContext(context: Context) {
        // Sends the ratings at both window ends to the display, then redraws it.
        display.update(ratingOf(start()), ratingOf(end()))
        display.refresh()
    }

    override fun reset() {
    }

    override fun <T> recordsBetween(from: Date, to: Date, type: Class<*>): List<T>? = null

    override fun <T> weightOf(item: T): Float = 0.0f
}
