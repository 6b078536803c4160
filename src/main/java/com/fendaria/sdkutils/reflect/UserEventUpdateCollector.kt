/*
 * Sends each user event record emitted by a flow to the monitor's bulk data collector, with the
 * status Updated and the current time from the monitor's universal time provider.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.toBulkDataUserEvent
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import kotlinx.coroutines.flow.FlowCollector

class UserEventUpdateCollector<T>(private val monitor: BulkDataPersistenceMonitor) :
  FlowCollector<UserEventRecord> {
  override suspend fun emit(record: UserEventRecord) {
    monitor.bulkDataCollector.addBulkData(
      record.toBulkDataUserEvent(
        monitor.universalTimeProvider.currentTime,
        RecordStatus.Updated
      ), true
    )
  }
}
