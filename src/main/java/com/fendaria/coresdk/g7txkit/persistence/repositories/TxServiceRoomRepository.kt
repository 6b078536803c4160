/*
 * Stores and reads G7 transmitter service records with their sensor readings, the pairing start
 * time and the transmitter controller cache through two DAOs, and converts between domain models
 * and database entities with the extension functions below the class. Every DAO call is wrapped so
 * that an exception goes to notifyDatabaseError and the caller gets a fallback value instead:
 * null, an empty list, false or a DBError. Several latest-record queries are limited to the
 * repository's dataSource, while the time-range and pairing-code queries are not. Writes convert
 * models with asEntity or asSensorReadingEntity, and reads convert rows back with
 * asTxServiceRecord, asSensorReading or asTxControllerCache.
 */
package com.fendaria.coresdk.g7txkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.g7txkit.persistence.daos.TxControllerCacheDao
import com.fendaria.coresdk.g7txkit.persistence.daos.TxServiceRecordDao
import com.fendaria.coresdk.g7txkit.txservice.ITxServiceRepository
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.systemstate.PersistenceException
import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.g7txkit.persistence.entities.PairingStartTimeEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.SensorReadingEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxControllerCacheEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxControllerCacheWithClientCommands
import com.fendaria.coresdk.g7txkit.persistence.entities.TxServiceRecordEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxServiceRecordWithSensorReading
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.primaryStatusValue
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.secondaryStatusValue
import com.fendaria.coresdk.g7txkit.txstatemanager.models.AlgorithmStateValues
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.fendaria.coresdk.transmitterG7.AppKeyMetadata
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.G7ManualStopReason
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest
import com.fendaria.coresdk.transmitterG7.persistence.G7TxControllerCache


/**
 * Keeps the G7 transmitter service's records, readings, pairing start and controller cache in the
 * CGM core's Room database. Each database failure is handed to the persistence listener and
 * answered with an empty result.
 */
