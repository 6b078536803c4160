/*
 * Turns a time window into labeled score records for a consumer. On construction the loader
 * registers itself with the feed. attach sets the feed's range and emits an optional record for
 * the last update at index 0. It then walks the window in half-hour steps from a rounded start,
 * emitting one record per slot, and finally refreshes the feed. reset clears both the consumer and
 * the feed.
 */
package app.ui

import android.content.Context
import android.text.format.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

open class TimeSlotLoader(private val label: String,
                          source: SwimLaneContract?,
                          private val consumer: Dispatchable3<ScoreRecord, PairingStateHolder?> = ChartBinding(source))
    : TimeWindow(), ContextAwareCallback {

    private var source: SwimLaneContract? = source
    /**
     * The parameter is nullable, but a null source throws NullPointerException here.
     */
    private val feed: SwimLaneContract = source!!

    init { feed.register(this) }

    /**
     * 1,800,000 ms, used both as the slot step and as the recency threshold.
     */
    private val windowMillis = TimeUnit.MINUTES.toMillis(30)

    var pairingState: PairingStateHolder? = PairingStateHolder ()

    // Emits a record for the last update, if any, and returns the index the time slots start at.
    open fun firstSlotIndex(): Int {
        val last = lastUpdate
        var count = 0
        if (last != null) {
            consumer.accept(ScoreRecord(0, last, label, scoreFor(last), null), pairingState)
            count = 1
        }
        return count
    }

    override fun <T> itemsBetween(start: Date, end: Date, type: Class<*>): List<T>? = null

    override fun <T> valueFor(o: T): Float = 0f

    open fun isRecent(date: Date): Boolean {
        val last = lastUpdate ?: return false

        // With the last update at 10:00 and a date of 9:40, the gap is 20 minutes, which is under
        // 30, so the slot counts as recent; dates after the last update give a negative gap and
        // count too.
        return last.time - date.time < windowMillis
    }

    override fun attach(context: Context) {
        feed.setRange(scoreFor(windowStart()), scoreFor(windowEnd()))
        // Must run before the loop, since its result (0 or 1) is the first slot index.
        val startId = firstSlotIndex()
        val startDate = windowStart()

        val time = Calendar.getInstance()

        // Round the start to the nearest full hour.
        time.setTime(startDate)
        // For example, 9:40 becomes 10:00 and 9:20 becomes 9:00, so the start can fall before
        // windowStart.
        if (time[Calendar.MINUTE] >= 30) {
            time.add(Calendar.HOUR, 1)
        }
        time[Calendar.MINUTE] = 0
        time[Calendar.SECOND] = 0
        val datetime = time.time

        val is24h = DateFormat.is24HourFormat(context)
        val formatter: SimpleDateFormat = SimpleDateFormat(if (is24h) "" else "", Locale.getDefault())
        val dfs = DateFormatSymbols(Locale.getDefault())

        dfs.amPmStrings = if (Locale.getDefault() == Locale.KOREA) {
            arrayOf("", "")
        } else if (Locale.getDefault().language == "") {
            arrayOf("", "")
        } else {
            arrayOf("", "")
        }
        formatter.setDateFormatSymbols(dfs)
        val appendage: String = if (Locale.getDefault() == Locale.GERMANY) {
            ""
        } else {
            ""
        }
        var index = startId
        // Slots close to the last update are skipped.
        while (datetime.time < windowEnd().time) {
            if (isRecent(datetime)) {
                // Still advances, or the loop would never end.
                datetime.time = datetime.time + windowMillis
                continue
            }
            val label = formatter.format(datetime) + if (is24h) appendage else ""
            val value = scoreFor(datetime)
            // The index rises only for emitted slots, so indices stay contiguous.
            consumer.accept(ScoreRecord(index++, datetime, label, value, null), pairingState)
            datetime.time = datetime.time + windowMillis
        }

        feed.refresh()
    }

    override fun reset() {
        consumer.clear()
        feed.clear()
        // Only the field is cleared; feed still holds its reference.
        source = null
    }
}
