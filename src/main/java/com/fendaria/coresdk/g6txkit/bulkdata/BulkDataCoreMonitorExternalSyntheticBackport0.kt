/*
 * Formats an Int as unsigned decimal text by calling the radix version with 10.
 */
package com.fendaria.coresdk.g6txkit.bulkdata

object BulkDataCoreMonitorExternalSyntheticBackport0 {
    fun toUnsignedString(i: Int): String {
        return BulkDataCoreMonitorExternalSyntheticBackport1.toUnsignedString(i, 10)
    }
}