@ExperimentalUnsignedTypes
class TxServiceRoomRepository internal constructor(
    internal val txControllerCacheDao: TxControllerCacheDao,
    private val txServiceRecordDao: TxServiceRecordDao,
    private val dataSource: SourceStream = SourceStream.G7Commercial,
) : PersistenceEventPublisher(), ITxServiceRepository {

    /**
     * Built fresh on every get. When the DAO flow throws, catch reports the error and the flow
     * then completes without emitting a value. A Throwable that is not an Exception is wrapped
     * first so that notifyDatabaseError can accept it.
     */
    override val latestTxServiceRecordFlow: Flow<TxServiceRecord>
        get() = txServiceRecordDao.readLatestRecordAsFlow()
            .catch { notifyDatabaseError(it as? Exception ?: Exception(it)) }
            .map { it.asTxServiceRecord() }

    /**
     * Writes the record and its readings in one DAO call, then returns the latest stored record
     * for this dataSource. That returned row comes from the database, not from the argument, and
     * is null on failure.
     */
    override suspend fun persistTxServiceRecord(txServiceRecord: TxServiceRecord): TxServiceRecord? {
        // A missing offset or activation time gives a session start of 0, which is written into
        // every reading of this record.
        val sessionStartTime = txServiceRecord.txTimeOffsetInfo?.activatedOnTime?.epochTime ?: 0L
        val readings = txServiceRecord.sensorReadings.map {
            // The record's txId takes priority, so a reading whose own txId differs is stored
            // under the record's id. The reading keeps its own txId only when the record has none.
            it.asSensorReadingEntity(txId = txServiceRecord.txId ?: it.txId, sessionStartTime = sessionStartTime)
        }
        return try {
            txServiceRecordDao.persistTxServiceRecord(txServiceRecord.asEntity(), readings)
            txServiceRecordDao.readLatestRecord(dataSource.rawValue)?.asTxServiceRecord()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }

    /**
     * Each row carries its readings, and both are mapped together into one TxServiceRecord.
     */
    override suspend fun getTxServiceRecords(startTime: Long): List<TxServiceRecord> = read(emptyList()) {
        txServiceRecordDao.readRecordsAfter(startTime).map { it.asTxServiceRecord() }
    }

    override suspend fun getLatestRecord(): TxServiceRecord? = read(null) {
        txServiceRecordDao.readLatestRecord(dataSource.rawValue)?.asTxServiceRecord()
    }

    override suspend fun getLatestRecord(txId: String, startTime: Long): TxServiceRecord? = read(null) {
        txServiceRecordDao.readLatestRecord(txId, startTime, dataSource.rawValue)?.asTxServiceRecord()
    }

    override suspend fun getLatestRecord(startTime: Long, txCommState: TxCommState): TxServiceRecord? = read(null) {
        txServiceRecordDao.readLatestRecord(startTime, txCommState, dataSource.rawValue)?.asTxServiceRecord()
    }

    /**
     * Unlike the other latest-record lookups, this query is not limited to the repository's
     * dataSource.
     */
    override suspend fun getLatestRecordWithPairingCode(pairingCode: String, startTime: Long): TxServiceRecord? =
        read(null) {
            txServiceRecordDao.readLatestRecordWithPairingCode(pairingCode, startTime)?.asTxServiceRecord()
        }

    /**
     * Returns readings from every transmitter in the range. A database failure gives an empty
     * list, the same result as a range with no readings.
     */
    override suspend fun getSensorReadings(startTime: Long, endTime: Long): List<G7SensorReading> = read(emptyList()) {
        txServiceRecordDao.readRecordsBetweenTimes(startTime, endTime).map { it.asSensorReading() }
    }

    override suspend fun getSensorReadings(txId: String): List<G7SensorReading> = read(emptyList()) {
        txServiceRecordDao.readRecordsWithTxId(txId).map { it.asSensorReading() }
    }

    override suspend fun getSensorReadings(txId: String, startTime: Long, endTime: Long): List<G7SensorReading> =
        read(emptyList()) {
            txServiceRecordDao.readRecordsWithTxIdBetweenTimes(txId, startTime, endTime).map { it.asSensorReading() }
        }

    /**
     * A null txId selects the DAO query for the newest reading without a transmitter id rather
     * than matching all ids. Both branches are limited to this dataSource.
     */
    override suspend fun getLatestSensorReading(txId: String?): G7SensorReading? = read(null) {
        if (txId == null) {
            txServiceRecordDao.readLatestSensorReadingWithoutTxId(dataSource.rawValue)
        } else {
            txServiceRecordDao.readLatestSensorReading(txId, dataSource.rawValue)
        }?.asSensorReading()
    }

    /**
     * This overload filters by transmitter and start time only, with no dataSource argument.
     */
    override suspend fun getLatestSensorReading(txId: String, startTime: Long): G7SensorReading? = read(null) {
        txServiceRecordDao.readLatestSensorReading(txId, startTime)?.asSensorReading()
    }

    /**
     * Service records are deleted before sensor readings. If the first delete throws, the second
     * is skipped and the exception comes back wrapped in DBError.BadData. A null return means both
     * deletes completed.
     */
    override suspend fun deleteTxRecords(time: Long): DBError? {
        try {
            txServiceRecordDao.deleteTxServiceRecord(time)
            txServiceRecordDao.deleteSensorReadings(time)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            return DBError.BadData(e)
        }
        return null
    }

    override suspend fun getPairingStartTime(): CalculatedTime? = read(null) {
        txServiceRecordDao.getPairingStartTime()?.asCalculatedTime()
    }

    /**
     * Keeps at most one pairing start by clearing the table first. A failed clear is reported, but
     * the insert is still attempted.
     */
    override suspend fun persistPairingStartTime(pairingTime: CalculatedTime): Boolean {
        try {
            txServiceRecordDao.clearPairingStartTimeTable()
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
        return try {
            // The DAO result is compared with -1, so a returned id of -1 counts as a failed write,
            // the same as an exception.
            txServiceRecordDao.persistPairingStartTime(
                PairingStartTimeEntity(pairingTime.epochTime, pairingTime.isCertain)
            ) != -1L
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }

    override suspend fun deletePairingStart() {
        try {
            txServiceRecordDao.clearPairingStartTimeTable()
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    /**
     * An absent required column makes a !! in the mapping throw NullPointerException. read catches
     * it, reports it and returns null.
     */
    override suspend fun loadTxControllerMetadata(): G7TxControllerCache? = read(null) {
        txControllerCacheDao.readCache().asTxControllerCache()
    }

    /**
     * Not a suspend function, so runBlocking holds the calling thread until the write finishes and
     * its Boolean is returned.
     */
    override fun saveTxControllerMetadata(g7TxControllerCache: G7TxControllerCache): Boolean =
        runBlocking { writeTxControllerMetadata(g7TxControllerCache) }

    /**
     * Inline, so the block runs inside the calling suspend function and may call the suspend DAO
     * methods directly. Any Exception from the block is reported and replaced by the failed value.
     */
    private inline fun <T> read(failed: T, block: () -> T): T =
        try {
            block()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            failed
        }
}

/**
 * Flattens a user command into a type code plus one numeric parameter, param0. For StopSensor that
 * is the stop reason's value, and for Calibrate it is the meter value. asTxClientCommand reverses
 * this mapping.
 */
fun G7UserCmdRequest.asEntity() = TxClientCommandEntity(
    timestamp = this.systemTimeMillis,
    commandTypeValue = when (this) {
        is G7UserCmdRequest.StopSensor -> ClientCommandType.StopSensor.value
        is G7UserCmdRequest.Calibrate -> ClientCommandType.Calibrate.value
    },
    param0 = when (this) {
        is G7UserCmdRequest.StopSensor -> this.stopReason.value.toLong()
        is G7UserCmdRequest.Calibrate -> this.meterValue.toLong()
    }
)

/**
 * The txServiceRecordId defaults to 0 when the caller does not pass one, as persistTxServiceRecord
 * does not. The timestamp is split into its epoch time and certainty flag, and the raw algorithm
 * states are stored as primary and secondary numbers.
 */
fun G7SensorReading.asSensorReadingEntity(txServiceRecordId: Long = 0, txId: String, sessionStartTime: Long): SensorReadingEntity =
    SensorReadingEntity(
        txServiceRecordId = txServiceRecordId,
        txId = txId,
        sensorReadingTime = this.sensorReadingTimestamp.epochTime,
        sessionStartTime = sessionStartTime,
        sensorReadingTimeCertainty = this.sensorReadingTimestamp.isCertain,
        egvValue = this.egvInfo.rawEgvValue,
        predictiveEgv = this.egvInfo.rawPredictiveEgvValue,
        algorithmStatePrimary = this.g7AlgorithmState.primaryStatusValue(),
        algorithmStateSecondary = this.g7AlgorithmState.secondaryStatusValue(),
        egvTxTime = this.egvTxTime.toLong(),
        rate = this.egvInfo.rawRate,
        isBackfilled = this.egvInfo.isBackfilled,
        txSw = this.egvInfo.txSw,
        dataSource = this.dataSource.rawValue
    )

/**
 * Each stored epoch time is paired with its certainty column to rebuild a CalculatedTime. The
 * dataSource string is turned back into a SourceStream with fromRawValue.
 */
private fun TxServiceRecordEntity.asTxServiceRecord(sensorReadings: List<SensorReadingEntity>): TxServiceRecord {
    return TxServiceRecord(
        pairingCode = this.pairingCode,
        txId = this.txId,
        communicationStartTime = this.communicationStartTime.let { CalculatedTime(it, this.communicationStartTimeCertainty) },
        communicationEndTime = this.communicationEndTime.let { CalculatedTime(it, this.communicationEndTimeCertainty) },
        txCommState = this.txCommState,
        txTimeOffsetInfo = this.txTimeOffsetInfo,
        sensorReadings = sensorReadings.map { it.asSensorReading() },
        encryptionInfo = this.encryptionInfo,
        diagnosticData = this.diagnosticData,
        calibrationBounds = this.calibrationBounds,
        deviceList = this.deviceList,
        authenticationErrors = this.authenticationErrors,
        communicationErrors = this.communicationErrors,
        stopCommandResponse = this.stopCommandResponse,
        calibrationCommandResponse = this.calibrationCommandResponse,
        rssi = this.rssi,
        txSw = this.txSw,
        recentlyFoundSensors = this.recentlyFoundSensors,
        uuid = this.uuid,
        dataSource = SourceStream.fromRawValue(this.dataSource)
    )
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun SensorReadingEntity.asSensorReading(): G7SensorReading {
    // toUByte keeps only the low 8 bits of each stored state. For example, a stored 300 becomes
    // 44.
    val g7AlgorithmState = G7AlgorithmState.fromG7AlgorithmicStatusResult(this.algorithmStatePrimary.toUByte(), this.algorithmStateSecondary.toUByte())
    // The display flags are not stored in the row. They are derived again here from the EGV value
    // and the algorithm state, so they follow processG7AlgorithmState's current rules.
    val egvState: AlgorithmStateValues = G7SensorReading.processG7AlgorithmState(this.egvValue, g7AlgorithmState)
    val egvInfo = EgvInfo(
        showEgv = egvState.showEgv,
        rawEgvValue = this.egvValue,
        rawPredictiveEgvValue = this.predictiveEgv,
        rawRate = this.rate,
        isTrendArrowEnabled = egvState.isTrendArrowEnabled,
        isPredictiveEgvEnabled = egvState.isPredictiveEgvEnabled,
        sessionStartTxTime = this.sessionStartTime.toUInt(),
        txSw = this.txSw,
        isBackfilled = this.isBackfilled,
        rawSecondaryAlgorithmState = g7AlgorithmState.secondaryStatusValue().toUByte(),
        rawPrimaryAlgorithmState = g7AlgorithmState.primaryStatusValue().toUByte()
    )

    // The urgent-low state is computed from the EgvInfo built above rather than read from the
    // database.
    val g7SensorReading = G7SensorReading(
        sensorReadingTimestamp = CalculatedTime(this.sensorReadingTime, this.sensorReadingTimeCertainty),
        txId = this.txId,
        egvInfo = egvInfo,
        egvTxTime = this.egvTxTime.toUInt(),
        urgentLowState = ISettingsService.createUrgentLowState(egvInfo),
        g7AlgorithmState = g7AlgorithmState,
        dataSource = SourceStream.fromRawValue(this.dataSource)
    ).also {
        // The row ids are not constructor parameters, so they are copied onto the reading after it
        // is built.
        it.recordId = this.recordId
        it.txServiceRecordId = this.txServiceRecordId
    }
    return g7SensorReading
}

/**
 * Rebuilds the controller cache and its queued user commands. Any unknown command type or stop
 * reason throws PersistenceException.
 */
private fun TxControllerCacheEntity.asTxControllerCache(txClientCommandEntity: List<TxClientCommandEntity>): G7TxControllerCache {
    val commands = txClientCommandEntity.map { it.asTxClientCommand() }
    // Static info is rebuilt only when firmwareVersion is present. The other static columns must
    // then be non-null too, or the !! assertions throw NullPointerException.
    val staticInfo = this.firmwareVersion?.let {
        // Int.toUInt reinterprets the bits, so a stored -1 becomes 4294967295. This reverses the
        // toInt conversion in the G7TxControllerCache.asEntity function.
        G7StaticInfo(
            firmwareVersion = it,
            softwareNumber = this.softwareNumber!!.toUInt(),
            siliconVersion = this.siliconVersion!!.toUInt(),
            algorithmVersion = this.algorithmVersion!!.toUInt(),
            hardwareVersion = this.hardwareVersion!!.toUInt(),
            serialNumber = this.serialNumber!!,
            sessionLengthSeconds = this.sessionLengthSeconds!!.toUInt(),
            warmUpLengthSeconds = this.warmUpLengthSeconds!!.toUInt(),
            maxRuntimeSeconds = this.maxRuntimeSeconds!!.toUInt(),
        )
    }
    // Only the raw app key is stored, and it is wrapped again in AppKeyMetadata when present.
    val metadata = this.appKeyMetadata?.let { AppKeyMetadata(it) }
    // txPairingCode is asserted non-null here, so a cache row without a pairing code cannot be
    // loaded.
    return G7TxControllerCache(
        txSerialNumber = this.txId,
        txPairingCode = this.txPairingCode!!,
        appKeyMetadata = metadata,
        txStaticInfo = staticInfo,
        userCmdRequests = commands,
        isEncryptionInfoDownloaded = this.isEncryptionInfoDownloaded,
        transmitterTimeOffset = this.transmitterTimeOffset?.toUInt(),
        diagnosticDataDownloadFlag = this.diagnosticDataDownloadFlag,
        sessionStartTime = this.sessionStartTime?.toUInt(),
        diagnosticDataDownloadStartTime = this.diagnosticDataDownloadStartTime.toUInt(),
        diagnosticDataDownloadEndTime = this.diagnosticDataDownloadEndTime.toUInt(),
        lastDiagnosticDataDownloadDownloadTime = this.lastDiagnosticDataDownloadDownloadTime.toUInt(),
        lastBackfillEndTime = this.lastBackfillEndTime.toUInt(),
        egvCache = this.egvCache,
        currentDevice = this.currentDevice
    )
}

/**
 * Unsigned values are stored as signed columns with toInt, so 4294967295u is written as -1 and
 * read back unchanged. A null txStaticInfo leaves all the static columns null. The user commands
 * are not part of this entity.
 */
internal fun G7TxControllerCache.asEntity(): TxControllerCacheEntity =
    TxControllerCacheEntity(
        txId = this.txSerialNumber,
        txPairingCode = this.txPairingCode,
        appKeyMetadata = this.appKeyMetadata?.appKey,
        firmwareVersion = this.txStaticInfo?.firmwareVersion,
        softwareNumber = this.txStaticInfo?.softwareNumber?.toInt(),
        siliconVersion = this.txStaticInfo?.siliconVersion?.toInt(),
        algorithmVersion = this.txStaticInfo?.algorithmVersion?.toInt(),
        hardwareVersion = this.txStaticInfo?.hardwareVersion?.toInt(),
        serialNumber = this.txStaticInfo?.serialNumber,
        sessionLengthSeconds = this.txStaticInfo?.sessionLengthSeconds?.toInt(),
        warmUpLengthSeconds = this.txStaticInfo?.warmUpLengthSeconds?.toInt(),
        maxRuntimeSeconds = this.txStaticInfo?.maxRuntimeSeconds?.toInt(),
        isEncryptionInfoDownloaded = this.isEncryptionInfoDownloaded,
        transmitterTimeOffset = this.transmitterTimeOffset?.toLong(),
        diagnosticDataDownloadFlag = this.diagnosticDataDownloadFlag,
        sessionStartTime = this.sessionStartTime?.toInt(),
        diagnosticDataDownloadStartTime = this.diagnosticDataDownloadStartTime.toInt(),
        diagnosticDataDownloadEndTime = this.diagnosticDataDownloadEndTime.toInt(),
        lastDiagnosticDataDownloadDownloadTime = this.lastDiagnosticDataDownloadDownloadTime.toInt(),
        lastBackfillEndTime = this.lastBackfillEndTime.toInt(),
        egvCache = this.egvCache,
        currentDevice = this.currentDevice
    )

/**
 * Combines the cache row with its related client command rows.
 */
private fun TxControllerCacheWithClientCommands.asTxControllerCache(): G7TxControllerCache =
    this.txControllerCacheEntity.asTxControllerCache(this.clientCommands)

fun TxServiceRecordWithSensorReading.asTxServiceRecord(): TxServiceRecord =
    this.txServiceRecordEntity.asTxServiceRecord(this.sensorReadings)

/**
 * Maps the record to its table row. The sensor readings are left out here, because
 * persistTxServiceRecord passes them to the DAO separately.
 */
fun TxServiceRecord.asEntity(): TxServiceRecordEntity =
    TxServiceRecordEntity(
        txId = this.txId,
        pairingCode = this.pairingCode,
        communicationStartTime = this.communicationStartTime.epochTime,
        communicationStartTimeCertainty = this.communicationStartTime.isCertain,
        communicationEndTime = this.communicationEndTime.epochTime,
        communicationEndTimeCertainty = this.communicationEndTime.isCertain,
        txCommState = this.txCommState,
        txTimeOffsetInfo = this.txTimeOffsetInfo,
        encryptionInfo = this.encryptionInfo,
        diagnosticData = this.diagnosticData,
        calibrationBounds = this.calibrationBounds,
        deviceList = this.deviceList,
        authenticationErrors = this.authenticationErrors,
        communicationErrors = this.communicationErrors,
        stopCommandResponse = this.stopCommandResponse,
        calibrationCommandResponse = this.calibrationCommandResponse,
        rssi = this.rssi,
        recentlyFoundSensors = this.recentlyFoundSensors ?: LinkedHashSet(),
        uuid = this.uuid,
        dataSource = this.dataSource.rawValue
    )

private fun PairingStartTimeEntity.asCalculatedTime(): CalculatedTime = CalculatedTime(this.time, this.certainty)

fun TxClientCommandEntity.asTxClientCommand(): G7UserCmdRequest {
    // Stored command type: 0 is a sensor stop, 1 is a calibration
    val commandType = when (this.commandTypeValue) {
        // Any other stored value throws PersistenceException with that value as its message.
        0 -> ClientCommandType.StopSensor
        1 -> ClientCommandType.Calibrate
        else -> throw PersistenceException("" + this.commandTypeValue)
    }
    return when (commandType) {
        // The two commands take their arguments in different orders: StopSensor takes the
        // timestamp first, and Calibrate takes the meter value first.
        ClientCommandType.StopSensor -> G7UserCmdRequest.StopSensor(this.timestamp, getG7ManualStopReason(this.param0.toInt()))
        ClientCommandType.Calibrate -> G7UserCmdRequest.Calibrate(this.param0.toUInt(), this.timestamp)
    }
}

/**
 * Searches the enum entries in order, returns the first whose value matches, and throws
 * PersistenceException when none does.
 */
private fun getG7ManualStopReason(value: Int): G7ManualStopReason =
    G7ManualStopReason.values().firstOrNull { it.value == value }
        ?: throw PersistenceException("" + value)
