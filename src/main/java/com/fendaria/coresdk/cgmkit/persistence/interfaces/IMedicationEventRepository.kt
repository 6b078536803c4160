/*
 * Declares internal storage for medication events. Flows publish new events, deleted events and an
 * update signal. Suspend methods fetch events by id, since a time or within a range, and also
 * insert and delete them. Batch inserts take MedicationEventEntity rows and return a nullable
 * DBError, while the single insert and delete return a Boolean.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationEventEntity
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.MedicationEvent
import kotlinx.coroutines.flow.Flow

internal interface IMedicationEventRepository {
    val latestMedicationEventFlow: Flow<MedicationEvent>

    val deletedMedicationEventFlow: Flow<MedicationEvent>

    val updatedMedicationEventFlow: Flow<Boolean>

    suspend fun insertOrIgnore(medicationEvents: List<MedicationEventEntity>): DBError?

    suspend fun fetchMedicationEvent(byEventId: String): MedicationEvent?

    suspend fun fetchMedicationEvents(since: Long): List<MedicationEvent?>?

    suspend fun fetchMedicationEvents(startTime: Long, endTime: Long): List<MedicationEvent>

    suspend fun insert(medicationEvent: MedicationEvent): Boolean

    suspend fun delete(byEventId: String): Boolean
}
