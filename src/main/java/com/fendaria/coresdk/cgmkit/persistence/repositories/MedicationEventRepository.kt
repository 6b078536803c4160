/*
 * Stores and reads medication events through the DAO, running every call on the given dispatcher
 * (IO by default) and converting between entity and domain model with the companion extension
 * functions. Reads report exceptions through notifyDatabaseError and then return an empty list or
 * null. Writes report failure as false or a DBError. Successful writes also emit on shared flows:
 * a single insert emits the event and an update signal, a delete emits the removed event and an
 * update signal, and a bulk insert emits only the update signal. These flows have no replay or
 * buffer, so emit waits for current collectors, and values emitted while nobody collects are
 * dropped.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.daos.MedicationEventDao
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationEventEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IMedicationEventRepository
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.MedicationEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MedicationEventRepository(
    private val medicationEventDao: MedicationEventDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher(), IMedicationEventRepository {

    private val deletedMedicationEventSharedFlow = MutableSharedFlow<MedicationEvent>()
    override val deletedMedicationEventFlow: Flow<MedicationEvent>
        get() = deletedMedicationEventSharedFlow

    private val insertedMedicationEvent = MutableSharedFlow<MedicationEvent>()
    override val latestMedicationEventFlow: Flow<MedicationEvent>
        get() = insertedMedicationEvent

    /**
     * Only true is ever emitted, so this acts as a plain "something changed" signal for all kinds
     * of writes.
     */
    private val updatedMedicationEventSharedFlow = MutableSharedFlow<Boolean>()
    override val updatedMedicationEventFlow: Flow<Boolean>
        get() = updatedMedicationEventSharedFlow

    override suspend fun fetchMedicationEvents(startTime: Long, endTime: Long): List<MedicationEvent> {
        return withContext(dispatcher) {
            try {
                medicationEventDao.getEvents(startTime, endTime)
                    .map { it.toData() }
            } catch (e: Exception) {
                // The error is reported and swallowed, so callers cannot tell a failed query from
                // a range with no events.
                notifyDatabaseError(e)
                emptyList()
            }
        }
    }

    override suspend fun fetchMedicationEvents(since: Long): List<MedicationEvent> {
        return withContext(dispatcher) {
            try {
                medicationEventDao.getEvents(since)
                    .map { it.toData() }
            } catch (e: Exception) {
                notifyDatabaseError(e)
                emptyList()
            }
        }
    }

    override suspend fun fetchMedicationEvent(byEventId: String): MedicationEvent? {
        return withContext(dispatcher) {
            try {
                // A missing row yields null, the same result as a failed query.
                medicationEventDao.getEvent(byEventId)?.let { it.toData() }
            } catch (e: Exception) {
                notifyDatabaseError(e)
                null
            }
        }
    }

    override suspend fun insertOrIgnore(medicationEvents: List<MedicationEventEntity>): DBError? {
        return withContext(dispatcher) {
            try {
                val results = medicationEventDao.insertOrIgnore(medicationEvents)
                // -1 marks a row that was ignored
                val inserted = results.any { it.toLong() != -1L }
                if (inserted) {
                    updatedMedicationEventSharedFlow.emit(true)
                }
                // Null means success, even when every row was ignored as a duplicate.
                null
            } catch (e: Exception) {
                notifyDatabaseError(e)
                e.mapExceptionToDBError()
            }
        }
    }

    override suspend fun insert(medicationEvent: MedicationEvent): Boolean {
        return withContext(dispatcher) {
            try {
                medicationEventDao.insert(medicationEvent.toEntity())
                // Both emissions happen only after the DAO insert returns, so collectors never see
                // an event that failed to store.
                insertedMedicationEvent.emit(medicationEvent)
                updatedMedicationEventSharedFlow.emit(true)
                true
            } catch (e: Exception) {
                notifyDatabaseError(e)
                false
            }
        }
    }

    override suspend fun delete(byEventId: String): Boolean {
        return withContext(dispatcher) {
            runCatching {
                // The DAO returns the removed entity, or null when no row matched the id.
                medicationEventDao.fetchAndDeleteByEventId(byEventId)
            }.onSuccess { event ->
                if (event != null) {
                    deletedMedicationEventSharedFlow.emit(event.toData())
                    updatedMedicationEventSharedFlow.emit(true)
                }
            }.map { event ->
                event != null
            }.getOrElse {
                // Any failure from the fetch-and-delete or from the emissions ends here, is
                // reported, and becomes false.
                notifyDatabaseError(it as Exception)
                false
            }
        }
    }

    companion object {
        fun MedicationEventEntity.toData(): MedicationEvent {
            return MedicationEvent(
                eventId = eventId,
                lastUpdatedTime = lastUpdatedTime,
                medicationEventTime = medicationEventTime,
                creationTime = creationTime,
                dose = dose,
                deliveryType = deliveryType,
                genericName = genericName,
                isCurated = isCurated,
                isCustomDose = isCustomDose,
                medicationName = medicationName,
                sourcePlatform = sourcePlatform,
                notes = notes,
                photoData = photoData,
                metadata = metadata
            ).apply {
                // The record id is not a constructor parameter, so it is copied after construction
                // to keep the domain object tied to its database row.
                databaseRecordId = this@toData.databaseRecordId
            }
        }

        fun MedicationEvent.toEntity(): MedicationEventEntity {
            return MedicationEventEntity(
                eventId = eventId,
                lastUpdatedTime = lastUpdatedTime,
                medicationEventTime = medicationEventTime,
                creationTime = creationTime,
                dose = dose,
                deliveryType = deliveryType,
                genericName = genericName,
                isCurated = isCurated,
                isCustomDose = isCustomDose,
                medicationName = medicationName,
                sourcePlatform = sourcePlatform,
                notes = notes,
                photoData = photoData,
                metadata = metadata
            ).also {
                // This copies the record id back onto the entity, so a round trip through toData
                // and toEntity keeps the same database row id.
                it.databaseRecordId = databaseRecordId
            }
        }
    }
}
