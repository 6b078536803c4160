/*
 * Turns each UserEventRecord from a flow into a bulk-data user event, stamped with the universal
 * time provider's current time and status New. It then hands the event to the bulk data collector,
 * asking it to commit right away.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.toBulkDataUserEvent
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import kotlinx.coroutines.flow.FlowCollector

internal class UserEventCollector(
    private val monitor: BulkDataPersistenceMonitor
) : FlowCollector<UserEventRecord> {
    override suspend fun emit(value: UserEventRecord) {
        monitor.bulkDataCollector.addBulkData(
            value.toBulkDataUserEvent(
                monitor.universalTimeProvider.currentTime,
                RecordStatus.New
            ),
            shouldCommit = true
        )
    }
}
