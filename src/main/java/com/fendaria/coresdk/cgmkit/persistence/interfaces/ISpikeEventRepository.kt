package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.entities.SpikeEventEntity
import com.fendaria.coresdk.cgmkit.stelo.SpikeEvent
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for the Spike Event Table
 */
interface ISpikeEventRepository {
    suspend fun fetch(since: Long): MutableList<SpikeEvent>?
    suspend fun fetch(startTime: Long, endTime: Long): MutableList<SpikeEvent>?
    suspend fun fetch(eventId: String): SpikeEvent?
    suspend fun persist(spikeEvents: MutableList<SpikeEvent>): Boolean?
    suspend fun persistOrIgnore(spikeEvents: MutableList<SpikeEventEntity>): DBError
    val latestSpikeEventsFlow: Flow<MutableList<SpikeEvent>>
    val updatedSpikeEventAsFlow: Flow<Boolean>
    suspend fun deleteOlderThan(olderThan: Long): Boolean?
}
