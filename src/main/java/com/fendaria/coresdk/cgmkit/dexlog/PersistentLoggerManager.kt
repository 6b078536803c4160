package com.fendaria.coresdk.cgmkit.dexlog

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.util.Collections
import com.fendaria.coresdk.cgmkit.dexlog.persistData as persistEntry
import com.fendaria.coresdk.cgmkit.dexlog.persistLogs as persistAllLogs

/**
 * Writes developer log entries to [repository] on [coroutineScope] and purges entries older than
 * [DeveloperLoggerConfig.purgeRecordsOlderThanMillis] every [DeveloperLoggerConfig.purgeFrequencyMillis].
 */
internal class PersistentLoggerManager(
    val repository: IDeveloperLoggerRepository,
    private val coroutineScope: CoroutineScope,
    val developerLoggerConfig: DeveloperLoggerConfig
) {
    val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    private val pendingJobs: MutableSet<Job> = Collections.synchronizedSet(LinkedHashSet())

    private val purgeJob: Job = coroutineScope.launch { schedulePurge(this) }

    fun persistData(logLevel: LogLevel, logMessage: String) {
        val data = DeveloperLogData(message = logMessage, time = timeProvider.currentTime, logLevel = logLevel)
        track(coroutineScope.launch { persistEntry(data) })
    }

    fun persistLogs(dataSource: suspend () -> List<DeveloperLogData>) {
        track(coroutineScope.launch { persistAllLogs(dataSource) })
    }

    suspend fun purgeOldData() {
        repository.deleteFromTime(timeProvider.currentTime.epochTime - developerLoggerConfig.purgeRecordsOlderThanMillis)
    }

    /**
     * Waits until every entry handed over so far is written.
     */
    suspend fun finalizeDevLogsForUploading() {
        val jobs = synchronized(pendingJobs) { pendingJobs.toList() }
        jobs.joinAll()
    }

    fun stopSchedulePurge() {
        purgeJob.cancel()
    }

    /**
     * A failed write is dropped: the entry is not retried.
     */
    fun handleJobFailure(job: Job, @Suppress("UNUSED_PARAMETER") throwable: Throwable) {
        pendingJobs.remove(job)
    }

    private fun track(job: Job) {
        pendingJobs.add(job)
        job.invokeOnCompletion { cause ->
            if (cause != null) PersistentLoggerManagerLambda0(this, job).invoke(cause) else pendingJobs.remove(job)
        }
    }
}
