/*
 * Declares storage for SpikeEvent records, which can be read by a since time, a time range or an
 * event id. Records are written as domain models or as SpikeEventEntity rows and removed by age,
 * and two Flow properties expose the latest events and an update signal.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.entities.SpikeEventEntity
import com.fendaria.coresdk.cgmkit.stelo.SpikeEvent
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for the Spike Event Table
 */
interface ISpikeEventRepository {
    suspend fun fetch(since: Long): List<SpikeEvent>
    suspend fun fetch(startTime: Long, endTime: Long): List<SpikeEvent>
    suspend fun fetch(eventId: String): SpikeEvent?
    suspend fun persist(spikeEvents: List<SpikeEvent>): Boolean
    suspend fun persistOrIgnore(spikeEvents: List<SpikeEventEntity>): DBError?
    val latestSpikeEventsFlow: Flow<List<SpikeEvent>>
    val updatedSpikeEventAsFlow: Flow<Boolean>
    suspend fun deleteOlderThan(olderThan: Long): Boolean
}
