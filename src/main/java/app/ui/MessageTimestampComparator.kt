/*
 * Orders items by InsulinRecord timestamp; any element that is not an InsulinRecord throws
 * ClassCastException.
 */
package app.ui

import java.util.Comparator
import kotlin.comparisons.compareValues

internal class MessageTimestampComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as InsulinRecord).timestamp, (b as InsulinRecord).timestamp)
    }
}
