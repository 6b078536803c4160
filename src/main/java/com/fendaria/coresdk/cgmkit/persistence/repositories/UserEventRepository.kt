package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.daos.UserEventRecordDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class UserEventRepository(
    internal val userEventRecordDAO: UserEventRecordDAO,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher(), IUserEventRepository {

    internal val deletedEventSharedFlow = MutableSharedFlow<UserEventRecord>()
    internal val createdEventSharedFlow = MutableSharedFlow<UserEventRecord>()
    internal val updatedEventSharedFlow = MutableSharedFlow<UserEventRecord>()
    /**
     * Emits true when at least one event record was newly inserted
     */
    private val restoredEventSharedFlow = MutableSharedFlow<Boolean>()

    override val deletedEventsFlow: Flow<UserEventRecord> = deletedEventSharedFlow
    override val createdEventsFlow: Flow<UserEventRecord> = createdEventSharedFlow
    override val updatedEventsFlow: Flow<UserEventRecord> = updatedEventSharedFlow
    override val restoredEventsFlow: Flow<Boolean> = restoredEventSharedFlow

    /**
     * This function tries to fetch the events from db
     * @param fromLastUpdatedTime the last updated epoch time of last events
     * @return list of user events record
     */
    override suspend fun getEvents(fromLastUpdatedTime: Long): List<UserEventRecord> = withContext(dispatcher) {
        try {
            userEventRecordDAO.getEvents(fromLastUpdatedTime)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            emptyList()
        }
    }

    /**
     * This function tries to fetch the events between start and end time
     * @param ofEventType the event types to fetch from db
     * @param startTime the start time of the events to fetch from db
     * @param endTime the end time of the events to fetch from db
     * @return list of user events record or empty if no  records
     */
    override suspend fun getEvents(
        ofEventType: List<Int>,
        startTime: Long,
        endTime: Long
    ): List<UserEventRecord> = withContext(dispatcher) {
        userEventRecordDAO.getEvents(ofEventType, startTime, endTime)
    }

    /**
     * This function tries to fetch the events from the given time on
     * @param ofEventType the event types to fetch from db
     * @param fromTimeInMillis the start time of the events to fetch from db
     * @return list of user events record or empty if no  records
     */
    override suspend fun getEvents(
        ofEventType: List<Int>,
        fromTimeInMillis: Long
    ): List<UserEventRecord> = withContext(dispatcher) {
        userEventRecordDAO.getEvents(ofEventType, fromTimeInMillis)
    }

    /**
     * This function tries to fetch all the latest events from db
     * @return list of user events record
     */
    override suspend fun getEvents(): List<UserEventRecord> = withContext(dispatcher) {
        userEventRecordDAO.getEvents()
    }

    override suspend fun delete(eventID: Long) {
        withContext(dispatcher) {
            try {
                userEventRecordDAO.fetchAndDeleteByEventId(eventID)?.let {
                    deletedEventSharedFlow.emit(it)
                }
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
            }
        }
    }

    override suspend fun deleteAll() {
        withContext(dispatcher) {
            userEventRecordDAO.deleteAll()
        }
    }

    override suspend fun deleteEventWithUuid(uuid: UUID, ofEventType: EventType) {
        withContext(dispatcher){
            try {
                userEventRecordDAO.fetchAndDeleteByUuid(uuid, ofEventType.value)?.let {
                    deletedEventSharedFlow.emit(it)
                }
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
            }
        }
    }

    override suspend fun getEvent(eventID: Long): UserEventRecord? = withContext(dispatcher) {
        userEventRecordDAO.getEvent(eventID)
    }

    override suspend fun getEventWithUuid(uuid: UUID, ofEventType: EventType): UserEventRecord? = withContext(dispatcher){
        userEventRecordDAO.getEventWithUuid(uuid, ofEventType.value)
    }
    override suspend fun getUserEventRecords(
        ofEventType: List<Int>,
        startDate: Long,
        endDate: Long
    ): List<UserEventRecord> = withContext(dispatcher) {
        return@withContext userEventRecordDAO.getEvents(ofEventType, startDate, endDate)
    }

    override suspend fun insert(eventRecord: UserEventRecord) {
        withContext(dispatcher) {
            try {
                userEventRecordDAO.insert(eventRecord)
                if (eventRecord.eventID != 0L) {
                    updatedEventSharedFlow.emit(eventRecord)
                } else {
                    createdEventSharedFlow.emit(eventRecord)
                }
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }
    }

    override suspend fun insertOrIgnore(eventRecords: List<UserEventRecord>): DBError? = withContext(dispatcher) {
        return@withContext try {
            // Records that already exist are ignored and not inserted.
            val rowId = userEventRecordDAO.insertOrIgnore(eventRecords)
            if(rowId.all { it == -1L }) {
                //Event was not inserted since record already exists, do nothing and return
            } else {
                //Atleast 1 event was inserted, therefore notify the restored event sharedflow listeners
                restoredEventSharedFlow.emit(true)
            }
            return@withContext null
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            return@withContext exception.mapExceptionToDBError()
        }
    }
}
