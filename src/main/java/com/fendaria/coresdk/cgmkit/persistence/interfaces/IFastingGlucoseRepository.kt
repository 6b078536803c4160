/*
 * Declares internal storage for fasting glucose values. Flows publish new values, deleted values
 * and an update signal, and suspend methods fetch, insert and delete values. Bulk inserts take
 * FastingGlucoseEntity rows, while the single insert and every read use the FastingGlucose model.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.entities.FastingGlucoseEntity
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.FastingGlucose
import kotlinx.coroutines.flow.Flow

internal interface IFastingGlucoseRepository {
    val latestFastingGlucoseFlow: Flow<FastingGlucose>

    val deletedFastingGlucoseFlow: Flow<FastingGlucose>

    val updatedFastingGlucoseFlow: Flow<Boolean>

    suspend fun fetch(startTime: Long, endTime: Long): List<FastingGlucose>

    suspend fun insertOrIgnore(eventRecords: List<FastingGlucoseEntity>): DBError?

    suspend fun fetch(byEventId: String): FastingGlucose?

    suspend fun delete(byEventId: String): Boolean

    suspend fun insert(eventRecord: FastingGlucose): Boolean

    /**
     * Returns nothing, so the return value does not tell a caller whether any rows were removed.
     */
    suspend fun delete(olderThan: Long)

    suspend fun deleteAll(): DBError?
}
