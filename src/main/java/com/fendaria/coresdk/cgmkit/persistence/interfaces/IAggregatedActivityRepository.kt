/*
 * Declares storage for aggregated activity records. Three flows stream newly stored records,
 * deleted records and an update signal. Suspend methods fetch records by id or by time, insert,
 * update and delete them. Bulk inserts and delete-all report failure as a nullable DBError, while
 * the other writes return a Boolean that callers must check.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity
import kotlinx.coroutines.flow.Flow

interface IAggregatedActivityRepository {
    val latestAggregatedActivityAsFlow: Flow<AggregatedActivity>

    val deletedAggregatedActivityAsFlow: Flow<AggregatedActivity>

    val updatedAggregatedActivityAsFlow: Flow<Boolean>

    suspend fun fetchActivity(recordId: String): AggregatedActivity?

    suspend fun insertOrIgnore(aggregatedActivityRecords: List<AggregatedActivity>): DBError?

    suspend fun fetchActivities(since: Long): List<AggregatedActivity>

    /**
     * This overload takes both bounds, while the single-argument fetchActivities takes only a
     * lower bound.
     */
    suspend fun fetchActivities(startTime: Long, endTime: Long): List<AggregatedActivity>

    suspend fun deleteActivities(olderThanTimestampInMillis: Long): Boolean

    suspend fun deleteAllActivities(): DBError?

    suspend fun insert(aggregatedActivityRecord: AggregatedActivity): Boolean

    suspend fun insertAll(aggregatedActivityRecords: List<AggregatedActivity>): Boolean

    suspend fun update(aggregatedActivityRecord: AggregatedActivity): Boolean

    suspend fun delete(byId: String): Boolean
}
