/*
 * Defines a suspending store of user event records: lookup by numeric id or by UUID plus event
 * type, queries by type codes with time bounds or by update time, inserts, deletes, and Flow
 * streams of changes.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import java.util.UUID
import kotlinx.coroutines.flow.Flow

interface IUserEventRepository {
    suspend fun getEvents(): List<UserEventRecord>
    suspend fun delete(eventID: Long)
    suspend fun getEvent(eventID: Long): UserEventRecord?
    suspend fun getEventWithUuid(uuid: UUID, ofEventType: EventType): UserEventRecord?
    suspend fun insert(eventRecord: UserEventRecord)
    /**
     * These queries take event types as raw Int codes, unlike the UUID lookups, which take
     * EventType.
     */
    suspend fun getEvents(ofEventType: List<Int>, fromTimeInMillis: Long): List<UserEventRecord>
    suspend fun getEvents(ofEventType: List<Int>, startTime: Long, endTime: Long): List<UserEventRecord>
    suspend fun getUserEventRecords(ofEventType: List<Int>, startDate: Long, endDate: Long): List<UserEventRecord>
    suspend fun getEvents(fromLastUpdatedTime: Long): List<UserEventRecord>
    suspend fun insertOrIgnore(eventRecords: List<UserEventRecord>): DBError?
    suspend fun deleteAll()
    /**
     * Observers can follow created, updated and deleted records here, while a restore is signalled
     * only as a Boolean, not as a record.
     */
    val createdEventsFlow: Flow<UserEventRecord>
    val updatedEventsFlow: Flow<UserEventRecord>
    val deletedEventsFlow: Flow<UserEventRecord>
    val restoredEventsFlow: Flow<Boolean>
    suspend fun deleteEventWithUuid(uuid: UUID, ofEventType: EventType)
}
