package com.fendaria.coresdk.transmitterG7.backfill

import com.fendaria.coresdk.transmitterG7.persistence.EgvMetaInfo

import java.util.Comparator

import kotlin.comparisons.compareValues

private class ReSyncEgvCacheComparator<T> : Comparator<EgvMetaInfo> {

    /**
     * Compares two [EgvMetaInfo] objects by sequence number for re-sync.
     * @param[a] the first object.
     * @param[b] the second object.
     * @returns the comparison result, where different integers indicate that [a] is less
     * than, equal to, or greater than [b].
     */
    override fun compare(a: EgvMetaInfo, b: EgvMetaInfo): Int {
        return compareValues(a.sequenceNumber, b.sequenceNumber)
    }
}
