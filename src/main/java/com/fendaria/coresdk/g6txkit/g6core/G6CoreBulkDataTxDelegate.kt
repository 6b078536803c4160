/*
 * Gives bulk-data code the transmitter's firmware version, software version and tick count, all
 * read from the G6Core transmitter service. Each getter falls back to an empty string or zero as
 * soon as the data it needs is missing.
 */
package com.fendaria.coresdk.g6txkit.g6core

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.IBulkDataTxDataDelegate
import com.fendaria.coresdk.g6txkit.txservice.models.txTimeOffsetInfo

class G6CoreBulkDataTxDelegate(private val g6Core: G6Core) : IBulkDataTxDataDelegate {
    override fun getTxFirmwareVersion(): String {
        val transmitterInfo = g6Core.txService.transmitterStaticInfo
        return transmitterInfo?.firmwareVersion ?: ""
    }

    override fun getTxSoftwareVersion(): String {
        val transmitterInfo = g6Core.txService.transmitterStaticInfo
        return transmitterInfo?.softwareNumber?.toString() ?: ""
    }

    override suspend fun getTxTicks(): UInt {
        val transmitterId = g6Core.txService.transmitterId ?: return 0u
        val txRecord = g6Core.txService.getLatestRecord(transmitterId) ?: return 0u
        val timeOffsetInfo = txRecord.txTimeOffsetInfo ?: return 0u
        // Dividing txTime by 1000 before the conversion turns, for example, 5400000 into 5400u.
        return (timeOffsetInfo.txTime / 1000).toUInt()
    }
}
