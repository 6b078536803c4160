/*
 * Renders an Int as unsigned text in a given radix by widening it to Long.
 */
package com.fendaria.coresdk.g6txkit.bulkdata

object BulkDataCoreMonitorExternalSyntheticBackport1 {
    fun toUnsignedString(i: Int, radix: Int): String {
        // Masking with 0xFFFFFFFF keeps only the low 32 bits, so -1 becomes 4294967295 in radix
        // 10.
        return java.lang.Long.toString(i.toLong() and 0xFFFFFFFFL, radix)
    }
}
