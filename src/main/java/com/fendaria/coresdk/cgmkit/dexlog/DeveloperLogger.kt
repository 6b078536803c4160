package com.fendaria.coresdk.cgmkit.dexlog

import androidx.annotation.VisibleForTesting
import app.ui.LogWrapper
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.withContext

object DeveloperLogger : IDeveloperLogger {

    private const val TAG = ""

    private var loggerWrapper: ILoggerWrapper = LogWrapper()
    private var persistentLoggerManager: PersistentLoggerManager? = null

    private var logLevel: LogLevel = LogLevel.INFO
    private const val DEVELOPER_LOG_QUEUE_SIZE = 1024

    private var logBuffer = Channel<DeveloperLogData>(DEVELOPER_LOG_QUEUE_SIZE, BufferOverflow.DROP_OLDEST)

    /**
     * @param repository: The implementation of IDeveloperLoggerRepository that will be used to query, insert and purge Database entries in the repository layer
     * @param coroutineScope: CoroutineScope handed to the PersistentLoggerManager.
     * @param developerLoggerConfig: config to specifiy the configurations for different log priorities.
     * @param loggerWrapper: optional wrapper that replaces the default LogWrapper.
     */
    internal fun initializeLogger(
        repository: IDeveloperLoggerRepository,
        coroutineScope: CoroutineScope,
        developerLoggerConfig: DeveloperLoggerConfig,
        loggerWrapper: ILoggerWrapper? = null
    ) {
        if (persistentLoggerManager != null) {
            DeveloperLogger.e(TAG, "")
            return
        }

        logLevel = developerLoggerConfig.logLevel
        persistentLoggerManager = PersistentLoggerManager(repository, coroutineScope, developerLoggerConfig)

        persistentLoggerManager?.persistLogs {
            // drain the logs buffered before initialization on the default dispatcher
            withContext(Dispatchers.Default + CoroutineContextName("")) {
                logBuffer.close()
                val result = logBuffer.toList()
                logBuffer.cancel()
                result
            }
        }

        if (loggerWrapper != null) {
            this.loggerWrapper = loggerWrapper
        }

        DeveloperLogger.d(TAG, "")
    }

    /**
     * @param level The logLevel associated with the passed in {@param tag} and {@param message}
     * @param tag The tag corresponding to the message
     * @param message The main log message ran through the logger
     */
    private fun log(level: LogLevel, tag: String, message: String) {
        if (logLevel > level) {
            return
        }

        when (level) {
            LogLevel.VERBOSE -> loggerWrapper.v(tag, message)
            LogLevel.DEBUG -> loggerWrapper.d(tag, message)
            LogLevel.INFO -> loggerWrapper.i(tag, message)
            LogLevel.WARN -> loggerWrapper.w(tag, message)
            else -> loggerWrapper.e(tag, message)
        }

        val persistentLoggerManager = this.persistentLoggerManager
        if (persistentLoggerManager != null) {
            persistentLoggerManager.persistData(logLevel = level, logMessage = message)

        } else {
            addToChannel(level, message)
        }
    }

    /**
     * Buffers a log entry until the PersistentLoggerManager is initialized and drains the buffer.
     */
    private fun addToChannel(level: LogLevel, message: String) {
        val result = logBuffer.trySend(
            DeveloperLogData(
                message = message,
                time = CalculatedTime(System.currentTimeMillis(), isCertain = false),
                logLevel = level
            )
        )
        when {
            result.isClosed -> loggerWrapper.e(
                TAG, ""
            )

            result.isFailure -> loggerWrapper.e(
                TAG, ""
            )
        }
    }

    override fun v(tag: String, message: String) = log(LogLevel.VERBOSE, tag, message)

    override fun d(tag: String, message: String) = log(LogLevel.DEBUG, tag, message)

    override fun i(tag: String, message: String) = log(LogLevel.INFO, tag, message)

    override fun w(tag: String, message: String) = log(LogLevel.WARN, tag, message)

    override fun e(tag: String, message: String) = log(LogLevel.ERROR, tag, message)

    internal suspend fun finalizeDevLogsForUploading() {
        persistentLoggerManager?.finalizeDevLogsForUploading()
            ?: DeveloperLogger.e(TAG, "")
    }

    @VisibleForTesting
    internal fun reset() {
        persistentLoggerManager?.stopSchedulePurge()
        persistentLoggerManager = null
        loggerWrapper = LogWrapper()
        logLevel = LogLevel.INFO
        logBuffer.cancel()
        logBuffer = Channel<DeveloperLogData>(DEVELOPER_LOG_QUEUE_SIZE, BufferOverflow.DROP_OLDEST)
    }

    @VisibleForTesting
    internal fun stopPurging() {
        persistentLoggerManager?.stopSchedulePurge() ?: DeveloperLogger.e(
            TAG, ""
        )
    }
}
