/*
 * Orders insulin records by timestamp in ascending order using compareValues.
 */
package app.ui

import java.util.Comparator

class MessageOrderComparator<T> : Comparator<InsulinRecord> {
    override fun compare(a: InsulinRecord, b: InsulinRecord): Int {
        return compareValues(a.timestamp, b.timestamp)
    }
}
