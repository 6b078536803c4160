/*
 * Orders EGV backfill entries by sequence number, with smaller numbers sorting first.
 */
package com.fendaria.coresdk.transmitterG7.backfill

import java.util.Comparator

import kotlin.comparisons.compareValues

private class DownloadBackfillComparator<T> : Comparator<EgvBackfillEntry> {

    /**
     * Compares two [EgvBackfillEntry]'s sequence numbers.
     */
    override fun compare(a: EgvBackfillEntry, b: EgvBackfillEntry): Int {
        // Entries with the same sequence number compare equal, so a stable sort keeps them in
        // their input order.
        return compareValues(a.sequenceNumber, b.sequenceNumber)
    }
}
