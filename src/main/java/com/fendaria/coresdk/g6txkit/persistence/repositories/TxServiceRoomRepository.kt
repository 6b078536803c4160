/*
 * Bridges the transmitter service's domain models and Room storage. Each repository method makes
 * one or two DAO calls inside a try block, reports any exception through notifyDatabaseError, and
 * returns a fallback such as null, false, an empty list or a DBError instead of rethrowing. Reads
 * come back as entities and pass through the extension mappers at the bottom of the file; writes
 * go the other way, so those mappers must stay in step with the entity columns. Command state is
 * stored as one flat row of nullable times and a sensor code, and the variant is rebuilt from
 * which columns are set. Controller metadata load and save are blocking wrappers that run suspend
 * work through runBlocking.
 */
package com.fendaria.coresdk.g6txkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.PersistenceException
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao
import com.fendaria.coresdk.g6txkit.persistence.daos.TxControllerCacheDao
import com.fendaria.coresdk.g6txkit.persistence.entities.CommandStateEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordWithSensorReading
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheWithClientCommands
import com.fendaria.coresdk.g6txkit.txservice.TxServiceRepository
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState
import com.fendaria.coresdk.transmitter.command.UserCommand
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCache
import com.fendaria.sdkutils.reflect.DecoderSeed
import com.fendaria.sdkutils.reflect.SensorReadingMapper
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TxControllerCacheMapper
import com.fendaria.sdkutils.reflect.TxRecordMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Responsible for persisting G6 Tx data to Room
 */
