/*
 * Supplies bulk-data uploads with transmitter details from G7Core's tx service: a tick count in
 * seconds read from a recent nominal record, plus firmware and software version strings.
 */
package com.fendaria.coresdk.g7txkit.g7core

import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.IBulkDataTxDataDelegate
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState

public class G7CoreBulkDataTxDelegate(private val _core: G7Core) :
    IBulkDataTxDataDelegate {
    override suspend fun getTxTicks(): UInt {
        var ticks = 0u
        val startDate =
            _core.timeProvider.getCurrentTime().epochTime - TimeInterval.thirtyMinutes
        val record = _core.txService.getLatestRecord(startDate)
        // Ticks are set only in the Nominal state; a null record or any other state returns 0.
        when (record?.txCommState) {
            TxCommState.Nominal -> {
                // Integer division truncates, so 90500 ms gives 90.
                ticks = record?.txTimeOffsetInfo?.txTimeMillis?.div(1000u) ?: 0u
            }
            else -> {}
        }
        return ticks
    }

    override fun getTxFirmwareVersion(): String {
        // Empty string when static info or the version is absent.
        return _core.txService.transmitterStaticInfo?.firmwareVersion ?: ""
    }

    override fun getTxSoftwareVersion(): String {
        return _core.txService.transmitterStaticInfo?.softwareNumber?.toString() ?: ""
    }
}
