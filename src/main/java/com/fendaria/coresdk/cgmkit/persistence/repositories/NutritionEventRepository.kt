/*
 * Reads and writes nutrition events through the DAO, running each call on the injected dispatcher
 * and converting between entity and model with the companion extension functions. Successful
 * changes are announced on shared flows. insert emits the event and then a true signal, and delete
 * emits the removed event and then the signal. The bulk operations emit only the signal, and only
 * when at least one row changed. DAO failures are passed to notifyDatabaseError and turned into an
 * empty list, null, false or a DBError rather than rethrown.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.daos.NutritionEventDao
import com.fendaria.coresdk.cgmkit.persistence.entities.NutritionEventEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.INutritionEventRepository
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.NutritionEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO. Passing another one changes where every DAO call and
 * flow emission runs.
 */
class NutritionEventRepository constructor(
    private val nutritionEventDao: NutritionEventDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher(), INutritionEventRepository {

    /**
     * These shared flows have no replay and no buffer. An emission reaches only collectors that
     * are active at that moment and suspends the mutating call until each of them takes the value.
     */
    private val deletedNutritionEventSharedFlow = MutableSharedFlow<NutritionEvent>()
    /**
     * Only true is ever emitted here, so collectors should treat it as a "something changed"
     * signal, not as a status.
     */
    private val updatedNutritionEventSharedFlow = MutableSharedFlow<Boolean>()
    private val insertedNutritionEventSharedFlow = MutableSharedFlow<NutritionEvent>()

    override val deletedNutritionEventFlow: Flow<NutritionEvent> = deletedNutritionEventSharedFlow

    override val updatedNutritionEventFlow: Flow<Boolean>
        get() = updatedNutritionEventSharedFlow

    /**
     * Carries only events added through insert, not rows added by insertOrIgnore, and gives new
     * collectors nothing already stored.
     */
    override val latestNutritionEventAsFlow: Flow<NutritionEvent>
        get() {
        return insertedNutritionEventSharedFlow
    }

    /**
     * On failure this returns an empty list, which callers cannot tell apart from a range that has
     * no events.
     */
    override suspend fun fetchNutritionEvents(startTime: Long, endTime: Long): List<NutritionEvent> {
        return withContext(dispatcher) {
            try {
                nutritionEventDao.getEvents(startTime, endTime).map { it.toData() }
            } catch (e: Exception) {
                notifyDatabaseError(e)
                listOf<NutritionEvent>()
            }
        }
    }

    /**
     * Same conversion and error handling as the range overload, filtered by last-updated time
     * instead.
     */
    override suspend fun fetchNutritionEvents(fromLastUpdatedTime: Long): List<NutritionEvent> {
        return withContext(dispatcher) {
            try {
                nutritionEventDao.getEvents(fromLastUpdatedTime).map { it.toData() }
            } catch (e: Exception) {
                notifyDatabaseError(e)
                listOf<NutritionEvent>()
            }
        }
    }

    /**
     * The DAO returns the removed entity or null. With null, the method returns false and emits
     * nothing. Otherwise it emits the deleted event before the update signal.
     */
    override suspend fun delete(byEventId: String): Boolean {
        return withContext(dispatcher) {
            try {
                val deleted =
                    nutritionEventDao.fetchAndDeleteByEventId(byEventId)?.let {
                        deletedNutritionEventSharedFlow.emit(it.toData())
                        updatedNutritionEventSharedFlow.emit(true)
                        true
                    } ?: run { false }
                deleted
            } catch (exception: Throwable) {
                notifyDatabaseError(exception as Exception)
                false
            }
        }
    }

    /**
     * Returns null on success even when nothing was deleted; only a count above zero emits the
     * update signal. Any exception becomes DBError.BadData, unlike insertOrIgnore, which maps it
     * with mapExceptionToDBError.
     */
    override suspend fun deleteAllEvents(): DBError? {
        return withContext(dispatcher) {
            try {
                val count = nutritionEventDao.deleteAll()
                if (count > 0) {
                    updatedNutritionEventSharedFlow.emit(true)
                }
                null
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
                DBError.BadData(exception)
            }
        }
    }

    /**
     * Null means either no matching row or a database error; the error case is visible only
     * through notifyDatabaseError.
     */
    override suspend fun fetchNutritionEvent(byEventId: String): NutritionEvent? {
        return withContext(dispatcher) {
            try {
                nutritionEventDao.getEvent(byEventId)?.let { it.toData() }
            } catch (e: Exception) {
                notifyDatabaseError(e)
                null
            }
        }
    }

    /**
     * The flows are emitted only after the DAO insert returns. A failed insert emits nothing and
     * is reported only to notifyDatabaseError, not to the caller.
     */
    override suspend fun insert(eventRecord: NutritionEvent) {
        return withContext(dispatcher) {
            try {
                nutritionEventDao.insert(eventRecord.toEntity())
                insertedNutritionEventSharedFlow.emit(eventRecord)
                updatedNutritionEventSharedFlow.emit(true)
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }
    }

    /**
     * Takes entities directly, so no toEntity conversion happens here. Example: row ids [-1, 42]
     * emit the signal, while [-1, -1] or an empty input list emit nothing and still return null.
     */
    override suspend fun insertOrIgnore(eventRecords: List<NutritionEventEntity>):
            DBError? {
        return withContext(dispatcher) {
            try {
                val rowIds = nutritionEventDao.insertOrIgnore(eventRecords)
                if (rowIds.any { it != -1L }) {
                    // Did insert a record if any of results of rowIds is
                    // not equal to -1
                    updatedNutritionEventSharedFlow.emit(true)
                }
                null
            } catch (e: Exception) {
                notifyDatabaseError(e)
                e.mapExceptionToDBError()
            }
        }
    }

    companion object {
        /**
         * databaseRecordId is copied after construction so the stored row id survives the
         * conversion in both directions.
         */
        fun NutritionEventEntity.toData(): NutritionEvent {
            return NutritionEvent(
                eventId = eventId,
                startTime = startTime,
                endTime = endTime,
                creationDate = creationDate,
                mealType = mealType,
                foodItem = foodItem,
                fiber = fiber,
                carbsTotal = carbsTotal,
                fatTotal = fatTotal,
                protein = protein,
                calories = calories,
                sugar = sugar,
                sourcePlatform = sourcePlatform,
                sourceId = sourceId,
                sourceName = sourceName,
                sourceVersion = sourceVersion,
                metadata = metadata,
                lastUpdatedTime = lastUpdatedTime,
                photoData = photoData,
            ).also {
                it.databaseRecordId = databaseRecordId
            }
        }

        /**
         * This mirrors toData field for field, so a field added to one mapping must be added to
         * the other.
         */
        fun NutritionEvent.toEntity(): NutritionEventEntity {
            return NutritionEventEntity(
                eventId = eventId,
                startTime = startTime,
                endTime = endTime,
                creationDate = creationDate,
                mealType = mealType,
                foodItem = foodItem,
                fiber = fiber,
                carbsTotal = carbsTotal,
                fatTotal = fatTotal,
                protein = protein,
                calories = calories,
                sugar = sugar,
                sourcePlatform = sourcePlatform,
                sourceId = sourceId,
                sourceName = sourceName,
                sourceVersion = sourceVersion,
                metadata = metadata,
                lastUpdatedTime = lastUpdatedTime,
                photoData = photoData,
            ).also {
                it.databaseRecordId = databaseRecordId
            }
        }
    }
}
