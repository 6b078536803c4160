package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.persistence.daos.PenEventDao
import com.fendaria.coresdk.cgmkit.persistence.entities.PenEventEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenEventRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * `PenEventRepository` is a class responsible for handling the persistence and retrieval of `PenEvent` data.
 * It interacts with the `PenEventDao` to perform operations on `PenEventEntity` objects and emits events
 * related to the insertion and updating of pen events.
 *
 * @param penEventDao DAO for interacting with the persistent storage of `PenEventEntity` objects.
 * @param dispatcher The CoroutineDispatcher used for background operations, defaulting to `Dispatchers.IO`.
 */
class PenEventRepository(
    internal val penEventDao: PenEventDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IPenEventRepository, PersistenceEventPublisher() {

    // Shared flow that emits PenEvent objects when they are added.
    private val penEventsSharedFlow = MutableSharedFlow<PenEvent>()

    // Shared flow that emits a boolean when pen events are updated.
    internal val updatedPenEventsSharedFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * Returns a flow that emits each `PenEvent` after it has been persisted.
     */
    override val penEventsAsFlow: Flow<PenEvent>
        get() = penEventsSharedFlow

    /**
     * Returns a flow that emits `true` whenever pen events have been updated.
     */
    override val updatedPenEventsFlow: Flow<Boolean>
        get() = updatedPenEventsSharedFlow

    /**
     * Fetches all `PenEvent` entities from the database asynchronously.
     *
     * @return A list of `PenEvent` objects, or null if no records are found.
     */
    override suspend fun fetchPenEvents(): List<PenEvent>? = withContext(dispatcher) {
        FetchPenEventsLambda4(this@PenEventRepository)()
    }

    /**
     * Fetches all `PenEvent` entities after the given timestamp asynchronously.
     *
     * @param since The timestamp to filter pen events that occurred after.
     * @return A list of `PenEvent` objects filtered by the timestamp.
     */
    override suspend fun fetchPenEvents(since: Long): List<PenEvent>? = withContext(dispatcher) {
        FetchPenEventsLambda10(this@PenEventRepository, since)()
    }

    /**
     * Fetches all `PenEvent` entities within a specified time range asynchronously.
     *
     * @param startTime The start time of the range.
     * @param endTime The end time of the range.
     * @return A list of `PenEvent` objects found within the given time range.
     */
    override suspend fun fetchPenEvents(startTime: Long, endTime: Long): List<PenEvent> = withContext(dispatcher) {
        FetchPenEventsLambda2(this@PenEventRepository, startTime, endTime)()
    }

    /**
     * Fetches all `PenEvent` entities for a specific device manufacturer asynchronously.
     *
     * @param byManufacturer The manufacturer of the device.
     * @return A list of `PenEvent` objects for the given manufacturer.
     */
    override suspend fun fetchPenEvents(byManufacturer: PenManufacturer): List<PenEvent> = withContext(dispatcher) {
        try {
            penEventDao.fetchPenEvents(byManufacturer).map { it.toData() }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            listOf()
        }
    }

    /**
     * Fetches all `PenEvent` entities for a specific device ID asynchronously.
     *
     * @param byDeviceId The ID of the device.
     * @return A list of `PenEvent` objects for the given device.
     */
    override suspend fun fetchPenEvents(byDeviceId: String): List<PenEvent> = withContext(dispatcher) {
        try {
            penEventDao.fetchPenEvents(byDeviceId).map { it.toData() }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            listOf()
        }
    }

    /**
     * Fetches the latest `PenEvent` entity asynchronously.
     *
     * @return The latest `PenEvent` object, or null if no event is found.
     */
    override suspend fun fetchLatestPenEvent(): PenEvent? = withContext(dispatcher) {
        runFetchLatestPenEvent(this, penEventDao)
    }

    /**
     * Fetches a `PenEvent` entity by its record ID asynchronously.
     *
     * @param byRecordId The record ID of the pen event.
     * @return The `PenEvent` object for the given record ID, or null if not found.
     */
    override suspend fun fetchPenEvent(byRecordId: String): PenEvent? = withContext(dispatcher) {
        FetchPenEventLambda(this@PenEventRepository, byRecordId)()
    }

    /**
     * Fetches all `PenEvent` entities associated with a specific dose ID asynchronously.
     *
     * @param doseId The dose ID associated with the pen events.
     * @return A list of `PenEvent` objects for the given dose ID.
     */
    override suspend fun fetchPenEventsByDoseId(doseId: String): List<PenEvent> = withContext(dispatcher) {
        try {
            penEventDao.fetchPenEventsByDoseId(doseId).map { it.toData() }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            listOf()
        }
    }

    /**
     * Persists a list of `PenEvent` entities to the database asynchronously.
     *
     * @param penEvents The list of `PenEvent` objects to persist.
     * @return DBError if an error occurs during the insertion, or null if successful.
     */
    override suspend fun persistPenEvents(penEvents: List<PenEvent>): DBError? {
        return withContext(dispatcher) {
            try {
                val penEventEntities = penEvents.map { it.toEntity() }
                val results = penEventDao.persistPenEvents(penEventEntities)
                if (results.isNotEmpty() && !results.all { it == -1L }) {
                    for (penEvent in penEvents) {
                        penEventsSharedFlow.emit(penEvent)
                    }
                    updatedPenEventsSharedFlow.emit(true)
                }
                null
            } catch (ex: Exception) {
                notifyDatabaseError(ex)
                ex.mapExceptionToDBError()
            }
        }
    }

    /**
     * Inserts a list of `PenEvent` entities into the database and notifies the publisher.
     *
     * @param penEvents The list of `PenEvent` objects to insert.
     * @return DBError if an error occurs during the insertion, or null if successful.
     */
    override suspend fun insertAll(penEvents: List<PenEvent>): DBError? = withContext(dispatcher) {
        insertAllPenEvents(penEvents)
    }

    /**
     * Deletes all `PenEvent` entities from the database asynchronously.
     *
     * @return True if the deletion is successful, false otherwise.
     */
    override suspend fun deleteAllPenEvents(): Boolean {
        return performDeleteOperation {
            penEventDao.deleteAllPenEvents()
        }
    }

    /**
     * Deletes `PenEvent` entities by device ID asynchronously.
     *
     * @param byDeviceId The device ID associated with the pen events.
     * @return True if the deletion is successful, false otherwise.
     */
    override suspend fun deletePenEvents(byDeviceId: String): Boolean {
        return performDeleteOperation {
            penEventDao.deletePenEvents(byDeviceId)
        }
    }

    /**
     * Deletes `PenEvent` entities by manufacturer asynchronously.
     *
     * @param byManufacturer The manufacturer of the device.
     * @return True if the deletion is successful, false otherwise.
     */
    override suspend fun deletePenEvents(byManufacturer: PenManufacturer): Boolean {
        return performDeleteOperation {
            penEventDao.deletePenEvents(byManufacturer)
        }
    }

    /**
     * Deletes `PenEvent` entities since a specific timestamp asynchronously.
     *
     * @param since The timestamp to filter pen events.
     * @return True if the deletion is successful, false otherwise.
     */
    override suspend fun deletePenEvents(since: Long): Boolean {
        return performDeleteOperation {
            penEventDao.deletePenEventsOlderThan(since)
        }
    }

    /**
     * A helper function to handle delete operations asynchronously.
     *
     * @param deleteOperation A suspendable lambda representing the delete operation, returning the number of deleted rows.
     * @return True if the deletion is successful, false otherwise.
     */
    private suspend fun performDeleteOperation(deleteOperation: suspend () -> Int): Boolean {
        return withContext(dispatcher) {
            val deleteResult = false
            try {
                deleteOperation()
                true
            } catch (ex: Exception) {
                notifyDatabaseError(ex)
                deleteResult
            }
        }
    }

    companion object {
        /**
         * Converts a `PenEventEntity` object to a `PenEvent` data model.
         *
         * @return The converted `PenEvent` object.
         */
        fun PenEventEntity.toData(): PenEvent {
            return PenEvent(
                eventName,
                eventDescription,
                eventType,
                medication,
                medicationLong,
                medicationType,
                deviceID,
                deviceManufacturer,
                deviceModel,
                deviceFirmwareVersion,
                deviceHardwareVersion,
                deviceSoftwareVersion,
                recordID,
                CalculatedTime(eventTime, eventTimeCertainty),
                communicationTime?.let {
                    CalculatedTime(
                        it,
                        communicationTimeCertainty
                    )
                },
                CalculatedTime(recordedTime, recordedTimeCertainty),
                metaData = metaData,
                doseID = doseID,
                manufacturerInfo = manufacturerInfo
            )
        }

        /**
         * Converts a `PenEvent` to a `PenEventEntity` for database storage.
         *
         * @return The converted `PenEventEntity`.
         */
        fun PenEvent.toEntity(): PenEventEntity {
            return PenEventEntity(
                deviceID = deviceID,
                eventName = eventName,
                eventDescription = eventDescription,
                eventType = eventType,
                medication = medication,
                medicationLong = medicationLong,
                medicationType = medicationType,
                deviceManufacturer = deviceManufacturer,
                deviceModel = deviceModel,
                deviceFirmwareVersion = deviceFirmwareVersion,
                deviceHardwareVersion = deviceHardwareVersion,
                deviceSoftwareVersion = deviceSoftwareVersion,
                eventTime = eventTime.epochTime,
                eventTimeCertainty = eventTime.isCertain,
                communicationTime = communicationTime?.epochTime,
                communicationTimeCertainty = communicationTime?.isCertain ?: false,
                recordedTime = recordedTime.epochTime,
                recordedTimeCertainty = recordedTime.isCertain,
                metaData = metaData,
                doseID = doseID,
                manufacturerInfo = manufacturerInfo,
                recordID = recordID
            )
        }
    }
}
