/*
 * Orders items in ascending order by their value after casting both to MenuItem3.
 */
package app.ui

import kotlin.comparisons.compareValues

class ValueComparator5<T> : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int {
        return compareValues((a as MenuItem3).value, (b as MenuItem3).value)
    }
}
