package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataServerCommunication
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase_Impl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bulk data harvest (the orchestrator starts it once the bulk data manager exists): it watches the record
 * flows once however often it is asked, and adds each server communication its policy keeps to bulk data,
 * committed at once and read back from the record's fields; none when server communications are not logged.
 */
@RunWith(RobolectricTestRunner::class)
class BulkDataPersistenceMonitorTest {

    private class Collector : IBulkDataCollector {
        val added = mutableListOf<Pair<IBulkDataRecord, Boolean>>()
        val arrived = Semaphore(10, 10)
        override suspend fun addBulkDataRecords(bulkDataRecords: List<IBulkDataRecord>, shouldCommit: Boolean) =
            bulkDataRecords.all { addBulkData(it, shouldCommit) }
        override suspend fun addBulkData(bulkDataRecord: IBulkDataRecord, shouldCommit: Boolean): Boolean {
            synchronized(added) { added.add(bulkDataRecord to shouldCommit) }
            arrived.release()
            return true
        }
        override suspend fun commitBulkData() = Unit
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> })

    @After
    fun stop() = scope.cancel()

    /** The monitor as the orchestrator makes it; the database is not opened here: its tables' watchers stop, the others go on. */
    private fun monitor(collector: Collector, communications: Flow<Map<String, String>>, logServerCommunications: Boolean = true): BulkDataPersistenceMonitor {
        val timeProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ITimeProvider::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as ITimeProvider
        return BulkDataPersistenceMonitor(
            CgmKitRoomDatabase_Impl(), collector, timeProvider, scope, { true },
            communications, { record -> record["EndPoint"] != "/ignored" }, logServerCommunications
        )
    }

    @Test
    fun theHarvestStartsOnceAndPassesOnTheServerCommunicationsItsPolicyKeeps() = runBlocking {
        val collector = Collector()
        val communications = MutableSharedFlow<Map<String, String>>()
        val monitor = monitor(collector, communications)

        monitor.harvestNewBulkDataRecords()
        monitor.harvestNewBulkDataRecords()
        withTimeout(5_000) { communications.subscriptionCount.first { it > 0 } }
        communications.emit(mapOf("RecordedTime" to "2026-01-01", "EndPoint" to "/ignored"))
        communications.emit(mapOf("RecordedTime" to "2026-01-01", "EndPoint" to "/egv", "HttpStatusCode" to "200"))
        withTimeout(5_000) { collector.arrived.acquire() }

        val (record, committed) = collector.added.single()
        assertEquals("/egv", (record as BulkDataServerCommunication).endPoint)
        assertEquals(200, record.httpStatusCode)
        assertEquals(true, committed)
        assertEquals(1, communications.subscriptionCount.value)
    }

    @Test
    fun noServerCommunicationReachesBulkDataWhenTheyAreNotToBeLogged() = runBlocking {
        val collector = Collector()
        val communications = MutableSharedFlow<Map<String, String>>()

        monitor(collector, communications, logServerCommunications = false).harvestNewBulkDataRecords()
        withTimeout(5_000) { communications.subscriptionCount.first { it > 0 } }
        communications.emit(mapOf("RecordedTime" to "2026-01-01", "EndPoint" to "/egv"))

        assertNull(withTimeoutOrNull(500) { collector.arrived.acquire() })
        assertTrue(collector.added.isEmpty())
    }
}
