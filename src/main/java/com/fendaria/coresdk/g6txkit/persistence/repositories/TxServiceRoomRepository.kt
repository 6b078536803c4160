package com.fendaria.coresdk.g6txkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao
import com.fendaria.coresdk.g6txkit.persistence.daos.TxControllerCacheDao
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordWithSensorReading
import com.fendaria.coresdk.g6txkit.txservice.TxServiceRepository
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCache
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Responsible for persisting G6 Tx data to Room
 */
class TxServiceRoomRepository(
    private val txControllerCacheDao: TxControllerCacheDao,
    private val txCommRecordDao: TxCommRecordDao
) : PersistenceEventPublisher(), TxServiceRepository {

    override val latestTxCommRecordFlow: Flow<TxCommRecord>
        get() = txCommRecordDao.readLatestRecordAsFlow()
            .catch { notifyDatabaseError(it) }
            .map { it.asTxCommRecord() }

    override suspend fun persistTxCommRecord(txCommRecord: TxCommRecord): TxCommRecord? {
        val txId = txCommRecord.txId
        val start = txCommRecord.communicationStartTime
        val end = txCommRecord.communicationEndTime

        val convertedRecord = when (txCommRecord) {
            is TxCommRecord.Nominal -> {
                val txTimeOffsetInfo = txCommRecord.txTimeOffsetInfo

                TxCommRecordEntity(
                    txId = txId,
                    communicationStartTime = start.epochTime,
                    communicationStartTimeCertain = start.isCertain,
                    communicationEndTime = end.epochTime,
                    communicationEndTimeCertain = end.isCertain,
                    transmitterTime = txTimeOffsetInfo.txTime,
                    transmitterTimeReceivedTime = txTimeOffsetInfo.txTimeReceived.epochTime,
                    transmitterTimeReceivedCertain = txTimeOffsetInfo.txTimeReceived.isCertain,
                    transmitterDiagnosticMetaData = txCommRecord.diagnosticData,
                    batteryInfo = txCommRecord.batteryInfo,
                    isBatteryLow = txCommRecord.isBatteryLow,
                    bounds = txCommRecord.bounds,
                    executedCommand = txCommRecord.executedCommandResult,
                    txCommState = TxCommState.Nominal
                )
            }

            is TxCommRecord.CommFailure -> {
                val txTimeOffsetInfo = txCommRecord.txTimeOffsetInfo

                TxCommRecordEntity(
                    txId = txId,
                    communicationStartTime = start.epochTime,
                    communicationStartTimeCertain = start.isCertain,
                    communicationEndTime = end.epochTime,
                    communicationEndTimeCertain = end.isCertain,
                    transmitterTime = txTimeOffsetInfo?.txTime,
                    transmitterTimeReceivedTime = txTimeOffsetInfo?.txTimeReceived?.epochTime,
                    transmitterTimeReceivedCertain = txTimeOffsetInfo?.txTimeReceived?.isCertain,
                    commError = txCommRecord.communicationErrors,
                    txCommState = TxCommState.CommFailure
                )
            }

            is TxCommRecord.AuthFailure -> {
                val txTimeOffsetInfo = txCommRecord.txTimeOffsetInfo

                TxCommRecordEntity(
                    txId = txId,
                    communicationStartTime = start.epochTime,
                    communicationStartTimeCertain = start.isCertain,
                    communicationEndTime = end.epochTime,
                    communicationEndTimeCertain = end.isCertain,
                    transmitterTime = txTimeOffsetInfo?.txTime,
                    transmitterTimeReceivedTime = txTimeOffsetInfo?.txTimeReceived?.epochTime,
                    transmitterTimeReceivedCertain = txTimeOffsetInfo?.txTimeReceived?.isCertain,
                    authError = txCommRecord.authenticationErrors,
                    txCommState = TxCommState.AuthFailure
                )
            }

            is TxCommRecord.TxFailure -> {
                val txTimeOffsetInfo = txCommRecord.txTimeOffsetInfo

                TxCommRecordEntity(
                    txId = txId,
                    communicationStartTime = start.epochTime,
                    communicationStartTimeCertain = start.isCertain,
                    communicationEndTime = end.epochTime,
                    communicationEndTimeCertain = end.isCertain,
                    transmitterTime = txTimeOffsetInfo?.txTime,
                    transmitterTimeReceivedTime = txTimeOffsetInfo?.txTimeReceived?.epochTime,
                    transmitterTimeReceivedCertain = txTimeOffsetInfo?.txTimeReceived?.isCertain,
                    transmitterDiagnosticMetaData = txCommRecord.diagnosticData,
                    txStatusError = txCommRecord.txStatusError,
                    txCommState = TxCommState.TxFailure
                )
            }
        }

        val readings = if (txCommRecord is TxCommRecord.Nominal) {
            txCommRecord.sensorReadings
                .map { it.asSensorReadingEntity(txID = txId) }
        } else {
            null
        }

        return try {
            txCommRecordDao.persistTxCommRecord(convertedRecord, readings)
            txCommRecordDao.readLatestRecord()?.asTxCommRecord()
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
            null
        }
    }

    override suspend fun getSensorReadings(startTime: Long, endTime: Long): List<G6SensorReading> {
        val readings: List<SensorReadingEntity> = try {
            txCommRecordDao.readRecordsBetweenTimes(startTime, endTime)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            listOf()
        }
        return readings.map { it.asSensorReading() }
    }

    override suspend fun getSensorReadings(txId: String): List<G6SensorReading> {
        val readings: List<SensorReadingEntity> = try {
            txCommRecordDao.readRecordsWithTxId(txId)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            listOf()
        }
        return readings.map { it.asSensorReading() }
    }

    override suspend fun getSensorReadings(txId: String, startTime: Long, endTime: Long): List<G6SensorReading> {
        val readings: List<SensorReadingEntity> = try {
            txCommRecordDao.readRecordsWithTxIdBetweenTimes(txId, startTime, endTime)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            listOf()
        }
        return readings.map { it.asSensorReading() }
    }

    override suspend fun getLatestTxCommRecord(): TxCommRecord? {
        val record = try {
            txCommRecordDao.readLatestRecord()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return record?.asTxCommRecord()
    }

    override suspend fun getLatestTxCommRecord(txId: String): TxCommRecord? {
        val record = try {
            txCommRecordDao.readLatestRecord(txId)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return record?.asTxCommRecord()
    }

    override suspend fun getLatestRecord(txId: String, txCommState: TxCommState): TxCommRecord? {
        val record = try {
            txCommRecordDao.readLatestRecord(txId, txCommState)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return record?.asTxCommRecord()
    }

    override suspend fun getLatestRecord(
        txId: String,
        txCommState: TxCommState,
        startTime: Long
    ): TxCommRecord? {
        val record = try {
            txCommRecordDao.readLatestRecord(txId, txCommState, startTime)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return record?.asTxCommRecord()
    }

    override suspend fun getFirstRecord(txId: String, txCommState: TxCommState): TxCommRecord? {
        return try {
            txCommRecordDao.readFirstRecord(txId, txCommState)?.asTxCommRecord()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }

    override suspend fun deleteTxRecords(time: Long): DBError? {
        try {
            txCommRecordDao.deleteTxCommRecord(time)
            txCommRecordDao.deleteSensorReadings(time)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            return DBError.BadData(e)
        }

        return null
    }

    override suspend fun persistPairingStartTime(pairingTime: CalculatedTime, txId: String): Boolean {
        try {
            txCommRecordDao.clearPairingStartTimeTable()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            // The insert below still runs when clearing the old data failed
        }

        return try {
            val entity = PairingStartTimeEntity(
                epochTime = pairingTime.epochTime,
                isCertain = pairingTime.isCertain,
                txId = txId
            )

            txCommRecordDao.persistPairingStartTime(entity) != -1L
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }

    override suspend fun readDiagnosticMetadataRecords(txID: String): List<TxCommRecord>? {
        val records = try {
            txCommRecordDao.readDiagnosticMetadataRecords(txID)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return records?.map { it.asTxCommRecord() }
    }

    override suspend fun getRecordsWithTxId(id: String): List<TxCommRecord> {
        val records: List<TxCommRecordWithSensorReading> = try {
            txCommRecordDao.readCommRecordsWithTxId(id)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            listOf()
        }
        return records.map { it.asTxCommRecord() }
    }

    override suspend fun getLatestSensorReading(txId: String?): G6SensorReading? {
        val reading = try {
            if (txId == null) {
                txCommRecordDao.readLatestSensorReadingWithoutTxId()
            } else {
                txCommRecordDao.readLatestSensorReading(txId)
            }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return reading?.asSensorReading()
    }

    override suspend fun persistCommandState(commandState: CommandState): Boolean {
        val entity = commandState.asCommandStateEntity()
        return try {
            txCommRecordDao.persistCommandState(entity) != -1L
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }

    override suspend fun deleteCommandState() {
        try {
            txCommRecordDao.deleteCommandState()
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    override suspend fun deletePairingStart() {
        try {
            txCommRecordDao.clearPairingStartTimeTable()
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    override suspend fun getPairingStartTime(txId: String): CalculatedTime? {
        val entity = try {
            txCommRecordDao.getPairingStartTime(txId)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return entity?.asCalculatedTime()
    }

    override suspend fun getLatestPairingStartTime(): PairingStartTimeEntity? {
        return try {
            txCommRecordDao.getLatestPairingStartTime()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }

    override suspend fun getCommandState(): CommandState? {
        val entity = try {
            txCommRecordDao.getCommandState()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return entity?.asCommandState()
    }

    override suspend fun getInSessionSensorRecord(txId: String, startTime: Long): G6SensorReading? {
        return try {
            txCommRecordDao.getInSessionSensorReading(txId, startTime = startTime)?.asSensorReading()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }

    override fun loadTxControllerMetadata(): G6TxControllerCache? = runBlocking { txControllerCacheDao.loadTxControllerMetadata() }

    override fun saveTxControllerMetadata(g6TxControllerCache: G6TxControllerCache): Boolean = runBlocking { txControllerCacheDao.saveTxControllerMetadata(g6TxControllerCache) }

    override suspend fun getLastInSessionReading(txId: String): G6SensorReading? {
        return try {
            txCommRecordDao.getLastInSessionReading(txId)?.asSensorReading()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }
}
