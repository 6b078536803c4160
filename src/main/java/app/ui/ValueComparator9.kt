/*
 * Orders InsulinRecord values by their date.
 */
package app.ui

public class ValueComparator9<T> : Comparator<T> {
    /**
     * compareValues places null dates first.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as InsulinRecord).date, (b as InsulinRecord).date)
}
