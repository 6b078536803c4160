/*
 * Turns a list of dated Int entries into PenEvent2 events on attach and pushes them through a
 * StateSink into the store. The store gets its range from this time window first and is refreshed
 * after all events are sent. Construction attaches the view model to the store, and reset clears
 * it.
 */
package app.ui

import android.content.Context
import java.text.DateFormat
import java.util.Date

open class HistoryViewModel(
    val store: ScreenContract2,
    private val adapter: StateSink<PenEvent2, StateHolderBase> = StateStore(store)
) : TimeWindow<Any>(), ContextAwareCallback {
    /**
     * Must be assigned before onAttach runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pages: List<Pair<Date, Int>>

    var selected: StateHolderBase? = null

    init {
        store.attach(this)
        selected = StateHolderBase()
    }

    open fun reset() {
        store.clear()
    }

    override fun <T> entriesBetween(start: Date, end: Date, type: Class<*>): List<T>? = null

    override fun onAttach(context: Context) {
        store.setRange(dateToFloat(startDate()), dateToFloat(endDate()))
        val formatter: DateFormat =
            DateFormat.getTimeInstance(DateFormat.SHORT)
        // Each page's index, date, short time text, float position and Int go into one event,
        // emitted with selected.
        pages.forEachIndexed { i, p ->
            adapter.emit(PenEvent2(
                i,
                p.first,
                formatter.format(p.first),
                dateToFloat(p.first),
                null,
                p.second
            ), selected)
        }
        store.refresh()
    }

    // Nothing to release on detach.
    override fun onDetach() {
    }

    override fun <T> valueFor(item: T): Float = 0f
}
