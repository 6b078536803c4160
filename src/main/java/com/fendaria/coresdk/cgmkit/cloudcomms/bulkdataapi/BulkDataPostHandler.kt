/*
 * Gathers bulk data records into one packager per route and reports whether each add succeeded.
 * The map of packagers is filled lazily under a mutex, so callers asking for the same route share
 * one packager. Each add goes through a common wrapper that logs the route, runs the route's work,
 * optionally commits, and turns any exception into false. Transmitter details kept here seed
 * packagers made later, while a transmitter change is also pushed to every packager already made.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import androidx.annotation.VisibleForTesting
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.IBulkDataRepository
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

internal class BulkDataPostHandler(
    accountId: String,
    internal val dataStreamType: SourceStream,
    internal var transmitterID: String,
    internal var transmitterSoftware: String? = null,
    internal var transmitterVersion: String? = null,
    private val bulkDataRepository: IBulkDataRepository,
    private val developerLogger: DeveloperLogger,
    private val isFollowerPost: Boolean,
    internal val getInstallationID: suspend () -> String,
) : IBulkDataPostHandler {

    /**
     * Holds at most one packager per route; entries are added only by getPackager and never
     * removed here.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val packagers = ConcurrentHashMap<BulkDataRoute, BulkDataPackager>()

    // Synchronize all access to the packagers map by using the mutex
    private val mutex = Mutex()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val bulkDataInfoProvider = BulkDataInfoProvider(
        accountId = accountId,
        developerLogger = developerLogger,
    )

    /**
     * Takes the transmitter fields as they stand at creation time and awaits the installation ID,
     * so this suspends while getPackager holds the mutex.
     */
    private suspend fun createPackager(route: BulkDataRoute): BulkDataPackager {
        return BulkDataPackager(
            bulkDataRoute = route,
            dataStreamType = dataStreamType,
            transmitterID = transmitterID,
            transmitterSoftware = transmitterSoftware,
            transmitterVersion = transmitterVersion,
            installationID = getInstallationID(),
            bulkDataRepository = bulkDataRepository,
            infoProvider = bulkDataInfoProvider,
            developerLogger = developerLogger,
            isFollowerPost = isFollowerPost,
        )
    }

    /**
     * Checking and inserting under one lock stops two coroutines that ask for a new route at the
     * same time from each building a packager and one overwriting the other.
     */
    suspend fun getPackager(route: BulkDataRoute): BulkDataPackager {
        mutex.withLock {
            return packagers[route] ?: createPackager(route).also { packagers[route] = it }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun privateAddBulkData(
        route: BulkDataRoute,
        shouldCommit: Boolean,
        function: suspend (BulkDataRoute) -> Unit,
    ): Boolean {
        // The log tag and messages are stored encoded and decoded on use
        val tagKey = (_u1ad6.`ࡡ`() xor 0x2f2e).toShort()
        // Fixed room for 19 code points; each pass of the loop fills the slot at tagLength, then
        // advances it.
        val tagCodePoints = IntArray(19)
        val tagSource = u868u861("")
        var tagLength = 0
        while (tagSource.`ࡳ`()) {
            val codePoint = tagSource.`_ᫎ`()
            val codec = _u1ac9__2.___58(codePoint)
            tagCodePoints[tagLength] = codec.`_ᫀ_6`(codec.`ࡨ`(codePoint) + tagKey + tagKey + tagKey + tagLength)
            tagLength++
        }
        val tag = String(tagCodePoints, 0, tagLength)

        // Any Exception from logging, the route's work or the commit is caught and reported only
        // as false.
        return try {
            developerLogger.d(tag, ___15.`ࡡ`("", (_u1ac1u866.`ࡡ`() xor 0x2d29).toShort()) + route.name)
            function(route)
            // Commits right after the add, through the same route lookup, with commitData's
            // default finalizePackage.
            if (shouldCommit) commitData(route)

            val messageKey = (_u1acfu1ada.`ࡡ`() xor 0x839).toShort()
            val messageStep = (_u1acfu1ada.`ࡡ`() xor 0x7bcf).toShort()
            val messageCodePoints = IntArray(26)
            val messageSource = u868u861("")
            var messageLength = 0
            while (messageSource.`ࡳ`()) {
                val codePoint = messageSource.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                messageCodePoints[messageLength] = codec.`_ᫀ_6`(
                    codec.`ࡨ`(codePoint) - ((messageLength * messageStep) xor messageKey.toInt())
                )
                messageLength++
            }
            developerLogger.d(tag, String(messageCodePoints, 0, messageLength) + route.name)
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun addBulkData(bulkData: IBulkDataRecord, shouldCommit: Boolean): Boolean {
        return privateAddBulkData(bulkData.route, shouldCommit) {
            getPackager(it).addBulkData(bulkData)
        }
    }

    /**
     * groupBy keeps routes in first-seen order, so records with routes A, B, A become two calls: A
     * with the first and third records, then B with the second.
     */
    override suspend fun addBulkDataRecords(bulkData: List<IBulkDataRecord>, shouldCommit: Boolean): Boolean {
        // Group all the records by route
        val routes = bulkData.groupBy { it.route }

        // Add all the datums to their respective packager buckets
        routes.forEach { kv ->
            val (route, records) = kv
            // The Boolean from each route is dropped, so a failing route does not stop later
            // routes and this method still returns true.
            privateAddBulkData(route, shouldCommit) {
                getPackager(route).addBulkDataRecords(records)
            }
        }

        return true
    }

    override suspend fun commitData(
        route: BulkDataRoute,
        finalizePackage: Boolean,
    ) {
        // Asking to commit a route with no packager yet first creates an empty one.
        getPackager(route).commitData(finalizePackage)
    }

    override suspend fun updateTransmitterID(
        newTxId: String,
        newTxSw: String,
        newTxVersion: String,
    ) {
        // Packagers made from now on start with the new transmitter
        transmitterID = newTxId
        transmitterSoftware = newTxSw
        transmitterVersion = newTxVersion
        // Iterates the concurrent map directly without the mutex, updating only packagers that
        // exist at this point; later ones pick up the fields set above.
        packagers.values.forEach {
            it.updateTransmitterId(
                newTxId = newTxId,
                newTxSw = newTxSw,
                newTxVersion = newTxVersion,
            )
        }
    }

    companion object {
        @JvmField
        val TAG: String = _u1ac1u1acd.`ࡳ`("", (u861_.`ࡡ`() xor 0xffffa960.toInt()).toShort())
    }
}
