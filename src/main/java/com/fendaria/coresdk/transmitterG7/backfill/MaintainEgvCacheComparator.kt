package com.fendaria.coresdk.transmitterG7.backfill

import com.fendaria.coresdk.transmitterG7.persistence.EgvMetaInfo

import java.util.Comparator

import kotlin.comparisons.compareValues

private class MaintainEgvCacheComparator<T> : Comparator<EgvMetaInfo> {

    /**
     * Compares two [EgvMetaInfo] objects by sequence number.
     * @param[a] first object
     * @param[b] second object
     * @returns The comparison result, where different integers indicate that [a] is less
     * than, equal to, or greater than [b].
     */
    override fun compare(a: EgvMetaInfo, b: EgvMetaInfo): Int {
        return compareValues(a.sequenceNumber, b.sequenceNumber)
    }
}
