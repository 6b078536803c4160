/*
 * Sorts entries by ascending doseTime.
 */
package app.ui

public class DoseTimeComparator2<T> : Comparator<T> {
    /**
     * Both arguments are cast to DoseEntry, so any other type throws ClassCastException.
     */
    override fun compare(o1: T, o2: T) =
        compareValues((o1 as DoseEntry).doseTime, (o2 as DoseEntry).doseTime)
}
