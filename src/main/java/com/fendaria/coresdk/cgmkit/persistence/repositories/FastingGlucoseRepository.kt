/*
 * Stores fasting glucose events through FastingGlucoseDao and announces changes to observers.
 * Every operation switches to the injected dispatcher, which defaults to Dispatchers.IO. Each
 * operation catches any exception, passes it to the inherited notifyDatabaseError, and returns a
 * fallback value instead of rethrowing. Successful writes push the affected record or a true
 * signal into three shared flows, which are exposed below as read-only Flow properties. The
 * companion mappers convert between the model and the database entity in both directions.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.daos.FastingGlucoseDao
import com.fendaria.coresdk.cgmkit.persistence.entities.FastingGlucoseEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IFastingGlucoseRepository
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.FastingGlucose
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class FastingGlucoseRepository(
    private val fastingGlucoseDao: FastingGlucoseDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher(), IFastingGlucoseRepository
{
    // These shared flows use the default configuration, with no replay and no buffer. An emit
    // suspends until every current subscriber takes the value, and the value is dropped if no one
    // is collecting.
    private val deletedFastingGlucoseSharedFlow: MutableSharedFlow<FastingGlucose> = MutableSharedFlow()
    private val updatedFastingGlucoseSharedFlow = MutableSharedFlow<Boolean>()
    private val insertedFastingGlucoseSharedFlow = MutableSharedFlow<FastingGlucose>()

    // +FastingGlucose
    override suspend fun insert(eventRecord: FastingGlucose): Boolean = withContext(dispatcher) {
        try {
            fastingGlucoseDao.insert(eventRecord.toEntity())
            // Emits run only after the DAO insert returns, so a failed insert announces nothing.
            // Observers of the inserted record hear first, and the general update signal follows.
            insertedFastingGlucoseSharedFlow.emit(eventRecord)
            updatedFastingGlucoseSharedFlow.emit(true)
            true
        }
        catch (exception: Exception) {
            notifyDatabaseError(exception)
            false
        }
    }

    // +Batch
    override suspend fun insertOrIgnore(eventRecords: List<FastingGlucoseEntity>): DBError? = withContext(dispatcher) {
        try {
            val entity = fastingGlucoseDao.insertOrIgnore(eventRecords)
            // A -1 entry in the returned row ids is treated as a skipped row. For example, [-1, 7]
            // still triggers the update, while an all -1 or empty result emits nothing.
            if(entity.any {it != -1L}) {
                updatedFastingGlucoseSharedFlow.emit(true)
            }
            null
        }
        catch (exception: Exception) {
            notifyDatabaseError(exception)
            exception.mapExceptionToDBError()
        }
    }

    // +Fetch by event id
    override suspend fun fetch(byEventId: String): FastingGlucose? = withContext(dispatcher) {
        try {
            // The caller gets null both when the id is absent and when the query throws.
            fastingGlucoseDao.getEvent(eventId = byEventId)?.toData()
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            null
        }
    }

    // +Fetch by Date Range
    override suspend fun fetch(startTime: Long, endTime: Long): List<FastingGlucose> = withContext(dispatcher) {
        try {
            // A failed range query looks the same to callers as an empty range.
            fastingGlucoseDao.getEvents(startTime, endTime).map { it.toData() }
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            emptyList()
        }
    }

    // +Delete by event id
    override suspend fun delete(byEventId: String): Boolean = withContext(dispatcher) {
        try {
            // The DAO returns the removed entity, if any. It is mapped back to the model, so
            // deletion observers receive the full record.
            fastingGlucoseDao.fetchAndDelete(eventId = byEventId)?.also {
                deletedFastingGlucoseSharedFlow.emit(it.toData())
                updatedFastingGlucoseSharedFlow.emit(true)
            }
            // True is returned even when no row matched the id. Only an exception yields false.
            true
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            false
        }
    }

    override suspend fun delete(olderThan: Long): Unit = withContext(dispatcher) {
        try {
            val deletedCount = fastingGlucoseDao.delete(olderThan)
            // Zero removed rows produces no update signal, so observers are not woken needlessly.
            if (deletedCount > 0) {
                updatedFastingGlucoseSharedFlow.emit(true)
            }
        }
        catch (exception: Exception) {
            notifyDatabaseError(exception)
        }
    }

    override suspend fun deleteAll() : DBError? = withContext(dispatcher) {
        try {
            val deletedCount = fastingGlucoseDao.deleteAll()
            if(deletedCount>0) {
                updatedFastingGlucoseSharedFlow.emit(true)
            }
            null
        } catch (e: Exception) {
            notifyDatabaseError(e)
            // Any failure here is reported as BadData, whereas insertOrIgnore maps the exception
            // through mapExceptionToDBError.
            DBError.BadData(e)
        }
    }

    companion object {
        fun FastingGlucoseEntity.toData() = FastingGlucose(
            eventId = eventId,
            creationDate=creationDate,
            lastUpdatedTime = lastUpdatedTime,
            eventTime= eventTime,
            notes = notes,
            manualGlucoseValue = manualGlucoseValue,
            photoData = photoData,
            metadata = metadata
        ).also {
            // databaseRecordId is copied after construction, so the row identity survives the
            // round trip between model and entity.
            it.databaseRecordId = this.databaseRecordId
        }

        fun FastingGlucose.toEntity() = FastingGlucoseEntity(
            eventId = eventId,
            creationDate = creationDate,
            lastUpdatedTime = lastUpdatedTime,
            eventTime = eventTime,
            notes = notes,
            manualGlucoseValue = manualGlucoseValue,
            photoData = photoData,
            metadata = metadata
        ).also {
            it.databaseRecordId = this.databaseRecordId
        }
    }

    override val deletedFastingGlucoseFlow: Flow<FastingGlucose>
        get() {
        return deletedFastingGlucoseSharedFlow
    }
    override val updatedFastingGlucoseFlow: Flow<Boolean>
        get() {
        return updatedFastingGlucoseSharedFlow
    }
    // This property exposes the insert flow, so it carries only records added through insert and
    // not batch inserts.
    override val latestFastingGlucoseFlow: Flow<FastingGlucose>
        get() {
        return insertedFastingGlucoseSharedFlow
    }
}
