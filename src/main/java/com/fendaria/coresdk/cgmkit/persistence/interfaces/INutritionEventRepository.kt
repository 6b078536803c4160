/*
 * Declares storage for nutrition events. Flows publish new events, deleted events and an update
 * signal. Suspend methods fetch events by time range, by last-updated time or by id, and can
 * insert one event, delete one event or delete all events.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.entities.NutritionEventEntity
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.NutritionEvent
import kotlinx.coroutines.flow.Flow

interface INutritionEventRepository {
    val latestNutritionEventAsFlow: Flow<NutritionEvent>

    val deletedNutritionEventFlow: Flow<NutritionEvent>

    val updatedNutritionEventFlow: Flow<Boolean>

    suspend fun insertOrIgnore(eventRecords: List<NutritionEventEntity>): DBError?

    suspend fun fetchNutritionEvents(startTime: Long, endTime: Long): List<NutritionEvent>

    suspend fun fetchNutritionEvents(fromLastUpdatedTime: Long): List<NutritionEvent>

    suspend fun fetchNutritionEvent(byEventId: String): NutritionEvent?

    suspend fun delete(byEventId: String): Boolean

    /**
     * Unlike the other writes here, the single insert returns nothing, so its failure is not
     * reported through the return value.
     */
    suspend fun insert(eventRecord: NutritionEvent)

    suspend fun deleteAllEvents(): DBError?
}
