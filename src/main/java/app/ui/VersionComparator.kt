package app.ui

import java.util.Comparator

/**
 * VersionComparator — a Comparator that compares 2 strings by the numeric
 * value of the part before the delimiter. Values that are not numbers
 * sort before numbers.
 */
class VersionComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val la = a as String
        val lb = b as String
        return compareValues(la.substringBefore("*").toDoubleOrNull(), lb.substringBefore("*").toDoubleOrNull())
    }
}
