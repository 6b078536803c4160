package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Transaction
import com.fendaria.coresdk.cgmkit.persistence.entities.FastingGlucoseEntity

/**
 * Dao interface to interact with the fasting glucose table within the database.
 */
@Dao
interface FastingGlucoseDao {

    suspend fun insert(glucoseRecord: FastingGlucoseEntity)

    suspend fun insertOrIgnore(eventRecords: List<FastingGlucoseEntity>): List<Long>

    suspend fun getEvent(eventId: String): FastingGlucoseEntity?

    @Transaction
    suspend fun fetchAndDelete(eventId: String): FastingGlucoseEntity? =
        getEvent(eventId)?.also { delete(eventId) }

    suspend fun getEvents(startTimeInMs: Long, endTimeInMs: Long): List<FastingGlucoseEntity>

    suspend fun delete(olderThan: Long): Int

    suspend fun delete(eventId: String)

    suspend fun deleteAll(): Int
}
