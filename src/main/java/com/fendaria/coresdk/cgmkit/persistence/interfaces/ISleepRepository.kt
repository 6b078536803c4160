package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.coresdk.cgmkit.health.models.DiscreteSleep
import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity
import kotlinx.coroutines.flow.Flow

interface ISleepRepository {

    suspend fun fetchSleepEvents(startTime: Long, endTime: Long, forDisplay: Boolean = false): MutableList<SleepEvent>?
    suspend fun fetchSleepEvents(since: Long, forDisplay: Boolean = false): MutableList<SleepEvent>?


    suspend fun insertSleepEvents(sleepEvents: MutableList<SleepEvent>): Boolean?
    val latestSleepEventFlow: Flow<MutableList<SleepEvent>>
    suspend fun insertSleepEventsOrIgnore(sleepEvents: MutableList<SleepEventEntity>): DBError
    suspend fun fetchSleepEvents(sourceRecordIds: MutableList<String>): MutableList<SleepEvent>?

    suspend fun deleteSleepEvents(eventIds: MutableList<String>): Boolean?
    val sleepEventDeletedFlow: Flow<MutableList<SleepEvent>>
    suspend fun delete(sourceRecordIds: MutableList<String>): MutableList<String>?
    suspend fun delete(olderThanTimestampInMillis: Long): Boolean?

    val updatedSleepEventFlow: Flow<Boolean>
    suspend fun deleteSleepEvent(eventId: String): Boolean?
    suspend fun deleteAllSleepEvents(): Boolean?


    suspend fun fetchSleepEvent(eventId: String, forDisplay: Boolean = false): SleepEvent?


    suspend fun deleteDiscreteSleep(olderThan: Long): Boolean?
    suspend fun insertDiscreteSleep(discreteSleepEvents: MutableList<DiscreteSleep>): Boolean?
    val latestDiscreteSleepFlow: Flow<MutableList<DiscreteSleep>>
    val discreteSleepDeletedFlow: Flow<MutableList<DiscreteSleep>>
    suspend fun deleteAllDiscreteSleep(): Boolean?
    suspend fun deleteAllDiscreteSleep(sourceRecordIds: MutableList<String>): MutableList<DiscreteSleep>?
    suspend fun fetchSleepEventsByProcessedIds(processedIds: MutableList<String>): MutableList<SleepEvent>?
    suspend fun fetchSleepEventsWithTolerance(startDate: Long, endDate: Long, tolerance: Long = TimeInterval.oneHour): MutableList<SleepEvent>?
}
