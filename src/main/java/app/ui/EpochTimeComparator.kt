/*
 * Orders EventItem values ascending by their event's record creation epoch time.
 */
package app.ui

class EpochTimeComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        // A null or non-EventItem argument throws on the cast.
        val f = (a as EventItem).event
        val s = (b as EventItem).event
        return compareValues(f.recordCreationTime.epochTime, s.recordCreationTime.epochTime)
    }
}
