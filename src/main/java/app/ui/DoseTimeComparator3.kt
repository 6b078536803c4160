/*
 * Orders PenDoseRecord items by dose time; elements of any other type fail the cast.
 */
package app.ui

class DoseTimeComparator3<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as PenDoseRecord).doseTime, (b as PenDoseRecord).doseTime)
}
