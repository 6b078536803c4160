/*
 * Orders G6Reading values ascending by txTime, so sorting puts the earliest first.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.G6Reading

internal class StreamingServiceTxTimeComparator : Comparator<G6Reading> {
    override fun compare(a: G6Reading, b: G6Reading): Int {
        return compareValues(a.txTime, b.txTime)
    }
}
