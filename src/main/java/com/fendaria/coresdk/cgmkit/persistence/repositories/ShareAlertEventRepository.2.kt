package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.PersistenceException
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.dateFromIso8601LocalFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toIso8601LocalFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertState
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.IShareAlertEventRepository
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.ShareAlertEventRecord
import com.fendaria.coresdk.cgmkit.persistence.Mockable
import com.fendaria.coresdk.cgmkit.persistence.daos.ShareAlertEventDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.ShareAlertEventEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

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
