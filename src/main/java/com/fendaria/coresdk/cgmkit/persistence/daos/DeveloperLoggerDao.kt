/*
 * Appends developer log records, reads them back in time order filtered by level and capped by a
 * limit, and purges them by time or all at once.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.fendaria.coresdk.cgmkit.persistence.entities.DeveloperLoggerRecordEntity

@Dao
abstract class DeveloperLoggerDao {

    /**
     * The default conflict strategy aborts, so inserting a row whose key already exists throws.
     */
    @Insert
    abstract suspend fun insert(logEvent: DeveloperLoggerRecordEntity)

    @Insert
    abstract suspend fun insertAll(logs: List<DeveloperLoggerRecordEntity>)

    @Query("DELETE FROM developer_logger_record WHERE `time`<= :time")
    abstract suspend fun purgeRecordsFrom(time: Long)

    /**
     * Filters on record_id but sorts by time, so withLimit 50 returns the 50 earliest-timed
     * matching records with record_id at or above fromId.
     */
    @Query("SELECT * FROM developer_logger_record WHERE record_id >= :fromId and log_level IN (:ofLogLevels) ORDER BY time LIMIT :withLimit")
    abstract suspend fun readLogsFromId(fromId: Long, ofLogLevels: List<String>, withLimit: Int): List<DeveloperLoggerRecordEntity>

    @Query("SELECT * FROM developer_logger_record WHERE time >= :time and log_level IN (:ofLogLevels) ORDER BY time LIMIT :withLimit")
    abstract suspend fun readLogsFromTime(time: Long, ofLogLevels: List<String>, withLimit: Int): List<DeveloperLoggerRecordEntity>

    @Query("DELETE FROM developer_logger_record")
    abstract suspend fun deleteAllRecords()
}
