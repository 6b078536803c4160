/*
 * Passes through only the user event records that the monitor's bulkDataFilter accepts.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * The predicate runs once per record, and only once the returned flow is collected.
 */
internal fun BulkDataPersistenceMonitor.filterUserEvents(userEvents: Flow<UserEventRecord>): Flow<UserEventRecord> =
    userEvents.filter { bulkDataFilter(it) }
