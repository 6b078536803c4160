/*
 * Declares storage for two sleep record kinds, SleepEvent and DiscreteSleep. Each kind has its own
 * suspend insert, fetch and delete members, plus Flow properties through which callers observe
 * inserts, deletions and updates.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.coresdk.cgmkit.health.models.DiscreteSleep
import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity
import kotlinx.coroutines.flow.Flow

interface ISleepRepository {

    /**
     * Kotlin picks the overload by argument type, so fetchSleepEvents(100L, 200L) selects this
     * range form and fetchSleepEvents(100L, true) selects the since form below. Implementations
     * inherit the false default for forDisplay and cannot redeclare it.
     */
    suspend fun fetchSleepEvents(startTime: Long, endTime: Long, forDisplay: Boolean = false): List<SleepEvent>
    suspend fun fetchSleepEvents(since: Long, forDisplay: Boolean = false): List<SleepEvent>


    suspend fun insertSleepEvents(sleepEvents: List<SleepEvent>): Boolean
    val latestSleepEventFlow: Flow<List<SleepEvent>>
    /**
     * Takes persistence entities rather than domain models, and reports its outcome as a nullable
     * DBError instead of the Boolean returned by insertSleepEvents.
     */
    suspend fun insertSleepEventsOrIgnore(sleepEvents: List<SleepEventEntity>): DBError?
    suspend fun fetchSleepEvents(sourceRecordIds: List<String>): List<SleepEvent>

    suspend fun deleteSleepEvents(eventIds: List<String>): Boolean
    val sleepEventDeletedFlow: Flow<List<SleepEvent>>
    suspend fun delete(sourceRecordIds: List<String>): List<String>
    suspend fun delete(olderThanTimestampInMillis: Long): Boolean

    val updatedSleepEventFlow: Flow<Boolean>
    suspend fun deleteSleepEvent(eventId: String): Boolean
    suspend fun deleteAllSleepEvents(): Boolean


    suspend fun fetchSleepEvent(eventId: String, forDisplay: Boolean = false): SleepEvent?


    suspend fun deleteDiscreteSleep(olderThan: Long): Boolean
    suspend fun insertDiscreteSleep(discreteSleepEvents: List<DiscreteSleep>): Boolean
    val latestDiscreteSleepFlow: Flow<List<DiscreteSleep>>
    val discreteSleepDeletedFlow: Flow<List<DiscreteSleep>>
    suspend fun deleteAllDiscreteSleep(): Boolean
    /**
     * Returns a nullable list of DiscreteSleep, whereas the overload with no arguments returns
     * Boolean.
     */
    suspend fun deleteAllDiscreteSleep(sourceRecordIds: List<String>): List<DiscreteSleep>?
    suspend fun fetchSleepEventsByProcessedIds(processedIds: List<String>): List<SleepEvent>
    suspend fun fetchSleepEventsWithTolerance(startDate: Long, endDate: Long, tolerance: Long = TimeInterval.oneHour): List<SleepEvent>
}
