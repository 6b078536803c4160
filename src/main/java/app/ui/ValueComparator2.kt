/*
 * Sorts items by ascending EventEntry priority; any argument that is not an EventEntry fails the
 * cast.
 */
package app.ui

@MarkerAnnotation
class ValueComparator2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as EventEntry).priority, (b as EventEntry).priority)
    }
}
