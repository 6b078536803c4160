/*
 * Adds bulk data records to a post builder and commits it, with every builder access serialised
 * behind one Mutex. Each add resolves the builder, adds the record, bumps its attempt count and
 * saves it. commitData saves a builder that holds records and, when forced, moves to a new
 * sequence number and builder.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BulkDataPackager{
    private val infoProvider : IInfoProvider? = null

    private val developerLogger : DeveloperLogger = DeveloperLogger(infoProvider)

    private val mutex = Mutex()

    suspend fun addBulkData(bulkDataRecord: IBulkDataRecord)
    {
        val TAG = ""
        developerLogger.d(TAG, "")
        var result = privateAddBulkData(bulkDataRecord)
        // Counts attempts: 1 after the first call, 2 before the retry, 3 to stop.
        var indexState = 1
        // At most two attempts; an error is logged when the second one fails
        while (!result)
        {
            if (indexState == 2) {
                developerLogger.e(TAG, "")
            }
            indexState++
            if (indexState >= 3) {
                break
            }

            result = privateAddBulkData(bulkDataRecord)
        }
        developerLogger.d(TAG, "")
    }

    suspend fun addBulkDataRecords(bulkDataRecords: List<IBulkDataRecord>) {
        // Create a local copy
        val bleRecordQueue = ArrayDeque<IBulkDataRecord>()
        bleRecordQueue.addAll(bulkDataRecords)
        while (!bleRecordQueue.isEmpty()) {

            // get the head of the queue
            val bulkDataRecord = bleRecordQueue.removeAt(0)

            val result = privateAddBulkData(bulkDataRecord)
            // A rejected record goes back to the head, so it is retried before any later record,
            // with no attempt limit.
            if (!result) {
                //failed to add lets add to the head
                bleRecordQueue.addFirst(bulkDataRecord)
            }
        }
    }

    private suspend fun privateAddBulkData(
        bulkDataRecord: IBulkDataRecord
    ): Boolean {
        val TAG = "BulkDataPackager.privateAddBulkData"
        return mutex.withLock {
            // The return false inside the catch leaves withLock, and the lock is still released.
            val bulkDataPost = try {
                resolveBulkDataPostBuilder()
            } catch (ex: Exception) {
                developerLogger.e(TAG, "", ex)
                return false
            }
            // A rejected record is neither counted nor saved; the attempt count and save happen
            // only after a successful add.
            if (!bulkDataPost.add(bulkDataRecord)) {
                false
            } else {
                bulkDataPost.increaseAttempts()
                saveBulkDataPostBuilder()
                true
            }
        }
    }

    suspend fun commitData(force: Boolean){
        commitPendingPackage(force)
    }

    private suspend fun commitPendingPackage(force: Boolean): Unit { 
        mutex.withLock {
            val b = resolveBulkDataPostBuilder()
            // An empty builder is neither saved nor replaced.
            if (!b.hasRecords) {
                return
            }
            saveBulkDataPostBuilder(force)
            // Without force, the same builder stays current after saving and keeps collecting
            // records.
            if (!force) {
                return
            }
            updateSequenceNumberAndCreateBulkDataPostBuilder()
        }
    }
}
