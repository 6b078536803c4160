/*
 * Room access to medication_event_table: inserts, time-window queries in ascending event time,
 * lookup and deletion by event_id, and a stream of the most recently updated row;
 * fetchAndDeleteByEventId joins getEvent and delete in one transaction.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationEventEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MedicationEventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(eventRecord: MedicationEventEntity)

    /**
     * IGNORE skips conflicting rows, and Room puts -1 in the returned list for each skipped row
     * and the new row id otherwise.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(eventRecords: List<MedicationEventEntity>): List<Long>

    /**
     * The strict comparison leaves out an event stamped exactly at since, while the range overload
     * below includes both ends.
     */
    @Query(
        "SELECT * FROM medication_event_table WHERE medication_event_time_epoch_time > :since ORDER BY medication_event_time_epoch_time ASC"
    )
    suspend fun getEvents(since: Long): List<MedicationEventEntity>

    @Query("SELECT * FROM medication_event_table WHERE medication_event_time_epoch_time >= :startTime AND medication_event_time_epoch_time <= :endTime  ORDER BY medication_event_time_epoch_time ASC")
    suspend fun getEvents(startTime: Long, endTime: Long): List<MedicationEventEntity>

    @Query(
        "SELECT * FROM medication_event_table WHERE event_id = :eventId"
    )
    suspend fun getEvent(eventId: String): MedicationEventEntity?

    @Query(
        "DELETE FROM medication_event_table WHERE event_id = :eventId AND source_platform = :sourcePlatform"
    )
    /**
     * Only rows from the given platform, Fendaria by default, are removed, and the count is 0 when
     * none match.
     */
    suspend fun delete(
        eventId: String,
        sourcePlatform: SourcePlatform = SourcePlatform.Fendaria,
    ): Int

    @Query("DELETE FROM medication_event_table")
    suspend fun deleteAll(): Int

    @Query("SELECT * FROM medication_event_table ORDER BY last_updated_time_epoch_time DESC LIMIT 1")
    @Transaction
    fun getLatestMedicationEventsAsFlow(): Flow<MedicationEventEntity?>

    @Transaction
    suspend fun fetchAndDeleteByEventId(
        eventId: String,
        sourcePlatform: SourcePlatform = SourcePlatform.Fendaria
    ): MedicationEventEntity? {
        val event = getEvent(eventId) ?: return null
        // A row owned by another platform stays in place, and null comes back just as when no row
        // exists.
        if (event.sourcePlatform != sourcePlatform) {
            return null
        }
        delete(eventId = eventId, sourcePlatform = sourcePlatform)
        return event
    }
}
