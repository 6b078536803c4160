/*
 * Stores and reads bulk-data upload packages through BulkDataDao, running every DAO call on the
 * injected dispatcher (IO by default). Each method catches any exception, passes it to
 * notifyDatabaseError and returns a fallback instead of throwing: null, false, an empty queue, a
 * DBError, or nothing. save numbers packages in sequence from the latest stored index.
 * fetchUploadList orders package UUIDs by route and by error state to build the upload order.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.IBulkDataRepository
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.RepoPackage
import com.fendaria.coresdk.cgmkit.persistence.daos.BulkDataDao
import com.fendaria.coresdk.cgmkit.persistence.entities.BulkDataPackageEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.PackageUUIDAndError
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedList
import java.util.Queue
import java.util.UUID

class BulkDataRepository(private val dao: BulkDataDao, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    PersistenceEventPublisher(),
    IBulkDataRepository, BulkDataPrunerRepository {

    /**
     * Looked up in InjectedValues on every access rather than cached, so an ITimeProvider must be
     * registered before save runs.
     */
    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    override suspend fun fetch(uuid: UUID): RepoPackage? = withContext(dispatcher) {
        try {
            val record = dao.fetch(uuid)
            return@withContext if (record != null) {
                // A stored uuid that UUID.fromString cannot parse throws here; the catch below
                // reports it and the caller gets null.
                RepoPackage(UUID.fromString(record.uuid), record.postData)
            } else {
                null
            }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            return@withContext null
        }
    }

    override suspend fun fetchFirst(route: BulkDataRoute): RepoPackage? = withContext(dispatcher) {
        try {
            val record = dao.readFirst(route)
            return@withContext if (record != null) {
                RepoPackage(UUID.fromString(record.uuid), record.postData)
            } else {
                null
            }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            return@withContext null
        }
    }

    override suspend fun fetchLast(route: BulkDataRoute): RepoPackage? = withContext(dispatcher) {
        try {
            val record = dao.readLast(route)
            return@withContext if (record != null) {
                RepoPackage(UUID.fromString(record.uuid), record.postData)
            } else {
                null
            }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            return@withContext null
        }
    }

    override suspend fun delete(uuid: UUID): Boolean = withContext(dispatcher) {
        var didDelete = false
        try {
            // True only when the DAO reports at least one removed row; if the call throws, the
            // result stays false.
            didDelete = dao.delete(uuid.toString()) > 0
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
        return@withContext didDelete
    }

    override suspend fun deleteAllPackages(): DBError? = withContext(dispatcher) {
        var dbError: DBError? = null
        try {
            dao.deleteAllPackages()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            // Callers get BadData in addition to the notification; a null result means the delete
            // succeeded.
            dbError = DBError.BadData(e)
        }
        return@withContext dbError
    }

    override suspend fun save(
        pkg: RepoPackage,
        route: BulkDataRoute
    ) {
        withContext(dispatcher) {
            try {
                // Holds the uuid and recordId of the most recent package; a null recordId is
                // treated as an empty table.
                val lastPackageIndex = dao.getLatestPackageIndexes()
                val recordId = lastPackageIndex.recordId
                // Re-saving the latest package keeps its index; anything else takes the next one.
                val index = if (lastPackageIndex.uuid == pkg.uuid.toString() && recordId != null) {
                    recordId
                } else {
                    // Example: latest recordId 7 with a different uuid gives index 8; with no
                    // stored package, recordId is null and the index starts at 0.
                    recordId?.plus(1L) ?: 0L
                }
                val currentTime = timeProvider.getCurrentTime()
                // The package keeps the current epoch time and whether that time is certain, along
                // with the chosen index and route.
                val entity = BulkDataPackageEntity(
                    pkg.uuid.toString(), pkg.pkg,
                    currentTime.epochTime, currentTime.isCertain, index, route, null
                )
                dao.insertOrUpdate(entity)
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }
    }

    override suspend fun pruneBulkDataOlderThanDate(date: Long) {
        withContext(dispatcher) {
            try {
                // Failures are reported and swallowed, so the caller cannot tell whether pruning
                // happened.
                dao.pruneRecordOlderThan(date)
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }
    }

    override suspend fun fetchUploadList(): Queue<UUID> = withContext(dispatcher) {
        try {
            val uploadList: LinkedList<UUID> = LinkedList()

            // Queue order is NORMAL before LOW, and within each route packages without errors come
            // before errored ones, so previously failed uploads are retried last for their route.
            uploadList.addAll(dao.fetchNonErrors(BulkDataRoute.NORMAL))
            uploadList.addAll(dao.fetchErrors(BulkDataRoute.NORMAL))

            uploadList.addAll(dao.fetchNonErrors(BulkDataRoute.LOW))
            uploadList.addAll(dao.fetchErrors(BulkDataRoute.LOW))

            return@withContext uploadList
        } catch (e: Exception) {
            notifyDatabaseError(e)
            // Any failure returns an empty queue and drops UUIDs already collected.
            return@withContext LinkedList()
        }
    }

    override suspend fun updateWithError(uuid: UUID, error: String) {
        withContext(dispatcher) {
            try {
                // Records the error text against the package's uuid; this can move the package
                // into the errored group in fetchUploadList's ordering.
                dao.updateError(PackageUUIDAndError(uuid.toString(), error))
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }
    }
}
