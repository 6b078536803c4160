package com.fendaria.coresdk.g7txkit.txservice

import android.content.Context
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.ITxTickTimeProvider
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g7txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.g7txkit.txservice.models.TxInfo
import com.fendaria.coresdk.g7txkit.txservice.models.TxPairingStartRecord
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.fendaria.coresdk.transmitterG7.G7ManualStopReason
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.G7TxConfiguration
import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest
import com.fendaria.coresdk.transmitterG7.IG7TxController
import com.fendaria.coresdk.transmitterG7.ITxManagerG7
import com.fendaria.coresdk.transmitterG7.PairingInformation
import com.fendaria.coresdk.transmitterG7.error.ScannerAccessException
import com.fendaria.sdkutils.reflect.TxManagerInitializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The G7 transmitter service: it owns the transmitter manager (made by [txManagerFactory] once BLE
 * may be used), hands the manager's reports to [txDelegate], which stores one record per
 * connection, and answers the state manager, the watch syncing and the event logging from the
 * stored records.
 */
@ExperimentalUnsignedTypes
class TxService(
    val context: Context,
    val scope: CoroutineScope,
    val txServiceRepository: ITxServiceRepository,
    val devLogger: IDeveloperLogger,
    val txTickTimeProvider: ITxTickTimeProvider,
    var eventLogger: IEventLogger,
    val txConfiguration: G7TxConfiguration,
    val supportedProducts: List<TxProduct>,
    val dataSource: SourceStream = SourceStream.G7Commercial,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ITxService {

    internal lateinit var txManager: ITxManagerG7

    internal val txManagerFactory = TxManagerFactory(context, devLogger)

    internal val txDelegate = TxDelegate(this)

    /** Signs and checks the transmitter's certificates; set by the kit once the CGM core is made. */
    var certificateManager: ICertificateManager? = null

    internal val disconnectResultChannel = MutableSharedFlow<TxEventLogInfo>(replay = 1)

    /** The event-log summary of each connection, as it ends. */
    val disconnectResult: Flow<TxEventLogInfo>
        get() = disconnectResultChannel.asSharedFlow()

    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    private val blePermissionMonitor: BlePermissionMonitor
        get() = InjectedValues.get(BlePermissionMonitor::class)

    init {
        // The transmitter manager is made once BLE may be used
        scope.launch(CoroutineContextName("")) {
            blePermissionMonitor.permissionGranted.collect(TxManagerInitializer<Boolean>(this@TxService))
        }
    }

    fun hasTxManager(): Boolean = this::txManager.isInitialized

    private val txController: IG7TxController?
        get() = if (hasTxManager() && txManager.hasTxController) txManager.txController else null

    val transmitterStaticInfo: G7StaticInfo?
        get() = txController?.g7StaticInfo

    override val transmitterId: String?
        get() = txController?.transmitterSN

    override val pairingCode: String?
        get() = txController?.pairingCode?.takeIf { it.isNotEmpty() }

    override val latestTxServiceRecordFlow: Flow<TxServiceRecord>
        get() = txServiceRepository.latestTxServiceRecordFlow

    /** Resumes the backfill after the latest stored reading of the paired transmitter. */
    fun reSyncBackFillTime() {
        if (!hasTxManager()) return
        scope.launch(dispatcher + CoroutineContextName("")) {
            val txId = transmitterId ?: return@launch
            txServiceRepository.getLatestSensorReading(txId)?.let { txManager.reSyncEgvCache(it.egvTxTime) }
        }
    }

    /** Lets the controller of the paired transmitter scan and connect. */
    fun activateTxController() {
        txController?.isActive = true
    }

    override fun initiatePairing(pairingCode: String, txId: String?): Result<CalculatedTime, InitiatePairingError> {
        if (!hasTxManager()) {
            return Result.Failure(InitiatePairingError.NoTxController)
        }
        val currentTime = timeProvider.currentTime
        runBlocking(dispatcher) { txManager.setPairingInformation(PairingInformation(pairingCode, txId)) }
        try {
            activateTxController()
        } catch (e: ScannerAccessException) {
            return Result.Failure(InitiatePairingError.ScannerException)
        }
        val persisted = runBlocking(dispatcher) { txServiceRepository.persistPairingStartTime(currentTime) }
        return if (persisted) Result.Success(currentTime) else Result.Failure(InitiatePairingError.PersistenceFailed)
    }

    override suspend fun removePairing() {
        stopCommunication()
        txServiceRepository.deletePairingStart()
    }

    override suspend fun stopCommunication() {
        if (!hasTxManager()) return
        txManager.setPairingInformation(null)
    }

    override suspend fun purgeTxRecords(): DBError? =
        txServiceRepository.deleteTxRecords(timeProvider.currentTime.epochTime)

    override suspend fun fetchPairingStart(): TxPairingStartRecord? {
        val startTime = txServiceRepository.getPairingStartTime() ?: return null
        // Without a controller the pairing comes from the cached controller metadata
        val cache = if (txController == null) txServiceRepository.loadTxControllerMetadata() else null
        val code = pairingCode ?: cache?.txPairingCode?.takeIf { it.isNotEmpty() } ?: return null
        return TxPairingStartRecord(startTime, code, transmitterId ?: cache?.txSerialNumber)
    }

    override suspend fun getPairingStartTime(): CalculatedTime? = txServiceRepository.getPairingStartTime()

    override suspend fun deletePairingStart() {
        txServiceRepository.deletePairingStart()
    }

    override suspend fun fetchTxInfo(txId: String): TxInfo? {
        val staticInfo = transmitterStaticInfo?.takeIf { transmitterId == txId }
            ?: txServiceRepository.loadTxControllerMetadata()?.takeIf { it.txSerialNumber == txId }?.txStaticInfo
            ?: return null
        return TxInfo(staticInfo)
    }

    override suspend fun fetchRecentlyFoundSensors(pairingCode: String, startTime: Long): Set<String> =
        txServiceRepository.getLatestRecordWithPairingCode(pairingCode, startTime)?.recentlyFoundSensors.orEmpty()

    override fun queueCalibrateSensor(meterValue: UInt) {
        if (hasTxManager()) txManager.calibrate(meterValue)
    }

    override fun queueStopSensor(stopReason: ManualStopReason) {
        if (!hasTxManager()) return
        txManager.stopSensor(G7ManualStopReason.values().firstOrNull { it.name == stopReason.name } ?: G7ManualStopReason.None)
    }

    override suspend fun getPendingCommands(): List<G7UserCmdRequest>? =
        txController?.pendingCommands ?: txServiceRepository.loadTxControllerMetadata()?.userCmdRequests

    override suspend fun getSensorReadings(startTime: Long, endTime: Long): Result<List<SensorReading>, DBError> =
        Result.Success(txServiceRepository.getSensorReadings(startTime, endTime))

    override suspend fun getSensorReadings(txId: String): Result<List<SensorReading>, DBError> =
        Result.Success(txServiceRepository.getSensorReadings(txId))

    override suspend fun getSensorReadings(txId: String, startTime: Long, endTime: Long): Result<List<SensorReading>, DBError> =
        Result.Success(txServiceRepository.getSensorReadings(txId, startTime, endTime))

    override suspend fun getLatestSensorReadingResult(txId: String?): Result<SensorReading, DBError> {
        val reading = txServiceRepository.getLatestSensorReading(txId)
            ?: return Result.Failure(DBError.BadData(NoSuchElementException(txId.orEmpty())))
        return Result.Success(reading)
    }

    override suspend fun getLatestSensorReading(txId: String): G7SensorReading? =
        txServiceRepository.getLatestSensorReading(txId)

    override suspend fun getLastInSessionReading(txId: String, startTime: Long): List<G7SensorReading?> =
        listOf(txServiceRepository.getLatestSensorReading(txId, startTime))

    /** The newest stored record of any transmitter. */
    suspend fun getLatestRecord(): TxServiceRecord? = txServiceRepository.getLatestRecord()

    override suspend fun getLatestRecord(startTime: Long): TxServiceRecord? {
        val txId = transmitterId ?: return null
        return txServiceRepository.getLatestRecord(txId, startTime)
    }

    override suspend fun getLatestRecord(startTime: Long, txCommState: TxCommState): TxServiceRecord? =
        txServiceRepository.getLatestRecord(startTime, txCommState)

    override suspend fun getLatestNominalRecord(startTime: Long): TxServiceRecord? =
        getLatestRecord(startTime, TxCommState.Nominal)

    override suspend fun getTxServiceRecords(startTime: Long): List<TxServiceRecord> =
        txServiceRepository.getTxServiceRecords(startTime)
}
