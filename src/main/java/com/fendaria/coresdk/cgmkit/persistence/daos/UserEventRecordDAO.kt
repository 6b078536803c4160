/*
 * Reads, inserts and deletes rows of event_table through Room, with column types such as UUID
 * mapped by RoomTypeConverter. Full and incremental reads sort by event_id ascending, while
 * type-filtered reads sort newest first. Two default methods pair a lookup with a delete inside
 * one transaction, so the returned row is the one removed.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
@TypeConverters(RoomTypeConverter::class)
@Deprecated(
    "This interface has been deprecated from public use and will be made internal. " +
        "Migrate to EventDataService for managing user event records.",
    level = DeprecationLevel.WARNING
)
interface UserEventRecordDAO {

    /**
     * Returns one row ID per input record, or -1 for a record skipped because of a key conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(eventRecords: List<UserEventRecord>): List<Long>

    /**
     * On a key conflict the existing row is deleted and this record inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(eventRecord: UserEventRecord)

    @Query("SELECT * FROM event_table ORDER BY event_id ASC")
    suspend fun getEvents(): List<UserEventRecord>

    /**
     * Emits only the row with the highest event_id, and emits again whenever event_table changes.
     */
    @Query("SELECT * FROM event_table ORDER BY event_id DESC LIMIT 1")
    @Transaction
    fun getLatestEventsAsFlow(): Flow<UserEventRecord>

    /**
     * The comparison is strict, so a row updated exactly at fromLastUpdatedTime is excluded.
     */
    @Query("SELECT * FROM event_table WHERE last_updated_event_time > :fromLastUpdatedTime ORDER BY event_id ASC")
    @Transaction
    suspend fun getEvents(fromLastUpdatedTime: Long): List<UserEventRecord>

    @Query("SELECT * FROM event_table WHERE event_type IN (:ofEventType) AND event_date >= :fromTimeInMillis ORDER BY event_id DESC")
    @Transaction
    suspend fun getEvents(ofEventType: List<Int>, fromTimeInMillis: Long): List<UserEventRecord>

    /**
     * Both bounds are inclusive: startDate 100 and endDate 200 keep rows dated 100 and 200.
     */
    @Query("SELECT * FROM event_table WHERE event_type IN (:ofEventType) AND event_date >= :startDate AND event_date <= :endDate ORDER BY event_id DESC")
    @Transaction
    suspend fun getEvents(ofEventType: List<Int>, startDate: Long, endDate: Long): List<UserEventRecord>

    @Query("SELECT * FROM event_table ORDER BY event_id ASC")
    fun getEventsAsFlow(): Flow<List<UserEventRecord>>

    /**
     * The transaction stops another writer changing the row between read and delete; an unknown ID
     * returns null and deletes nothing.
     */
    @Transaction
    suspend fun fetchAndDeleteByEventId(eventID: Long): UserEventRecord? {
        val event = getEvent(eventID)
        return event?.run {
            delete(eventID)
            event
        }
    }

    @Transaction
    suspend fun fetchAndDeleteByUuid(uuid: UUID, ofEventType: Int): UserEventRecord? {
        val event = getEventWithUuid(uuid, ofEventType)
        return event?.run {
            // Inside run, eventID is the found record's own ID, so only that row is deleted.
            delete(eventID)
            event
        }
    }

    @Query("SELECT * FROM event_table WHERE uuid = :uuid AND event_type = :ofType")
    suspend fun getEventWithUuid(uuid: UUID, ofType: Int): UserEventRecord?

    @Query("SELECT * FROM event_table WHERE event_id = :eventID")
    suspend fun getEvent(eventID: Long): UserEventRecord?

    @Query("DELETE FROM event_table WHERE event_id = :eventID")
    suspend fun delete(eventID: Long): Int

    /**
     * Returns how many rows were removed, 0 for an empty table.
     */
    @Query("DELETE FROM event_table")
    suspend fun deleteAll(): Int
}
