/*
 * Orders pen sessions by title, and any other element type throws ClassCastException.
 */
package app.ui

class SortByValueComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o1 as PenSession).getTitle(), (o2 as PenSession).getTitle())
    }
}
