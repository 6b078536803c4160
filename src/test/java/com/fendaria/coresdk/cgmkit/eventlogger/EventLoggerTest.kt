package com.fendaria.coresdk.cgmkit.eventlogger

import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.EventLogType
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logEvent
import com.fendaria.coresdk.cgmkit.persistence.daos.EventLoggerDao
import com.fendaria.coresdk.cgmkit.persistence.entities.EventLoggerRecordEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/** Logged events are kept for bulk data and export: type, sub type, time and details. */
@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {

    private val stored: MutableList<EventLoggerRecordEntity> = Collections.synchronizedList(ArrayList())

    private val dao = object : EventLoggerDao {
        override fun insert(record: EventLoggerRecordEntity) {
            Thread.sleep(50)
            stored.add(record)
        }
        override suspend fun insertAll(logs: List<EventLoggerRecordEntity>) { stored.addAll(logs) }
        override suspend fun readLogsFromTime(time: Long) = stored.filter { it.time >= time }
        override suspend fun purgeRecordsFrom(time: Long) = Unit
        override suspend fun deleteAllRecords() = stored.clear()
    }

    @Test
    fun aLoggedEventIsStoredWithItsDetails() = runBlocking {
        val logger = EventLogger(dao, CoroutineScope(Dispatchers.Default))

        logger.logEvent(EventLogType.Bluetooth, "sub", mapOf("state" to "on"))
        val records = logger.readRecordsFromTime(0)

        assertEquals(1, records.size)
        assertEquals(EventLogType.Bluetooth.name, records[0].type)
        assertEquals("sub", records[0].sub_type)
        assertEquals("{\"state\":\"on\"}", records[0].more_info)
    }
}
