/*
 * Collects calibration requests from a flow. For each one it passes the current time and
 * transmitter id to the monitor, then commits the manager's bulk data before the next value is
 * handled.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.g7txkit.bulkdata.BulkDataCoreMonitor
import com.fendaria.coresdk.g7txkit.extensions.truncateToSeconds
import com.fendaria.coresdk.g7txkit.txstatemanager.models.TxCalibrationRequest
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

class CalibrationUploadCollector(
    private val monitor: BulkDataCoreMonitor,
    private val manager: IBulkDataManager
) : FlowCollector<TxCalibrationRequest> {

    override suspend fun emit(value: TxCalibrationRequest) {
        // The time is read once, so the full and second-truncated timestamps below describe the
        // same instant.
        val date = Date(monitor.timeProvider.getCurrentTime().epochTime)
        monitor.processTxCalibrationRequest(
            date,
            date.truncateToSeconds(),
            monitor.txService.transmitterId ?: "",
            UInt.MAX_VALUE,
            value
        )
        manager.commitBulkData()
    }
}
