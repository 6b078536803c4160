/*
 * Orders values, which must be PenSession2 instances, by their PenDoseScreens titles;
 * compareValues puts null titles first.
 */
package app.ui

import java.util.Comparator

class ValueComparator4<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(PenDoseScreens.getTitle(a as PenSession2),
        PenDoseScreens.getTitle(b as PenSession2))
}
