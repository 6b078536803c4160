package com.fendaria.coresdk.cgmkit.dexlog

import com.fendaria.cgmfoundation.systemstate.DBError

interface IDeveloperLoggerRepository {
    suspend fun persist(developerLogData: DeveloperLogData)
    suspend fun persistAll(logs: List<DeveloperLogData>)

    /**
     * Read DeveloperLogData from the database.
     *
     * @param time The time from which to read the logs.
     * @param ofLogLevels The log levels of the logs that should be returned.
     * @param withLimit The maximum limit of logs to be retrieved from the database.
     *
     * @return A list of DeveloperLogData objects.
     */
    suspend fun readLogsFromTime(
        time: Long,
        ofLogLevels: List<LogLevel> = LogLevel.entries,
        withLimit: Int = 1000
    ): List<DeveloperLogData>

    /**
     * Read DeveloperLogData from the database.
     *
     * @param fromId The ID from which to read the logs.
     * @param ofLogLevels The log levels of the logs that should be returned.
     * @param withLimit The maximum limit of logs to be retrieved from the database.
     *
     * @return A list of DeveloperLogData objects.
     */
    suspend fun readLogsFromId(
        fromId: Long = 0,
        ofLogLevels: List<LogLevel> = LogLevel.entries,
        withLimit: Int = 1000
    ): List<DeveloperLogData>

    suspend fun deleteFromTime(time: Long)
    suspend fun deleteAllLogs(): DBError?
}
