/*
 * Stores aggregated activity records through a DAO and publishes changes on three hot shared
 * flows. Each public operation runs inside withContext on the injected dispatcher, which defaults
 * to IO. Writes convert domain records to entities with the companion mappers. A successful write
 * emits the affected records to the latest flow and true to the updated flow. Failures go to
 * notifyDatabaseError, inherited from PersistenceEventPublisher, and are returned as false or as a
 * DBError. Delete, range fetch and age-based delete are handed to helper objects that receive this
 * repository and are invoked at once.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity
import com.fendaria.coresdk.cgmkit.persistence.daos.AggregatedActivityDao
import com.fendaria.coresdk.cgmkit.persistence.entities.AggregatedActivityEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IAggregatedActivityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class AggregatedActivityRepository(
    internal val aggregatedActivityDao: AggregatedActivityDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher(), IAggregatedActivityRepository {
    /**
     * With replay 0 and no extra buffer, an emit with no collectors is dropped, and an emit with
     * collectors suspends until each has taken the value. Late collectors never see earlier
     * events.
     */
    internal val deletedAggregatedActivitySharedFlow =
        MutableSharedFlow<AggregatedActivity>(replay = 0, extraBufferCapacity = 0)

    internal val latestAggregatedActivitySharedFlow =
        MutableSharedFlow<AggregatedActivity>(replay = 0, extraBufferCapacity = 0)

    internal val updatedAggregatedActivitySharedFlow =
        MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 0)

    /**
     * The helper is built with this repository and called through its invoke operator. Its Boolean
     * result is returned unchanged.
     */
    override suspend fun delete(byId: String): Boolean = withContext(dispatcher) {
        AggregatedActivityRepositoryDelete(this@AggregatedActivityRepository, byId)()
    }

    override suspend fun deleteActivities(olderThanTimestampInMillis: Long): Boolean {
        return withContext(dispatcher) {
            AggregatedActivityRepositoryDeleteActivities(this@AggregatedActivityRepository, olderThanTimestampInMillis)()
        }
    }

    override suspend fun deleteAllActivities(): DBError? {
        return withContext(dispatcher) {
            try {
                aggregatedActivityDao.deleteAllActivities()
                // The emit comes after the DAO call, so a failed delete signals nothing. An
                // exception thrown by the emit is also caught below.
                updatedAggregatedActivitySharedFlow.emit(true)
                null
            } catch (e: Exception) {
                notifyDatabaseError(e)
                // The caller gets null on success and the mapped DBError on failure, never both.
                e.mapExceptionToDBError()
            }
        }
    }

    override suspend fun fetchActivity(recordId: String): AggregatedActivity? {
        return withContext(dispatcher) {
            fetchActivityById(recordId)
        }
    }

    override suspend fun fetchActivities(
        startTime: Long,
        endTime: Long,
    ): List<AggregatedActivity> = withContext(dispatcher) {
        AggregatedActivityRepositoryFetchActivities(this@AggregatedActivityRepository, startTime, endTime)()
    }

    override suspend fun fetchActivities(since: Long): List<AggregatedActivity> =
        withContext(dispatcher) {
            // A null result from fetchActivitiesSince becomes an empty list, so callers never
            // receive null.
            fetchActivitiesSince(since) ?: emptyList()
        }

    /**
     * These getters expose the mutable flows as read-only Flow, so consumers collect but do not
     * emit through this interface.
     */
    override val deletedAggregatedActivityAsFlow: Flow<AggregatedActivity>
        get() =
        deletedAggregatedActivitySharedFlow

    override val latestAggregatedActivityAsFlow: Flow<AggregatedActivity>
        get() =
        latestAggregatedActivitySharedFlow

    override val updatedAggregatedActivityAsFlow: Flow<Boolean>
        get() =
        updatedAggregatedActivitySharedFlow

    override suspend fun insert(
        aggregatedActivityRecord: AggregatedActivity,
    ): Boolean = withContext(dispatcher) {
        var insertResult = false

        try {
            // If the DAO insert throws, nothing is emitted and the method returns false.
            aggregatedActivityDao.insert(aggregatedActivityRecord.toEntity())
            latestAggregatedActivitySharedFlow.emit(aggregatedActivityRecord)
            // The result is set after the latest-record emit but before the update signal. If that
            // last emit throws, the catch still reports the error while true is returned.
            insertResult = true
            updatedAggregatedActivitySharedFlow.emit(true)
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }

        insertResult
    }

    override suspend fun insertAll(
        aggregatedActivityRecords: List<AggregatedActivity>,
    ): Boolean = withContext(dispatcher) {
        var insertResult = false

        try {
            // The whole list goes to the DAO in one call. Records are then emitted one by one in
            // list order, followed by a single update signal. An empty list still emits true on
            // the updated flow.
            aggregatedActivityDao.insertAll(aggregatedActivityRecords.map { it.toEntity() })
            aggregatedActivityRecords.forEach {
                latestAggregatedActivitySharedFlow.emit(it)
            }
            updatedAggregatedActivitySharedFlow.emit(true)
            insertResult = true
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }

        insertResult
    }

    override suspend fun insertOrIgnore(aggregatedActivityRecords: List<AggregatedActivity>): DBError? {
        return withContext(dispatcher) {
            try {
                // Inserted records are not emitted on the latest flow here, only the update
                // signal.
                val insertRowIds =
                    aggregatedActivityDao.insertOrIgnore(
                        aggregatedActivityRecords.map {
                            it.toEntity()
                        }
                    )
                // A row id of -1 means the record was ignored; notify only if something was inserted
                if (insertRowIds.any { rowId -> rowId != -1L }) {
                    updatedAggregatedActivitySharedFlow.emit(true)
                }
                null
            } catch (e: Exception) {
                notifyDatabaseError(e)
                e.mapExceptionToDBError()
            }
        }
    }

    override suspend fun update(
        aggregatedActivityRecord: AggregatedActivity,
    ): Boolean = withContext(dispatcher) {
        updateAggregatedActivity(aggregatedActivityRecord)
    }

    companion object {
        /**
         * Both mappers copy the same eight fields one to one, so any field added to the model or
         * the entity must be added to both.
         */
        fun AggregatedActivityEntity.toData() =
            AggregatedActivity(
                recordId = recordId,
                activityType = activityType,
                platform = platform,
                value = value,
                startTime = startTime,
                endTime = endTime,
                creationTime = creationTime,
                lastUpdatedTime = lastUpdatedTime,
            )

        fun AggregatedActivity.toEntity() =
            AggregatedActivityEntity(
                recordId = recordId,
                activityType = activityType,
                platform = platform,
                value = value,
                startTime = startTime,
                endTime = endTime,
                creationTime = creationTime,
                lastUpdatedTime = lastUpdatedTime,
            )
    }
}