internal class TxServiceRoomRepository(
    internal val txControllerCacheDao: TxControllerCacheDao,
    private val txCommRecordDao: TxCommRecordDao
) : PersistenceEventPublisher(), TxServiceRepository {

    /**
     * Upstream exceptions from the DAO flow go to onLatestTxCommRecordError, which runs with the
     * FlowCollector as receiver and so may emit in place of the failed value; the caught flow is
     * then wrapped by TxServiceRoomRepositorySpecialMap.
     */
    override fun getLatestTxCommRecordFlow(): Flow<TxCommRecord?> =
        TxServiceRoomRepositorySpecialMap(
            txCommRecordDao.readLatestRecordAsFlow()
                .catch { onLatestTxCommRecordError(this, it) }
        )

    /**
     * Flattens each record variant into one TxCommRecordEntity whose txCommState tags the variant,
     * filling only that variant's extra columns. After writing, it returns whatever the DAO
     * reports as the latest record overall, read back and mapped, rather than echoing the
     * argument; any exception is reported and yields null.
     */
    override suspend fun persistTxCommRecord(txCommRecord: TxCommRecord): TxCommRecord? {
        val txId = txCommRecord.txId
        val start = txCommRecord.communicationStartTime
        val end = txCommRecord.communicationEndTime

        // This when is an expression with no else branch, so it must cover every TxCommRecord
        // variant; a new variant needs a branch here and in asEntity below.
        val convertedRecord = when (txCommRecord) {
            is TxCommRecord.Nominal -> {
                // For Nominal the offset info is used without safe calls, so all three tx-time
                // columns are always filled.
                val txTimeOffsetInfo = txCommRecord.txTimeOffsetInfo

                TxCommRecordEntity(
                    txId = txId,
                    communicationStartTime = start.epochTime,
                    communicationStartTimeCertainty = start.isCertain,
                    communicationEndTime = end.epochTime,
                    communicationEndTimeCertainty = end.isCertain,
                    txTimeInMillis = txTimeOffsetInfo.txTime,
                    txTimeReceived = txTimeOffsetInfo.txTimeReceived.epochTime,
                    txTimeReceivedCertainty = txTimeOffsetInfo.txTimeReceived.isCertain,
                    diagnosticData = txCommRecord.diagnosticData,
                    batteryInfo = txCommRecord.batteryInfo,
                    isBatteryLow = txCommRecord.isBatteryLow,
                    calibrationBounds = txCommRecord.bounds,
                    executedCommandResult = txCommRecord.executedCommandResult,
                    txCommState = TxCommState.Nominal
                )
            }

            is TxCommRecord.CommFailure -> {
                // Failure variants may lack offset info; when it is null, txTimeInMillis,
                // txTimeReceived and its certainty all become null together.
                val txTimeOffsetInfo = txCommRecord.txTimeOffsetInfo

                TxCommRecordEntity(
                    txId = txId,
                    communicationStartTime = start.epochTime,
                    communicationStartTimeCertainty = start.isCertain,
                    communicationEndTime = end.epochTime,
                    communicationEndTimeCertainty = end.isCertain,
                    txTimeInMillis = txTimeOffsetInfo?.txTime,
                    txTimeReceived = txTimeOffsetInfo?.txTimeReceived?.epochTime,
                    txTimeReceivedCertainty = txTimeOffsetInfo?.txTimeReceived?.isCertain,
                    commErrors = txCommRecord.communicationErrors,
                    txCommState = TxCommState.CommFailure
                )
            }

            is TxCommRecord.AuthFailure -> {
                // Same null handling as the CommFailure branch, with authentication errors stored
                // in place of communication errors.
                val txTimeOffsetInfo = txCommRecord.txTimeOffsetInfo

                TxCommRecordEntity(
                    txId = txId,
                    communicationStartTime = start.epochTime,
                    communicationStartTimeCertainty = start.isCertain,
                    communicationEndTime = end.epochTime,
                    communicationEndTimeCertainty = end.isCertain,
                    txTimeInMillis = txTimeOffsetInfo?.txTime,
                    txTimeReceived = txTimeOffsetInfo?.txTimeReceived?.epochTime,
                    txTimeReceivedCertainty = txTimeOffsetInfo?.txTimeReceived?.isCertain,
                    authErrors = txCommRecord.authenticationErrors,
                    txCommState = TxCommState.AuthFailure
                )
            }

            is TxCommRecord.TxFailure -> {
                // TxFailure keeps diagnostic data alongside the status error, unlike the other two
                // failure branches.
                val txTimeOffsetInfo = txCommRecord.txTimeOffsetInfo

                TxCommRecordEntity(
                    txId = txId,
                    communicationStartTime = start.epochTime,
                    communicationStartTimeCertainty = start.isCertain,
                    communicationEndTime = end.epochTime,
                    communicationEndTimeCertainty = end.isCertain,
                    txTimeInMillis = txTimeOffsetInfo?.txTime,
                    txTimeReceived = txTimeOffsetInfo?.txTimeReceived?.epochTime,
                    txTimeReceivedCertainty = txTimeOffsetInfo?.txTimeReceived?.isCertain,
                    diagnosticData = txCommRecord.diagnosticData,
                    txStatusError = txCommRecord.txStatusError,
                    txCommState = TxCommState.TxFailure
                )
            }
        }

        // Only nominal sessions carry readings. Each reading is tagged with the record's txId and
        // keeps the default txCommRecordId of 0L.
        val readings = if (txCommRecord is TxCommRecord.Nominal) {
            txCommRecord.sensorReadings
                .map { it.asSensorReadingEntity(txId = txId) }
        } else {
            // Failure variants pass null rather than an empty list as the readings argument.
            null
        }

        return try {
            // The record and its readings are handed to the DAO in a single call before the latest
            // record is read back.
            txCommRecordDao.persistTxCommRecord(convertedRecord, readings)
            txCommRecordDao.readLatestRecord()?.asTxCommRecord()
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
            null
        }
    }

    /**
     * On a database error the caller gets an empty list, which looks the same as having no
     * readings in the time range.
     */
    override suspend fun getSensorReadings(startTime: Long, endTime: Long): List<G6SensorReading> {
        val readings: List<SensorReadingEntity> = try {
            txCommRecordDao.readRecordsBetweenTimes(startTime, endTime)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            listOf()
        }
        return readings.map { it.asSensorReading() }
    }

    /**
     * Same error handling as the time-range query, filtered by transmitter id only.
     */
    override suspend fun getSensorReadings(txId: String): List<G6SensorReading> {
        val readings: List<SensorReadingEntity> = try {
            txCommRecordDao.readRecordsWithTxId(txId)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            listOf()
        }
        return readings.map { it.asSensorReading() }
    }

    /**
     * Combines the transmitter filter and the time bounds in one DAO query; errors also yield an
     * empty list.
     */
    override suspend fun getSensorReadings(txId: String, startTime: Long, endTime: Long): List<G6SensorReading> {
        val readings: List<SensorReadingEntity> = try {
            txCommRecordDao.readRecordsWithTxIdBetweenTimes(txId, startTime, endTime)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            listOf()
        }
        return readings.map { it.asSensorReading() }
    }

    /**
     * Latest record across all transmitters. Mapping happens outside the try, so only the DAO read
     * is guarded.
     */
    override suspend fun getLatestTxCommRecord(): TxCommRecord? {
        val record = try {
            txCommRecordDao.readLatestRecord()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return record?.asTxCommRecord()
    }

    /**
     * Same as the overload above, restricted to the given transmitter.
     */
    override suspend fun getLatestTxCommRecord(txId: String): TxCommRecord? {
        val record = try {
            txCommRecordDao.readLatestRecord(txId)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return record?.asTxCommRecord()
    }

    /**
     * Filters by both transmitter and comm state, for example the latest Nominal session of one
     * transmitter.
     */
    override suspend fun getLatestRecord(txId: String, txCommState: TxCommState): TxCommRecord? {
        val record = try {
            txCommRecordDao.readLatestRecord(txId, txCommState)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return record?.asTxCommRecord()
    }

    /**
     * Adds startTime to the DAO filter; errors are reported and give null, like the other
     * single-record reads.
     */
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

    /**
     * Unlike the latest-record readers, the mapping call is inside the try, so a mapping exception
     * is also reported and turned into null.
     */
    override suspend fun getFirstRecord(txId: String, txCommState: TxCommState): TxCommRecord? {
        return try {
            txCommRecordDao.readFirstRecord(txId, txCommState)?.asTxCommRecord()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }

    /**
     * Deletes comm records first and then sensor readings, using the same time argument. If the
     * first delete throws, the second never runs and the exception is returned as DBError.BadData;
     * null means both calls completed.
     */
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

    /**
     * Clears the table before inserting the new pairing time, and returns true only when the
     * insert reports a row id.
     */
    override suspend fun persistPairingStartTime(pairingTime: CalculatedTime, txId: String): Boolean {
        try {
            txCommRecordDao.clearPairingStartTimeTable()
        } catch (e: Exception) {
            // A failed clear is reported but does not stop the insert.
            notifyDatabaseError(e)
            // The insert below still runs when clearing the old data failed
        }

        return try {
            val entity = PairingStartTimeEntity(
                time = pairingTime.epochTime,
                certainty = pairingTime.isCertain,
                txId = txId
            )

            // Room's insert returns -1 when no row was inserted, so that case maps to false.
            txCommRecordDao.persistPairingStartTime(entity) != -1L
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }

    /**
     * Unlike getRecordsWithTxId, a database error gives null rather than an empty list, so callers
     * can tell a failed read from an empty result.
     */
    override suspend fun readDiagnosticMetadataRecords(txID: String): List<TxCommRecord>? {
        val records = try {
            txCommRecordDao.readDiagnosticMetadataRecords(txID)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return records?.map { it.asTxCommRecord() }
    }

    /**
     * Errors give an empty list, the same result as a transmitter with no stored records.
     */
    override suspend fun getRecordsWithTxId(id: String): List<TxCommRecord> {
        val records: List<TxCommRecordWithSensorReading> = try {
            txCommRecordDao.readCommRecordsWithTxId(id)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            listOf()
        }
        return records.map { it.asTxCommRecord() }
    }

    /**
     * A null txId selects the latest reading without any transmitter filter.
     */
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

    /**
     * Mapping runs before the try; only the insert is guarded, and a -1 row id is reported as
     * false.
     */
    override suspend fun persistCommandState(commandState: CommandState): Boolean {
        val entity = commandState.asCommandStateEntity()
        return try {
            txCommRecordDao.persistCommandState(entity) != -1L
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }

    /**
     * Failures are only reported; the caller gets no signal that the delete did not happen.
     */
    override suspend fun deleteCommandState() {
        try {
            txCommRecordDao.deleteCommandState()
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    /**
     * Uses the same DAO clear as persistPairingStartTime, so every stored pairing start time goes,
     * not just one transmitter's.
     */
    override suspend fun deletePairingStart() {
        try {
            txCommRecordDao.clearPairingStartTimeTable()
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    /**
     * Rebuilds a CalculatedTime from the stored time and its certainty flag.
     */
    override suspend fun getPairingStartTime(txId: String): CalculatedTime? {
        val entity = try {
            txCommRecordDao.getPairingStartTime(txId)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return entity?.asCalculatedTime()
    }

    /**
     * Returns the raw entity unmapped, unlike getPairingStartTime, so callers also see its txId.
     */
    override suspend fun getLatestPairingStartTime(): PairingStartTimeEntity? {
        return try {
            txCommRecordDao.getLatestPairingStartTime()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }

    /**
     * A stored row whose columns match no variant maps to null, the same result as having no row
     * at all.
     */
    override suspend fun getCommandState(): CommandState? {
        val entity = try {
            txCommRecordDao.getCommandState()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
        return entity?.asCommandState()
    }

    /**
     * startTime is passed by name so it cannot be swapped with another parameter of the DAO
     * method.
     */
    override suspend fun getInSessionSensorRecord(txId: String, startTime: Long): G6SensorReading? {
        return try {
            txCommRecordDao.getInSessionSensorReading(txId, startTime = startTime)?.asSensorReading()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }

    /**
     * runBlocking blocks the calling thread until the load finishes, so this should not be called
     * from a thread that must stay responsive.
     */
    override fun loadTxControllerMetadata(): G6TxControllerCache? = runBlocking { TxServiceRoomRepositoryLoadTxControllerMetadata(this@TxServiceRoomRepository)() }

    /**
     * Also blocks the caller through runBlocking until the save work completes and its Boolean
     * result is available.
     */
    override fun saveTxControllerMetadata(g6TxControllerCache: G6TxControllerCache): Boolean = runBlocking { TxServiceRoomRepositorySaveTxControllerMetadata(g6TxControllerCache, this@TxServiceRoomRepository)() }

    /**
     * Reports DB and mapping errors alike and returns null for them.
     */
    override suspend fun getLastInSessionReading(txId: String): G6SensorReading? {
        return try {
            txCommRecordDao.getLastInSessionReading(txId)?.asSensorReading()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }
}

/**
 * The entity and its attached readings go together to TxRecordMapper to rebuild the domain record.
 */
internal fun TxCommRecordWithSensorReading.asTxCommRecord(): TxCommRecord =
    TxRecordMapper.toTxCommRecord(txCommRecordEntity, getSensorReadings())

/**
 * The inverse of how persistPairingStartTime stores a pairing time: the time plus its certainty
 * flag.
 */
private fun PairingStartTimeEntity.asCalculatedTime(): CalculatedTime = CalculatedTime(time, certainty)

/**
 * Derives the queued command state from which of the stored times and the sensor code are set.
 */
private fun CommandStateEntity.asCommandState(): CommandState? = when {
    // Rows are classified by which columns are non-null, and certainty flags are force-unwrapped,
    // so a stored time with a null certainty throws NullPointerException. A row with no times, or
    // with both times but no sensor code, falls through to null.
    startTime == null && stopTime != null -> CommandState.Stop(CalculatedTime(stopTime, stopTimeCertainty!!))
    // Start also requires the warmup end time and its certainty, both force-unwrapped.
    stopTime == null && startTime != null && sensorCode != null -> CommandState.Start(
        CalculatedTime(startTime, startTimeCertainty!!),
        sensorCode,
        CalculatedTime(warmupEndTime!!, warmupEndTimeCertainty!!)
    )
    // A start time without a sensor code is how a Calibrate command is stored.
    stopTime == null && startTime != null && sensorCode == null ->
        CommandState.Calibrate(CalculatedTime(startTime, startTimeCertainty!!))
    // With both times and a sensor code, their order picks the variant. For example, startTime
    // 2000 and stopTime 1000 gives StopStart, while startTime 1000 and stopTime 2000 gives
    // StartStop. Equal times also give StartStop.
    startTime != null && stopTime != null && sensorCode != null ->
        if (stopTime < startTime) {
            // Only StopStart needs the warmup end time, which is force-unwrapped here.
            CommandState.StopStart(
                CalculatedTime(startTime, startTimeCertainty!!),
                CalculatedTime(stopTime, stopTimeCertainty!!),
                sensorCode,
                CalculatedTime(warmupEndTime!!, warmupEndTimeCertainty!!)
            )
        } else {
            // StartStop ignores the warmup columns, matching the nulls that asCommandStateEntity
            // writes for it.
            CommandState.StartStop(
                CalculatedTime(startTime, startTimeCertainty!!),
                CalculatedTime(stopTime, stopTimeCertainty!!),
                sensorCode
            )
        }
    else -> null
}

/**
 * Inverse of asCommandState: which columns are null encodes the variant, so the two functions must
 * agree. Start and Calibrate differ only by sensorCode being set, and StopStart and StartStop are
 * told apart only by time order when read, so a StopStart reads back as StopStart only if its stop
 * time is earlier than its start time.
 */
private fun CommandState.asCommandStateEntity(): CommandStateEntity =
    when (this) {
        is CommandState.Start -> CommandStateEntity(
            startTime = queuedTimestamp.epochTime,
            startTimeCertainty = queuedTimestamp.isCertain,
            stopTime = null,
            stopTimeCertainty = null,
            sensorCode = sensorCode,
            warmupEndTime = bestGuessedWarmupEndTime.epochTime,
            warmupEndTimeCertainty = bestGuessedWarmupEndTime.isCertain
        )
        is CommandState.Stop -> CommandStateEntity(
            startTime = null,
            startTimeCertainty = null,
            stopTime = queuedTimestamp.epochTime,
            stopTimeCertainty = queuedTimestamp.isCertain,
            sensorCode = null,
            warmupEndTime = null,
            warmupEndTimeCertainty = null
        )
        is CommandState.StopStart -> CommandStateEntity(
            startTime = stopStartQueuedStartTimestamp.epochTime,
            startTimeCertainty = stopStartQueuedStartTimestamp.isCertain,
            stopTime = stopStartQueuedStopTimestamp.epochTime,
            stopTimeCertainty = stopStartQueuedStopTimestamp.isCertain,
            sensorCode = sensorCode,
            warmupEndTime = bestGuessedWarmupEndTime.epochTime,
            warmupEndTimeCertainty = bestGuessedWarmupEndTime.isCertain
        )
        is CommandState.StartStop -> CommandStateEntity(
            startTime = startStopQueuedStartTimestamp.epochTime,
            startTimeCertainty = startStopQueuedStartTimestamp.isCertain,
            stopTime = startStopQueuedStopTimestamp.epochTime,
            stopTimeCertainty = startStopQueuedStopTimestamp.isCertain,
            sensorCode = sensorCode,
            warmupEndTime = null,
            warmupEndTimeCertainty = null
        )
        is CommandState.Calibrate -> CommandStateEntity(
            startTime = queuedTimestamp.epochTime,
            startTimeCertainty = queuedTimestamp.isCertain,
            stopTime = null,
            stopTimeCertainty = null,
            sensorCode = null,
            warmupEndTime = null,
            warmupEndTimeCertainty = null
        )
    }

/**
 * Only start, stop and calibrate commands map to a row: a start keeps its sensor code, and a
 * calibration keeps its meter value converted with toInt(). Any other command throws
 * PersistenceException, with the opcode name appended to the decoded message.
 */
internal fun UserCommand.asEntity(txId: String): TxClientCommandEntity {
    val (sensorCode, meterValue) = when (this) {
        is UserCommand.StartSensor -> Pair(sensorCode, null)
        is UserCommand.StopSensor -> Pair(null, null)
        is UserCommand.CalibrateCommand -> Pair(null, meterValue.toInt())
        else -> throw PersistenceException(
            StringDecoder.decode("", (DecoderSeed.value() xor 0x295a).toShort()) + this.opcode.name
        )
    }
    // Arguments are positional, so their order must match TxClientCommandEntity's constructor; the
    // opcode is stored both by name and by value.
    return TxClientCommandEntity(
        this.timestampMillis,
        this.opcode.name,
        this.opcode.value,
        sensorCode,
        txId,
        meterValue
    )
}

/**
 * Arguments are positional and must follow TxControllerCacheEntity's parameter order. A missing
 * appKeyMetadata or txStaticInfo leaves all of its columns null, while sessionStartTime and
 * lastPrivateDataDownloadTxTime are always converted.
 */
internal fun G6TxControllerCache.asEntity(): TxControllerCacheEntity = TxControllerCacheEntity(
    appKeyMetadata?.appKey,
    appKeyMetadata?.appKeyExpirationMillis,
    lastBatteryInfoDownloadTime,
    timeOffsetSeconds?.toInt(),
    txStaticInfo?.firmwareVersion,
    txStaticInfo?.maxRuntimeSeconds?.toInt(),
    txStaticInfo?.maxStorageSeconds?.toInt(),
    txStaticInfo?.sessionLengthSeconds?.toInt(),
    txStaticInfo?.softwareNumber?.toInt(),
    txStaticInfo?.storageTimeSeconds?.toInt(),
    txStaticInfo?.warmUpLengthSeconds?.toInt(),
    txStaticInfo?.apiVersion?.toInt(),
    txId,
    egvList,
    backfillEndTxTime?.toInt(),
    isEncryptionInfoDownloaded,
    isManifestInfoDownloaded,
    sessionStartTime.toInt(),
    lastPrivateDataDownloadTxTime.toInt(),
    g6BleDevice
)

/**
 * All reading mapping is delegated to SensorReadingMapper.
 */
private fun SensorReadingEntity.asSensorReading(): G6SensorReading = SensorReadingMapper.toSensorReading(this)

/**
 * The cache row and its client commands go together to TxControllerCacheMapper.
 */
internal fun TxControllerCacheWithClientCommands.asTxControllerCache(): G6TxControllerCache =
    TxControllerCacheMapper.toTxControllerCache(txControllerCacheEntity, clientCommands)

/**
 * Maps a comm record to the entity stored in the database used internally by this module.
 */
internal fun TxCommRecord.asEntity(): TxCommRecordEntity = when(this) {
    is TxCommRecord.Nominal -> {
        // Produces the same columns as the Nominal conversion in persistTxCommRecord; changes to
        // one should be mirrored in the other.
        TxCommRecordEntity(
            txId = txId,
            communicationStartTime = communicationStartTime.epochTime,
            communicationStartTimeCertainty = communicationStartTime.isCertain,
            communicationEndTime = communicationEndTime.epochTime,
            communicationEndTimeCertainty = communicationEndTime.isCertain,
            txTimeInMillis = txTimeOffsetInfo.txTime,
            txTimeReceived = txTimeOffsetInfo.txTimeReceived.epochTime,
            txTimeReceivedCertainty = txTimeOffsetInfo.txTimeReceived.isCertain,
            diagnosticData = diagnosticData,
            batteryInfo = batteryInfo,
            isBatteryLow = isBatteryLow,
            calibrationBounds = bounds,
            executedCommandResult = executedCommandResult,
            txCommState = TxCommState.Nominal,
        )
    }
    is TxCommRecord.CommFailure -> {
        // Offset columns are null together when the failure has no offset info.
        TxCommRecordEntity(
            txId = txId,
            communicationStartTime = communicationStartTime.epochTime,
            communicationStartTimeCertainty = communicationStartTime.isCertain,
            communicationEndTime = communicationEndTime.epochTime,
            communicationEndTimeCertainty = communicationEndTime.isCertain,
            txTimeInMillis = txTimeOffsetInfo?.txTime,
            txTimeReceived = txTimeOffsetInfo?.txTimeReceived?.epochTime,
            txTimeReceivedCertainty = txTimeOffsetInfo?.txTimeReceived?.isCertain,
            txCommState = TxCommState.CommFailure,
            commErrors = communicationErrors,
        )
    }
    is TxCommRecord.AuthFailure -> {
        // Stores authentication errors and leaves the other error columns at their defaults.
        TxCommRecordEntity(
            txId = txId,
            communicationStartTime = communicationStartTime.epochTime,
            communicationStartTimeCertainty = communicationStartTime.isCertain,
            communicationEndTime = communicationEndTime.epochTime,
            communicationEndTimeCertainty = communicationEndTime.isCertain,
            txTimeInMillis = txTimeOffsetInfo?.txTime,
            txTimeReceived = txTimeOffsetInfo?.txTimeReceived?.epochTime,
            txTimeReceivedCertainty = txTimeOffsetInfo?.txTimeReceived?.isCertain,
            txCommState = TxCommState.AuthFailure,
            authErrors = authenticationErrors,
        )
    }

    is TxCommRecord.TxFailure -> {
        // Keeps diagnostic data alongside the status error, as persistTxCommRecord does for this
        // variant.
        TxCommRecordEntity(
            txId = txId,
            communicationStartTime = communicationStartTime.epochTime,
            communicationStartTimeCertainty = communicationStartTime.isCertain,
            communicationEndTime = communicationEndTime.epochTime,
            communicationEndTimeCertainty = communicationEndTime.isCertain,
            txTimeInMillis = txTimeOffsetInfo?.txTime,
            txTimeReceived = txTimeOffsetInfo?.txTimeReceived?.epochTime,
            txTimeReceivedCertainty = txTimeOffsetInfo?.txTimeReceived?.isCertain,
            diagnosticData = diagnosticData,
            txCommState = TxCommState.TxFailure,
            txStatusError = txStatusError,
        )
    }
}


/**
 * txCommRecordId defaults to 0L for callers that have no stored record id, such as
 * persistTxCommRecord, while txId must always be given. The session start and EGV tx times are
 * converted with toLong(), and arguments are positional in the entity's constructor order.
 */
internal fun G6SensorReading.asSensorReadingEntity(txCommRecordId: Long = 0L, txId: String): SensorReadingEntity =
    SensorReadingEntity(
        txCommRecordId,
        txId,
        sensorReadingTimestamp.epochTime,
        sensorReadingTimestamp.isCertain,
        egvInfo.rawEgvValue,
        egvInfo.rawPredictiveEgvValue,
        g6AlgorithmState,
        egvInfo.sessionStartTxTime.toLong(),
        egvTxTime.toLong(),
        egvInfo.rawRate,
        egvInfo.txSw,
        egvInfo.isBackfilled,
    )
