/*
 * Reads, writes and deletes rows of sleep_event_table through Room, filtering by event id, source
 * record id, processed record id or start time. Time-range reads compare start_time_epoch_time
 * with inclusive bounds and return rows in ascending start order. The display reads keep only rows
 * with no processed record id, while the tolerance read keeps only rows that have one. Each
 * fetch-and-delete method runs a select and a delete with the same filter inside one transaction,
 * so the list it returns is the set of rows it removed.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SleepEventDao {
    /**
     * Stored rows that conflict with an incoming entity on a key are replaced by the new entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sleepEvents: List<SleepEventEntity>)

    /**
     * Conflicting rows are left as stored; Room returns one row id per input entity, with -1 for
     * each entity that was skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(sleepEvents: List<SleepEventEntity>): List<Long>

    @Query("SELECT * FROM sleep_event_table WHERE event_id = :eventId")
    suspend fun getEvent(eventId: String): SleepEventEntity?

    @Query("SELECT * FROM sleep_event_table WHERE event_id = :eventId AND asleep_duration > 0")
    suspend fun getEventForDisplay(eventId: String): SleepEventEntity?

    @Query("SELECT * FROM sleep_event_table WHERE event_id IN (:eventIds)")
    suspend fun getEventsByIds(eventIds: List<String>): List<SleepEventEntity>

    /**
     * Both bounds are inclusive, so an event starting exactly at endTime is returned.
     */
    @Query(
        "SELECT * FROM sleep_event_table " +
            "WHERE start_time_epoch_time >= :startTime AND start_time_epoch_time <= :endTime " +
            "ORDER BY start_time_epoch_time ASC"
    )
    suspend fun getEvents(startTime: Long, endTime: Long): List<SleepEventEntity>

    @Query(
        "SELECT * FROM sleep_event_table " +
            "WHERE start_time_epoch_time >= :since " +
            "ORDER BY start_time_epoch_time ASC"
    )
    suspend fun getEvents(since: Long): List<SleepEventEntity>

    /**
     * The strict less-than matches the delete by timestamp further down, which
     * fetchAndDeleteOlderThan relies on to return exactly the rows it removes.
     */
    @Query(
        "SELECT * FROM sleep_event_table " +
            "WHERE start_time_epoch_time < :olderThanTimestampInMillis " +
            "ORDER BY start_time_epoch_time ASC"
    )
    suspend fun getEventsOlderThan(olderThanTimestampInMillis: Long): List<SleepEventEntity>

    /**
     * Filters on source_record_id, the same column the list-based delete uses, so
     * fetchAndDeleteBySourceRecordIds can pair the two.
     */
    @Query("SELECT * FROM sleep_event_table WHERE source_record_id IN (:sourceRecordIds)")
    suspend fun getEvents(sourceRecordIds: List<String>): List<SleepEventEntity>

    @Query("SELECT * FROM sleep_event_table WHERE processed_record_id IN (:processedRecordIds)")
    suspend fun getEventsByProcessedRecordIds(processedRecordIds: List<String>): List<SleepEventEntity>

    /**
     * Emits the single most recently updated row, and Room re-emits whenever the table changes.
     */
    @Query("SELECT * FROM sleep_event_table ORDER BY last_updated_time_epoch_time DESC LIMIT 1")
    @Transaction
    fun getLatestSleepEventsAsFlow(): Flow<SleepEventEntity>

    @Query("DELETE FROM sleep_event_table")
    suspend fun deleteAll(): Int

    @Query("DELETE FROM sleep_event_table WHERE event_id = :eventId")
    suspend fun delete(eventId: String): Int

    @Query("DELETE FROM sleep_event_table WHERE source_record_id IN (:recordIds)")
    suspend fun delete(recordIds: List<String>): Int

    @Query("DELETE FROM sleep_event_table WHERE event_id IN (:eventIds)")
    suspend fun deleteByEventIds(eventIds: List<String>): Int

    @Query("DELETE FROM sleep_event_table WHERE start_time_epoch_time < :olderThanTimestampInMillis")
    suspend fun delete(olderThanTimestampInMillis: Long): Int

    /**
     * Same inclusive range and order as getEvents, but rows linked to a processed record are left
     * out.
     */
    @Query(
        "SELECT * FROM sleep_event_table " +
            "WHERE start_time_epoch_time >= :startTime AND start_time_epoch_time <= :endTime " +
            "AND processed_record_id IS NULL ORDER BY start_time_epoch_time ASC"
    )
    suspend fun getEventsForDisplay(startTime: Long, endTime: Long): List<SleepEventEntity>

    @Query(
        "SELECT * FROM sleep_event_table " +
            "WHERE start_time_epoch_time >= :since " +
            "AND processed_record_id IS NULL ORDER BY start_time_epoch_time ASC"
    )
    suspend fun getEventsForDisplay(since: Long): List<SleepEventEntity>

    /**
     * This method fetches processed sleep events within a time range, but allows a tolerance
     * on both ends of the range, e.g. to include events that ended shortly before :startDate.
     */
    @Query(
        "SELECT * FROM sleep_event_table " +
            "WHERE start_time_epoch_time - :tolerance <= :endDate AND end_time_epoch_time + :tolerance >= :startDate " +
            "AND processed_record_id IS NOT NULL ORDER BY start_time_epoch_time ASC"
    )
    /**
     * The filter is an overlap test widened by tolerance on each side. With startDate 10:00,
     * endDate 12:00 and a one-hour tolerance, an event from 08:30 to 09:15 is included because
     * 09:15 plus one hour reaches 10:00. An event ending at 08:45 is not included.
     */
    suspend fun getEventsWithTolerance(startDate: Long, endDate: Long, tolerance: Long = TimeInterval.oneHour): List<SleepEventEntity>

    @Transaction
    suspend fun fetchAndDeleteByEventIds(eventIds: List<String>): List<SleepEventEntity> {
        val entities = getEventsByIds(eventIds)
        // The delete is skipped when nothing matched. Because it uses the same ids as the select
        // inside the same transaction, it removes exactly the returned rows.
        if (entities.isNotEmpty()) {
            deleteByEventIds(eventIds)
        }
        return entities
    }

    @Transaction
    suspend fun fetchAndDeleteBySourceRecordIds(sourceRecordIds: List<String>): List<SleepEventEntity> {
        val entities = getEvents(sourceRecordIds)
        if (entities.isNotEmpty()) {
            delete(sourceRecordIds)
        }
        return entities
    }

    @Transaction
    suspend fun fetchAndDeleteOlderThan(olderThanTimestampInMillis: Long): List<SleepEventEntity> {
        val entities = getEventsOlderThan(olderThanTimestampInMillis)
        if (entities.isNotEmpty()) {
            delete(olderThanTimestampInMillis)
        }
        return entities
    }
}
