/*
 * Passes each batch of G7 sensor readings to the core monitor, along with timing and session
 * context taken from the transmitter service's latest record, then may request a bulk data upload.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.utils.CalculatedTimeUtils
import com.fendaria.coresdk.g7txkit.bulkdata.BulkDataCoreMonitor
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

internal class SensorReadingCollector(
    private val coreMonitor: BulkDataCoreMonitor
) : FlowCollector<List<G7SensorReading>> {

    override suspend fun emit(value: List<G7SensorReading>) {
        val transmitterService = coreMonitor.txService
        val latestTransmitterDefinedRecord = transmitterService.getLatestRecord()
        // The glucose date comes from the monitor's time provider, not directly from the system
        // clock.
        val currentGlucoseDate = Date(coreMonitor.timeProvider.getCurrentTime().epochTime)
        // Falls back to CalculatedTimeUtils.now() when there is no latest record, no offset info
        // or no received time.
        val txTimeFromCgmService = latestTransmitterDefinedRecord?.txTimeOffsetInfo?.txTimeReceived
            ?: CalculatedTimeUtils.now()
        // -1 when no calibration bounds are known
        val sessionSignature = latestTransmitterDefinedRecord?.calibrationBounds?.sessionSignature?.toInt()
            ?: -1
        coreMonitor.processNewSensorReadings(
            currentGlucoseDate, txTimeFromCgmService, value, sessionSignature
        )

        // An upload is requested only when DTW is disabled and the records syncing service reports
        // a watch; in every other case the collector stops after processing.
        if (!coreMonitor.isDtwEnabled && coreMonitor.recordsSyncingService.isWatch) {
            val bulkDataManager: IBulkDataManager = coreMonitor.bulkDataManager
            bulkDataManager.uploadBulkDataIfRequired()
        }
    }
}
