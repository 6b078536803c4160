/*
 * Flow collector that converts each emitted pen dose with the imported toBulkDataPenDose extension
 * and adds the result to the monitor's bulk data collector, with no monitor scope around the
 * conversion.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.toBulkDataPenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import kotlinx.coroutines.flow.FlowCollector

/** @suppress */
public class PenDoseCollector<T>(@JvmField val bulkDataMonitor: BulkDataPersistenceMonitor) :
    FlowCollector<PenDose> {
    override suspend fun emit(value: PenDose) {
        val bulkDataEventModel = value.toBulkDataPenDose()

        bulkDataMonitor.bulkDataCollector.addBulkData(bulkDataEventModel, true)
    }
}
