/*
 * Stores, reads and deletes sleep events and discrete sleep records through two DAOs, converting
 * rows to health models and back with the companion extension functions. Each database call is
 * wrapped so that a failure is passed to notifyDatabaseError and the caller gets a fallback such
 * as false, null, an empty list or a DBError. Successful changes are published on shared flows:
 * any change to sleep events sends true on the update flow, and inserted or deleted sleep events
 * go out as lists filtered to a positive asleepDuration. Discrete sleep inserts and source-id
 * deletes have their own flows, but its bulk and age-based deletes publish nothing.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.health.models.DiscreteSleep
import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import com.fendaria.coresdk.cgmkit.persistence.daos.DiscreteSleepDao
import com.fendaria.coresdk.cgmkit.persistence.daos.SleepEventDao
import com.fendaria.coresdk.cgmkit.persistence.entities.DiscreteSleepEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.ISleepRepository
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Backs ISleepRepository and inherits notifyDatabaseError from PersistenceEventPublisher, which
 * every catch block here uses to report failures.
 */
class SleepRepository(
    internal val sleepEventDao: SleepEventDao,
    internal val discreteSleepDao: DiscreteSleepDao
) : PersistenceEventPublisher(), ISleepRepository {

    companion object {
        /**
         * Batch size for insertSleepEvents: 25 events are written as chunks of 10, 10 and 5.
         */
        const val SLEEP_EVENTS_INSERT_RECORDS_MAX_SIZE = 10

        /**
         * databaseRecordId is copied in an also block after construction, so the row id survives
         * the conversion in both directions.
         */
        fun DiscreteSleepEntity.toData(): DiscreteSleep =
            DiscreteSleep(this.sourcePlatform, this.creationTime, this.lastUpdatedTime, this.sleepType,
                this.startTime, this.endTime, this.isManuallyEntered, this.sourceId,
                this.sourceName, this.sourceVersion, this.eventId, this.metadata,
                this.sourceRecordId).also { it.databaseRecordId = this.databaseRecordId }

        fun DiscreteSleep.toEntity(): DiscreteSleepEntity =
            DiscreteSleepEntity(this.eventId, this.sourcePlatform, this.creationTime, this.lastUpdatedTime,
                this.sleepType, this.startTime, this.endTime, this.isManuallyEntered, this.sourceId,
                this.sourceName, this.sourceVersion, this.metadata, this.sourceRecordId)
                .also { it.databaseRecordId = this.databaseRecordId }

        fun SleepEventEntity.toData(): SleepEvent =
            SleepEvent(this.eventId, this.creationTime, this.lastUpdatedTime, this.startTime, this.endTime, this.asleepDuration, this.metadata, this.sourceRecordId, this.sourceId, this.processedRecordId)
                .also { it.databaseRecordId = this.databaseRecordId }

        /**
         * Metadata is serialized to JSON with the shared Gson instance before storage.
         */
        fun SleepEvent.toEntity(): SleepEventEntity {
            // If serialization runs out of memory, the event is still saved, with an empty string
            // as its metadata.
            val metadata = try {
                JsonHelper.commonGson.toJson(this.metadata)
            } catch (ex: OutOfMemoryError) {
                ""
            }
            return SleepEventEntity(this.eventId, this.creationTime, this.lastUpdatedTime, this.startTime, this.endTime, this.asleepDuration, metadata, this.sourceRecordId, this.processedRecordId, this.sourceId)
                .also { it.databaseRecordId = this.databaseRecordId }
        }

    }

    /**
     * These flows are built with no replay or extra buffer, so a value emitted while nothing
     * collects is lost, and emit suspends until every active collector has taken it.
     */
    internal val latestSleepEventSharedFlow = MutableSharedFlow<List<SleepEvent>>()
    private val latestDiscreteSleepSharedFlow = MutableSharedFlow<List<DiscreteSleep>>()
    private val sleepEventDeletedSharedFlow = MutableSharedFlow<List<SleepEvent>>()
    private val discreteSleepDeletedSharedFlow = MutableSharedFlow<List<DiscreteSleep>>()

    /**
     * Carries only a "sleep events changed" signal; collectors get true and must query again for
     * the data.
     */
    internal val updatedSleepEventSharedFlow = MutableSharedFlow<Boolean>()

    /**
     * Example: the DAO removes 3 rows, so true is emitted and true returned; with 0 rows nothing
     * is emitted and false is returned.
     */
    override suspend fun delete(olderThanTimestampInMillis: Long): Boolean {
        val changes = runCatching { sleepEventDao.delete(olderThanTimestampInMillis) }

        if (changes.isSuccess && changes.getOrThrow() > 0) {
            updatedSleepEventSharedFlow.emit(true)
        }

        return changes.map { it > 0 }.getOrElse { exception ->
            notifyDatabaseError(exception as Exception)
            false
        }
    }

    /**
     * The DAO returns the rows it removed, which are both published and returned. An empty list
     * means nothing matched, while null means the call failed.
     */
    override suspend fun deleteAllDiscreteSleep(sourceRecordIds: List<String>): List<DiscreteSleep>? {
        return try {
            val fetchAndDeleteDiscreteSleepList =
                discreteSleepDao.fetchAndDeleteBySourceRecordIds(sourceRecordIds)

            if (fetchAndDeleteDiscreteSleepList.isNotEmpty()) {
                discreteSleepDeletedSharedFlow.emit(fetchAndDeleteDiscreteSleepList.map { it.toData() })
            }

            fetchAndDeleteDiscreteSleepList.map { it.toData() }
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            null
        }
    }

    /**
     * Unlike the source-id variant, this does not publish the removed records.
     */
    override suspend fun deleteAllDiscreteSleep(): Boolean {
        return try {
            discreteSleepDao.deleteAll() > 0
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            false
        }
    }

    /**
     * The update signal is sent only when at least one row was removed.
     */
    override suspend fun deleteAllSleepEvents(): Boolean {
        return try {
            if (sleepEventDao.deleteAll() > 0) {
                updatedSleepEventSharedFlow.emit(true)
                return true
            }
            return false
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            false
        }
    }

    /**
     * Removes discrete sleep records older than the given time and returns whether any row went;
     * nothing is published.
     */
    override suspend fun deleteDiscreteSleep(olderThan: Long): Boolean {
        return try {
            val deletionChangesCounter = discreteSleepDao.delete(olderThan)
            if (deletionChangesCounter > 0) {
                return true
            }

            return false
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            false
        }
    }

    /**
     * deleteSleepEvents already publishes the deleted list and one update signal, and this emits a
     * second true when it succeeds. It also catches its own exceptions, so a database failure here
     * shows up as false.
     */
    override suspend fun deleteSleepEvent(eventId: String): Boolean {
        return try {
            if (deleteSleepEvents(listOf(eventId))) {
                updatedSleepEventSharedFlow.emit(true)

                return true
            }

            false
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            false
        }
    }

    /**
     * Returns the distinct non-null processedRecordIds of the removed rows. For example, removed
     * rows with processed ids A, A and null give [A].
     */
    override suspend fun delete(sourceRecordIds: List<String>): List<String> {
        return try {
            val sleepEvents = sleepEventDao.fetchAndDeleteBySourceRecordIds(sourceRecordIds)

            if (sleepEvents.isNotEmpty()) {
                // Only sleep events with a duration are published as deleted
                sleepEventDeletedSharedFlow.emit(sleepEvents.filter { it.asleepDuration > 0 }
                    .map { it.toData() })
                updatedSleepEventSharedFlow.emit(true)
            }

            // Computed from the full removed list, including events whose asleepDuration is zero
            // and which are therefore not published.
            sleepEvents.mapNotNull { it.processedRecordId }.distinct()
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            emptyList()
        }
    }

    /**
     * forDisplay chooses which DAO query runs; both take the same time bounds.
     */
    override suspend fun fetchSleepEvents(startTime: Long, endTime: Long, forDisplay: Boolean): List<SleepEvent> {
        return try {
            val events = if (forDisplay) {
                sleepEventDao.getEventsForDisplay(startTime, endTime)
            }

            else {
                sleepEventDao.getEvents(startTime, endTime)
            }

            events.map { it.toData() }
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            emptyList()
        }
    }

    /**
     * Same as the range variant, but with only a lower time bound.
     */
    override suspend fun fetchSleepEvents(since: Long, forDisplay: Boolean): List<SleepEvent> {
        return try {
            val events = if (forDisplay) {
                sleepEventDao.getEventsForDisplay(since)
            }

            else {
                sleepEventDao.getEvents(since)
            }

            events.map { it.toData() }
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            emptyList()
        }
    }

    /**
     * A failed query and a query with no matches both return an empty list.
     */
    override suspend fun fetchSleepEvents(sourceRecordIds: List<String>): List<SleepEvent> {
        return try {
            sleepEventDao.getEvents(sourceRecordIds).map { it.toData() }
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            emptyList()
        }
    }

    /**
     * Returns true only when at least one event was actually removed.
     */
    override suspend fun deleteSleepEvents(eventIds: List<String>): Boolean {
        return try {
            val deletedSleepEvents = sleepEventDao.fetchAndDeleteByEventIds(eventIds)

            if (deletedSleepEvents.isNotEmpty()) {
                // Only sleep events with a duration are published as deleted
                sleepEventDeletedSharedFlow.emit(deletedSleepEvents.filter { it.asleepDuration > 0 }
                    .map { it.toData() })
                updatedSleepEventSharedFlow.emit(true)
            }

            deletedSleepEvents.isNotEmpty()
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            false
        }
    }

    /**
     * The ?.toData() covers both queries, so a missing row gives null without reporting an error.
     */
    override suspend fun fetchSleepEvent(eventId: String, forDisplay: Boolean): SleepEvent? {
        return try {
            (if (forDisplay) {
                sleepEventDao.getEventForDisplay(eventId)
            }

            else {
                sleepEventDao.getEvent(eventId)
            })?.toData()
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            null
        }
    }

    /**
     * Looks events up by processedRecordId instead of sourceRecordId.
     */
    override suspend fun fetchSleepEventsByProcessedIds(processedIds: List<String>): List<SleepEvent> {
        return try {
            sleepEventDao.getEventsByProcessedRecordIds(processedIds).map { it.toData() }
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            emptyList()
        }
    }

    /**
     * The tolerance is passed to the DAO unchanged; this method only converts the rows and handles
     * failure.
     */
    override suspend fun fetchSleepEventsWithTolerance(startDate: Long, endDate: Long, tolerance: Long): List<SleepEvent> {
        return try {
            sleepEventDao.getEventsWithTolerance(startDate, endDate, tolerance).map { it.toData() }
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            emptyList()
        }
    }

    /**
     * Each override exposes a shared flow as a read-only Flow, so only this class can emit.
     */
    override val sleepEventDeletedFlow: Flow<List<SleepEvent>>
        get() = sleepEventDeletedSharedFlow

    override val discreteSleepDeletedFlow: Flow<List<DiscreteSleep>>
        get() = discreteSleepDeletedSharedFlow

    override val latestDiscreteSleepFlow: Flow<List<DiscreteSleep>>
        get() = latestDiscreteSleepSharedFlow

    override val latestSleepEventFlow: Flow<List<SleepEvent>>
        get() = latestSleepEventSharedFlow

    override val updatedSleepEventFlow: Flow<Boolean>
        get() = updatedSleepEventSharedFlow

    /**
     * All records go in one DAO call, and the input list is published unfiltered once that call
     * returns.
     */
    override suspend fun insertDiscreteSleep(discreteSleepEvents: List<DiscreteSleep>): Boolean {
        return try {
            discreteSleepDao.insert(discreteSleepEvents.map { it.toEntity() })
            latestDiscreteSleepSharedFlow.emit(discreteSleepEvents)

            true
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            false
        }
    }

    /**
     * Each chunk is inserted and published before the next one starts. If a later chunk throws,
     * chunks already written are not undone here and the method returns false.
     */
    override suspend fun insertSleepEvents(sleepEvents: List<SleepEvent>): Boolean {
        return try {
            for (sleepEventsChunk in sleepEvents.chunked(
                SLEEP_EVENTS_INSERT_RECORDS_MAX_SIZE
            )) {
                sleepEventDao.insert(sleepEventsChunk.map { it.toEntity() })
                // Only the inserted sleep events that have a duration are published
                latestSleepEventSharedFlow.emit(sleepEventsChunk.filter { it.asleepDuration > 0 })
                updatedSleepEventSharedFlow.emit(true)
            }

            true
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            false
        }
    }

    /**
     * Takes entities directly, so no toEntity conversion happens. A returned id of -1 marks a row
     * the DAO did not insert, so the update signal fires only when at least one row is new; the
     * latest-events flow is not used.
     */
    override suspend fun insertSleepEventsOrIgnore(sleepEvents: List<SleepEventEntity>): DBError? {
        return try {
            val resultList = sleepEventDao.insertOrIgnore(sleepEvents)

            if (resultList.any { it != -1L }) {
                updatedSleepEventSharedFlow.emit(true)
            }

            // null signals success; on failure the DBError comes from mapExceptionToDBError after
            // the error has been reported.
            null
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            exception.mapExceptionToDBError()
        }
    }
}
