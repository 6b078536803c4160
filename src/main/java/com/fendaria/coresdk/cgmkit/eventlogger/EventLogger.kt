package com.fendaria.coresdk.cgmkit.eventlogger

import com.fendaria.coresdk.cgmkit.eventlogger.models.EventLoggerConfiguration
import com.fendaria.coresdk.cgmkit.persistence.daos.EventLoggerDao
import com.fendaria.coresdk.cgmkit.persistence.entities.EventLoggerRecordEntity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * Stores each logged event as an event-logger record on [coroutineScope]; its extra details are kept as JSON.
 * [readRecordsFromTime] first waits for the events logged so far to be stored.
 */
class EventLogger(
    private val eventLoggerDao: EventLoggerDao,
    private val coroutineScope: CoroutineScope,
    val eventLoggerConfig: EventLoggerConfiguration = EventLoggerConfiguration(),
) : IEventLogger {

    private val pendingJobs: MutableSet<Job> = Collections.synchronizedSet(LinkedHashSet())

    private val gson = Gson()

    override fun logEvent(eventLog: EventLog) {
        val record = EventLoggerRecordEntity(
            type = eventLog.type,
            sub_type = eventLog.sub_type,
            time = eventLog.time.epochTime,
            time_certainty = eventLog.time.isCertain,
            more_info = eventLog.more_info?.let { gson.toJson(it) },
        )
        val job = coroutineScope.launch(Dispatchers.IO) { eventLoggerDao.insert(record) }
        pendingJobs.add(job)
        job.invokeOnCompletion { pendingJobs.remove(job) }
    }

    /** The stored records from [time] on, once the events logged so far are stored. */
    suspend fun readRecordsFromTime(time: Long): List<EventLoggerRecordEntity> {
        synchronized(pendingJobs) { pendingJobs.toList() }.joinAll()
        return withContext(Dispatchers.IO) { eventLoggerDao.readLogsFromTime(time) }
    }
}
