/*
 * Room data access for nutrition event rows, covering inserts, reads filtered by start time or
 * last-update time, deletion limited to one source platform, and a flow of the most recently
 * updated row. fetchAndDeleteByEventId runs getEvent and then delete in one transaction, so the
 * entity it returns is the row it removed.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.persistence.entities.NutritionEventEntity
import kotlinx.coroutines.flow.Flow

/**
 * Dao interface to interact with the nutrition_event_table within the database.
 */

@Dao
interface NutritionEventDao {

    /**
     * REPLACE overwrites an existing row with the same key, unlike insertOrIgnore below.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(eventRecord: NutritionEventEntity)

    /**
     * Conflicting rows are skipped, and the returned list holds -1 for each skipped row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(eventRecords: List<NutritionEventEntity>): List<Long>

    @Transaction
    @Query("SELECT * FROM nutrition_event_table ORDER BY event_id DESC")
    suspend fun getEvents(): List<NutritionEventEntity>

    /**
     * Both time bounds are inclusive.
     */
    @Transaction
    @Query("SELECT * FROM nutrition_event_table WHERE start_time_epoch_time >= :startTime AND start_time_epoch_time <= :endTime ORDER BY event_id ASC")
    suspend fun getEvents(startTime: Long, endTime: Long): List<NutritionEventEntity>

    /**
     * The comparison is strictly greater, so a row updated exactly at fromLastUpdatedTime is
     * excluded.
     */
    @Transaction
    @Query("SELECT * FROM nutrition_event_table WHERE last_updated_event_time_epoch_time > :fromLastUpdatedTime ORDER BY event_id ASC")
    suspend fun getEvents(fromLastUpdatedTime: Long): List<NutritionEventEntity>

    @Query("SELECT * FROM nutrition_event_table WHERE event_id = :eventId")
    suspend fun getEvent(eventId: String): NutritionEventEntity?

    @Transaction
    suspend fun fetchAndDeleteByEventId(
        eventId: String, sourcePlatform: SourcePlatform = SourcePlatform.Fendaria
    ): NutritionEventEntity? = getEvent(eventId)?.let { entity ->
        if (entity.sourcePlatform == sourcePlatform) {
            delete(eventId, sourcePlatform)
            entity
        } else {
            // A row owned by another platform stays in place and null is returned, as when no row
            // exists.
            null
        }
    }

    @Query("DELETE FROM nutrition_event_table WHERE event_id = :byEventId AND source_platform = :sourcePlatform")
    suspend fun delete(byEventId: String, sourcePlatform: SourcePlatform = SourcePlatform.Fendaria): Int

    /**
     * Emits null while the table is empty and emits again when the table changes.
     */
    @Transaction
    @Query("SELECT * FROM nutrition_event_table ORDER BY last_updated_event_time_epoch_time DESC LIMIT 1")
    fun getLatestNutritionEventsAsFlow(): Flow<NutritionEventEntity?>

    @Query("DELETE FROM nutrition_event_table")
    suspend fun deleteAll(): Int

}
