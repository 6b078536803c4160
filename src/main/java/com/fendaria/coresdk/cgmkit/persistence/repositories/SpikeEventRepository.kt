/*
 * Persists and reads spike events through SpikeEventDao, running every call on the injected
 * dispatcher and converting between SpikeEventEntity and SpikeEvent with the companion extensions.
 * Each operation catches any exception, reports it through notifyDatabaseError from
 * PersistenceEventPublisher and returns a fallback value instead of throwing. Successful writes
 * are announced on two shared flows: the persisted list on latestSpikeEventsFlow and a true signal
 * on updatedSpikeEventAsFlow.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.daos.SpikeEventDao
import com.fendaria.coresdk.cgmkit.persistence.entities.SpikeEventEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.ISpikeEventRepository
import com.fendaria.coresdk.cgmkit.stelo.SpikeEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SpikeEventRepository(
        private val spikeEventDao: SpikeEventDao,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher(), ISpikeEventRepository {
    companion object {
        /**
         * databaseRecordId is not a constructor argument, so it is copied in apply after
         * construction. egvTxTime is reinterpreted bit for bit, so an Int of -1 becomes the UInt
         * 4294967295.
         */
        fun SpikeEventEntity.toData() = SpikeEvent(eventId = eventId,
                recordedTime = recordedTime,
                transmitterId = transmitterId,
                glucoseReadingTimestamp = glucoseReadingTimestamp,
                egvTxTime = egvTxTime.toUInt(),
                lastUpdatedTime = lastUpdatedTime,
                traceId = traceId,
                spikeReason = spikeReason,
                note = note
        ).apply { databaseRecordId = this@toData.databaseRecordId }

        /**
         * This reverses toData. toInt undoes toUInt, so 3000000000u is stored as -1294967296 and
         * reads back unchanged.
         */
        fun SpikeEvent.toEntity() = SpikeEventEntity(eventId = eventId,
                recordedTime = recordedTime,
                transmitterId = transmitterId,
                glucoseReadingTimestamp = glucoseReadingTimestamp,
                egvTxTime = egvTxTime.toInt(),
                lastUpdatedTime = lastUpdatedTime,
                traceId = traceId,
                spikeReason = spikeReason,
                note = note
        ).apply { databaseRecordId = this@toEntity.databaseRecordId }
    }

    /**
     * Flow to inform on database updates for Spike events
     */
    private val latestSpikeEventsSharedFlow =
            MutableSharedFlow<List<SpikeEvent>>()
    /**
     * Neither flow has replay or buffer. emit therefore suspends until current collectors take the
     * value, and a value emitted while no one collects is lost.
     */
    private val updatedSpikeEventSharedFlow = MutableSharedFlow<Boolean>()


    /**
     * A failed query yields an empty list, which callers cannot tell apart from a range with no
     * matches.
     */
    override suspend fun fetch(startTime: Long, endTime: Long): List<SpikeEvent> =
            withContext(dispatcher) {
                try {
                    spikeEventDao.fetch(startTime, endTime).map { it.toData() }
                } catch (e: Exception) {
                    notifyDatabaseError(e)
                    listOf()
                }
            }

    override suspend fun fetch(since: Long): List<SpikeEvent> =
            withContext(dispatcher) {
                try {
                    spikeEventDao.fetch(since).map { it.toData() }
                } catch (e: Exception) {
                    notifyDatabaseError(e)
                    listOf()
                }
            }

    /**
     * Returns null both when no row has this eventId and when the query fails.
     */
    override suspend fun fetch(eventId: String): SpikeEvent? =
            withContext(dispatcher) {
                try {
                    spikeEventDao.fetch(eventId)?.let { it.toData() }
                } catch (e: Exception) {
                    notifyDatabaseError(e)
                    null
                }
            }

    override suspend fun deleteOlderThan(olderThan: Long): Boolean =
            withContext(dispatcher) {
                try {
                    val deletionCount = spikeEventDao.delete(olderThan)
                    // A count of zero means no rows were removed, so no update signal is sent.
                    if (deletionCount <= 0) false else {
                        updatedSpikeEventSharedFlow.emit(true)
                        true
                    }
                } catch (e: Exception) {
                    notifyDatabaseError(e)
                    false
                }
            }

    /**
     * Exposed as Flow so callers can collect but not emit.
     */
    override val latestSpikeEventsFlow: Flow<List<SpikeEvent>>
        get() =
            latestSpikeEventsSharedFlow

    override val updatedSpikeEventAsFlow: Flow<Boolean>
        get() =
            updatedSpikeEventSharedFlow


    override suspend fun persist(spikeEvents: List<SpikeEvent>): Boolean =
            withContext(dispatcher) {
                try {
                    spikeEventDao.persist(spikeEvents.map { it.toEntity() })
                    // Emits the caller's input list, not rows read back from the database, and
                    // only after the DAO write returned without throwing.
                    latestSpikeEventsSharedFlow.emit(spikeEvents)
                    updatedSpikeEventSharedFlow.emit(true)
                    true
                } catch (e: Exception) {
                    notifyDatabaseError(e)
                    false
                }
            }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun persistOrIgnore(spikeEvents: List<SpikeEventEntity>): DBError? =
            withContext(dispatcher) {
                try {
                    val insertedValues = spikeEventDao.persistOrIgnore(spikeEvents)
                    // A returned id of -1 is treated as a row that was ignored, so the signal is
                    // sent only if at least one row was inserted. An empty list sends nothing and
                    // still returns null.
                    if (insertedValues.any { it != -1L }) {
                        updatedSpikeEventSharedFlow.emit(true)
                    }
                    null
                } catch (e: Exception) {
                    notifyDatabaseError(e)
                    // Unlike the other methods, this one also reports failure to the caller as a
                    // DBError. A null result means success.
                    e.mapExceptionToDBError()
                }
            }
}
