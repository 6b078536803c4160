/*
 * Provides a static function that reduces a 64-bit Long to a 32-bit Int hash.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal

object `BulkDataTxDiagnostics$$ExternalSyntheticBackport0` {
    // Long.hashCode()
    @JvmStatic
    fun m(m: Long): Int = (m xor (m ushr 32)).toInt()
}
