/*
 * Passes each emitted WorkoutActivity on to the monitor's bulk data collector, with true as the
 * second argument to addBulkData.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity

import kotlinx.coroutines.flow.FlowCollector

class WorkoutActivityCollector<T>(
    private val monitor: BulkDataPersistenceMonitor
) : FlowCollector<WorkoutActivity> {

    override suspend fun emit(value: WorkoutActivity) {
        // with(monitor) brings the monitor's member extension conversion into scope.
        monitor.bulkDataCollector.addBulkData(
            with(monitor) { value.toBulkDataWorkoutActivityEvent() },
            true
        )
    }
}
