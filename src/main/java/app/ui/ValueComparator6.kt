/*
 * Orders menu items by ascending priority using compareValues.
 */
package app.ui

import kotlin.comparisons.compareValues

class ValueComparator6 : Comparator<MenuItem3> {
    override fun compare(a: MenuItem3, b: MenuItem3): Int = compareValues(a.priority, b.priority)
}
