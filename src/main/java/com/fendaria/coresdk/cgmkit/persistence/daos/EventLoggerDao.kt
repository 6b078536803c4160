package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import com.fendaria.coresdk.cgmkit.persistence.entities.EventLoggerRecordEntity

/**
 * Dao interface to interact with the event_logger_record table within the database.
 */
@Dao
interface EventLoggerDao {

    fun insert(record: EventLoggerRecordEntity)

    suspend fun insertAll(logs: List<EventLoggerRecordEntity>)

    suspend fun readLogsFromTime(time: Long): List<EventLoggerRecordEntity>

    suspend fun purgeRecordsFrom(time: Long)

    suspend fun deleteAllRecords()
}
