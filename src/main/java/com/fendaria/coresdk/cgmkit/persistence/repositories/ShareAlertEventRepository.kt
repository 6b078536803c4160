package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.dateFromIso8601LocalFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toIso8601LocalFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertState
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.ShareAlertEventRecord
import com.fendaria.coresdk.cgmkit.persistence.entities.ShareAlertEventEntity
import java.util.Date
import com.fendaria.cgmfoundation.systemstate.PersistenceException
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.IShareAlertEventRepository
import com.fendaria.coresdk.cgmkit.persistence.Mockable
import com.fendaria.coresdk.cgmkit.persistence.daos.ShareAlertEventDAO
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Converts a ShareAlertEventEntity to a ShareAlertEventRecord.
 *
 * This function takes a ShareAlertEventEntity and transforms it into a ShareAlertEventRecord,
 * converting the recordedTime from a millisecond timestamp to an ISO 8601 formatted string and
 * including the provided timeStamp as an ISO 8601 formatted string.
 *
 * @param timeStamp A millisecond timestamp to be used in the ShareAlertEventRecord.
 * @return A ShareAlertEventRecord containing the data from the ShareAlertEventEntity.
 */
internal fun ShareAlertEventEntity.toData(timeStamp: Long) = ShareAlertEventRecord(
    alertId = alertId,
    recordedTime = Date(recordedTime).toIso8601LocalFormat(),  // Convert long timestamp (ms) to ISO 8601 formatted string
    alertName = alertName,
    alertState = CloudAlertState.valueOf(alertState),
    sourceStream = sourceStream.rawValue,
    txSw = txSw,
    timeStamp = Date(timeStamp).toIso8601LocalFormat()
)

/**
 * Converts a ShareAlertEventRecord to a ShareAlertEventEntity.
 *
 * This function takes a ShareAlertEventRecord and transforms it into a ShareAlertEventEntity,
 * converting the recordedTime from an ISO 8601 formatted string to a millisecond timestamp.
 *
 * @return A ShareAlertEventEntity containing the data from the ShareAlertEventRecord.
 */
internal fun ShareAlertEventRecord.toEntity() = ShareAlertEventEntity(
    alertId = alertId,
    recordedTime = recordedTime.dateFromIso8601LocalFormat()?.time ?: 0L, // Convert ISO 8601 string to a millisecond timestamp (Long)
    alertName = alertName,
    alertState = alertState.name,
    sourceStream = SourceStream.fromRawValue(sourceStream),
    txSw = txSw
)

@Mockable
class ShareAlertEventRepository(
    private val shareAlertEventDAO: ShareAlertEventDAO,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PersistenceEventPublisher(), IShareAlertEventRepository {

    override suspend fun deleteAlertList(alertRecords: List<ShareAlertEventRecord>): Boolean = withContext(dispatcher) {
        try {
            val alertIds = alertRecords.map { it.alertId }
            shareAlertEventDAO.deleteAlertEvents(alertIds)
            return@withContext true
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            return@withContext false
        }
    }

    override suspend fun deleteAllAlertRecords(): Boolean = withContext(dispatcher) {
        try {
            shareAlertEventDAO.deleteAllAlertEvents()
            return@withContext true
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            return@withContext false
        }
    }

    override suspend fun deleteByDate(timeStamp: Long): Boolean = withContext(
        dispatcher,
    ) {
        try {
            shareAlertEventDAO.readAlertEvents()?.let { alertEvents ->
                alertEvents.filter { it.recordedTime <= timeStamp }.map { it.alertId }.let {
                    shareAlertEventDAO.deleteAlertEvents(it)
                }
            }
            return@withContext true
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            return@withContext false
        }
    }

    override suspend fun getShareAlertRecords(timeStamp: Long): List<ShareAlertEventRecord>? = withContext(dispatcher) {
        return@withContext try {
            shareAlertEventDAO.readAlertEvents()?.map {
                ShareAlertEventRecord(
                    it.alertId,
                    Date(it.recordedTime).toIso8601LocalFormat(),
                    it.alertName,
                    CloudAlertState.valueOf(it.alertState),
                    it.sourceStream.rawValue,
                    it.txSw,
                    Date(timeStamp).toIso8601LocalFormat(),
                )
            }
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            null
        }
    }

    override suspend fun saveShareAlertRecord(shareAlertEventRecord: ShareAlertEventRecord) = withContext(
        dispatcher,
    ) {
        try {
            val timeStamp = shareAlertEventRecord.recordedTime.dateFromIso8601LocalFormat()?.time ?: 0L
            shareAlertEventDAO.writeAlertEvents(
                ShareAlertEventEntity(
                    shareAlertEventRecord.alertId,
                    timeStamp,
                    shareAlertEventRecord.alertName,
                    shareAlertEventRecord.alertState.name,
                    SourceStream.fromRawValue(shareAlertEventRecord.sourceStream),
                    shareAlertEventRecord.txSw,
                ),
            )
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            throw PersistenceException(exception.message ?: "")
        }
        Unit
    }
}
