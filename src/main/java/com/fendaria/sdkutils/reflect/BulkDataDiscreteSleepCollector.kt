/*
 * Turns each discrete sleep record of an emitted list into bulk data and adds it to the monitor's
 * collector; the generic emit casts the value and delegates.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.health.models.DiscreteSleep

import kotlinx.coroutines.flow.FlowCollector

class BulkDataDiscreteSleepCollector<T>(private val monitor: BulkDataPersistenceMonitor) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        emit(value as List<DiscreteSleep>)
    }

    suspend fun emit(list: List<DiscreteSleep>) {
        for (discreteSleep in list) {
            // The conversion is called with the monitor as receiver in scope; true is passed for
            // every record.
            monitor.bulkDataCollector.addBulkData(monitor.run { discreteSleep.toBulkDataDiscreteSleep() }, true)
        }
    }
}
