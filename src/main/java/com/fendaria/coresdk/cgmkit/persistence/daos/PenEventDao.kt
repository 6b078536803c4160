package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.entities.PenEventEntity

import kotlinx.coroutines.flow.Flow

/**
 * A data access object responsible for persisting and fetching [PenEventEntity]
 */
@Dao
interface PenEventDao {

    /**
     * Insert event entities into database
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun persistPenEvents(penEvents: List<PenEventEntity>): List<Long>

    /**
     * queries data from database and fetches all pen events
     */
    @Query("SELECT * FROM pen_event ORDER BY event_time DESC")
    @Transaction
    suspend fun fetchPenEvents(): List<PenEventEntity>

    /**
     * queries data from database and fetches pen events which created after given timestamp
     */
    @Query("SELECT * FROM pen_event WHERE event_time > :since ORDER BY event_time DESC")
    @Transaction
    suspend fun fetchPenEvents(since: Long): List<PenEventEntity>

    /**
     * queries and emits latest pen event entity
     */
    @Query("SELECT * FROM pen_event ORDER BY event_time DESC LIMIT 1")
    fun fetchLatestPenEventAsFlow(): Flow<PenEventEntity?>

    /**
     * queries and returns latest pen event
     */
    @Transaction
    @Query("SELECT * FROM pen_event ORDER BY event_time DESC LIMIT 1")
    suspend fun fetchLatestPenEvent(): PenEventEntity?

    /**
     * queries data from database and fetch event which created between given start and end times
     */
    @Query("SELECT * FROM pen_event WHERE event_time >= :startTime AND event_time <= :endTime ORDER BY event_time DESC")
    suspend fun fetchPenEvents(startTime: Long, endTime: Long): List<PenEventEntity>

    /**
     * queries data from database and returns pen event when record id matches with given record id
     */
    @Query("SELECT * FROM pen_event WHERE record_id = :byRecordId")
    @Transaction
    suspend fun fetchPenEvent(byRecordId: String): PenEventEntity?

    /**
     * fetches pen events from local database for given pen manufacturer
     */
    @Query("SELECT * FROM pen_event WHERE device_manufacturer = :byManufacturer")
    suspend fun fetchPenEvents(byManufacturer: PenManufacturer): List<PenEventEntity>

    /**
     * fetches pen events from local database for given pen device id
     */
    @Query("SELECT * FROM pen_event WHERE device_id = :byDeviceId")
    suspend fun fetchPenEvents(byDeviceId: String): List<PenEventEntity>

    /**
     * fetches pen events from local database for given dose id
     */
    @Query("SELECT * FROM pen_event WHERE dose_id = :doseId")
    suspend fun fetchPenEventsByDoseId(doseId: String): List<PenEventEntity>

    /**
     * deletes pen events from local database for given pen manufacturer
     */
    @Query(("DELETE FROM pen_event WHERE device_manufacturer = :byManufacturer"))
    suspend fun deletePenEvents(byManufacturer: PenManufacturer): Int

    /**
     * deletes pen events from local database for given pen device id
     */
    @Query(("DELETE FROM pen_event WHERE device_id = :byDeviceId"))
    suspend fun deletePenEvents(byDeviceId: String): Int

    /**
     * deletes all events from local database
     */
    @Query(("DELETE FROM pen_event"))
    suspend fun deleteAllPenEvents(): Int

    /**
     * deletes pen events which are older than given time stamp
     */
    @Query(("DELETE FROM pen_event WHERE event_time < :timeStamp"))
    @Transaction
    suspend fun deletePenEventsOlderThan(timeStamp: Long): Int
}
