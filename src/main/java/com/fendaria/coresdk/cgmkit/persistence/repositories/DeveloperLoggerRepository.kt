/*
 * Converts developer log records between the domain model and the database entity, and runs every
 * write, read and delete through a DAO on a configurable dispatcher, IO by default. Each operation
 * switches to that dispatcher and calls one DAO method. Any exception goes to the inherited
 * notifyDatabaseError instead of being thrown. On error, reads return an empty list, and
 * deleteAllLogs also returns the failure as a DBError.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogData
import com.fendaria.coresdk.cgmkit.dexlog.LogLevel
import com.fendaria.coresdk.cgmkit.persistence.entities.DeveloperLoggerRecordEntity
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLoggerRepository
import com.fendaria.coresdk.cgmkit.persistence.daos.DeveloperLoggerDao
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rebuilds the time from the stored epoch value and certainty flag. The level is looked up by enum
 * name, so a stored level that matches no LogLevel constant makes valueOf throw.
 */
internal fun DeveloperLoggerRecordEntity.asDeveloperLogData(): DeveloperLogData {
    return DeveloperLogData(
        message = this.message,
        time = CalculatedTime(this.time, this.time_certainty),
        logLevel = LogLevel.valueOf(this.log_level),
        recordId = this.recordId,
    )
}

/**
 * Stores the level by its enum name, which is the form valueOf reads back; recordId is not passed,
 * so the entity's own default fills it.
 */
internal fun DeveloperLogData.asDeveloperLoggerRecordEntity(): DeveloperLoggerRecordEntity {
    return DeveloperLoggerRecordEntity(
        message = this.message,
        time = this.time.epochTime,
        time_certainty = this.time.isCertain,
        log_level = this.logLevel.name,
    )
}

class DeveloperLoggerRepository(
    private val dao: DeveloperLoggerDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher(), IDeveloperLoggerRepository {

    override suspend fun persist(developerLogData: DeveloperLogData) {
        withContext(dispatcher) {
            try {
                dao.insert(developerLogData.asDeveloperLoggerRecordEntity())
            } catch (e: Exception) {
                // The error is reported but swallowed, so the caller cannot tell whether the
                // record was written.
                notifyDatabaseError(e)
            }
        }
    }

    override suspend fun persistAll(logs: List<DeveloperLogData>) {
        withContext(dispatcher) {
            try {
                // The whole list goes to the DAO in one call; if it throws, one error is reported
                // for the batch.
                dao.insertAll(logs.map { it.asDeveloperLoggerRecordEntity() })
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }
    }

    override suspend fun readLogsFromId(
        fromId: Long,
        ofLogLevels: List<LogLevel>,
        withLimit: Int
    ): List<DeveloperLogData> {
        return withContext(dispatcher) {
            try {
                // Levels are passed as name strings to match how they are stored. Conversion runs
                // inside the try, so an unrecognised stored level also ends in the catch and
                // yields an empty list.
                dao.readLogsFromId(
                    fromId,
                    ofLogLevels.map { it.name },
                    withLimit
                ).map { it.asDeveloperLogData() }
            } catch (e: Exception) {
                notifyDatabaseError(e)
                // An empty result after an error looks the same as finding no matching rows.
                listOf()
            }
        }
    }

    override suspend fun readLogsFromTime(
        time: Long,
        ofLogLevels: List<LogLevel>,
        withLimit: Int
    ): List<DeveloperLogData> {
        return withContext(dispatcher) {
            try {
                // Same conversion and error handling as readLogsFromId, but keyed by time instead
                // of record id.
                dao.readLogsFromTime(
                    time,
                    ofLogLevels.map { it.name },
                    withLimit
                ).map { it.asDeveloperLogData() }
            } catch (e: Exception) {
                notifyDatabaseError(e)
                listOf()
            }
        }
    }

    override suspend fun deleteFromTime(time: Long) {
        withContext(dispatcher) {
            try {
                dao.purgeRecordsFrom(time)
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }
    }

    override suspend fun deleteAllLogs(): DBError? {
        return withContext(dispatcher) {
            try {
                dao.deleteAllRecords()
                // A null return means the delete succeeded; only a failure yields a DBError.
                null
            } catch (e: Exception) {
                notifyDatabaseError(e)
                DBError.BadData(e)
            }
        }
    }
}
