/*
 * Bridges a G6 transmitter manager to storage and observers. Connection callbacks fill a
 * per-connection TxCommRecordBuilder, each disconnect hands a snapshot of the event-log info to
 * flows, and queries go straight to TxServiceRepository. User commands are first recorded as a
 * CommandState and only then forwarded to the controller, while setTxManager reconciles the stored
 * command state with what the controller still holds. Construction launches the initial record
 * load and the BLE-permission watch on the given scope. Several non-suspend methods block their
 * caller with runBlocking on the dispatcher to reach suspend storage calls.
 */
package com.fendaria.coresdk.g6txkit.txservice

import android.content.Context
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.coresdk.blecommunication.BleAdapterState
import com.fendaria.coresdk.blecommunication.BleBondState
import com.fendaria.coresdk.blecommunication.PairingPinStrategy
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.ITxTickTimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.cgmkit.utils.toMillis
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecordBuilder
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g6txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.g6txkit.txservice.models.TxPairingStartRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.g6txkit.txservice.models.toSensorReading
import com.fendaria.coresdk.g6txkit.txstatemanager.models.G6CalibrationStrategy
import com.fendaria.coresdk.transmitter.G6BatteryStatus
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.G6CommandCancelledReason
import com.fendaria.coresdk.transmitter.G6CommunicationError
import com.fendaria.coresdk.transmitter.G6Configuration
import com.fendaria.coresdk.transmitter.G6Delegate
import com.fendaria.coresdk.transmitter.G6Reading
import com.fendaria.coresdk.transmitter.G6StartSensorStatus
import com.fendaria.coresdk.transmitter.G6StaticInfo
import com.fendaria.coresdk.transmitter.G6StopSensorStatus
import com.fendaria.coresdk.transmitter.G6TxController
import com.fendaria.coresdk.transmitter.TxManagerG6
import com.fendaria.coresdk.transmitter.auth.AuthBondStrategy
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError
import com.fendaria.coresdk.transmitter.command.EventType
import com.fendaria.coresdk.transmitter.command.G6CalibrationStatus
import com.fendaria.coresdk.transmitter.command.G6Diagnostic
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitter.command.SensorCode
import com.fendaria.coresdk.transmitter.command.UserCommand
import com.fendaria.coresdk.transmitterG7.error.ScannerAccessException
import com.fendaria.sdkutils.reflect.TxManagerStarter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.fendaria.coresdk.g6txkit.txservice.getTxPrivateData as readTxPrivateData

/**
 * The G6 transmitter service: it owns the transmitter manager, turns what each connection reports
 * (through [G6Delegate] and [G6UserCommandDelegate]) into a [TxCommRecord] that it stores and
 * publishes, keeps the queued user commands ([CommandState]) and answers the state manager's
 * queries from the stored records.
 *
 * This one class holds what the slices TxService.2.kt to TxService.7.kt each held of it: the
 * constructor and the queries of .2, the observers of .3, the delegate callbacks of .4 and .6,
 * the commands and command states of .5, and the factory and queue commands of .7.
 */
@ExperimentalUnsignedTypes
class TxService(
    val context: Context,
    val scope: CoroutineScope,
    val txServiceRepository: TxServiceRepository,
    val developerLogger: IDeveloperLogger,
    val txTickTimeProvider: ITxTickTimeProvider,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    var eventLogger: IEventLogger,
    val g6Config: G6Configuration,
    private val g6CalibrationStrategy: G6CalibrationStrategy,
) : ITxService, G6Delegate, G6UserCommandDelegate {

    /**
     * Readable by every ITxService caller but set only inside this module, through the
     * set*CommandState methods, the sync check and the pairing resets. Assigning it changes only
     * this field; storing happens separately.
     */
    override var commandState: CommandState? = null
        internal set

    /**
     * Left unset until setTxManager runs, so every use is guarded by hasTxManager() or by
     * txController being non-null.
     */
    internal lateinit var txManager: TxManagerG6

    /**
     * Collects what the current connection reports, from onConnect through onDisconnect. The
     * readings, errors and command responses below are all written into it.
     */
    internal var txCommRecordBuilder = TxCommRecordBuilder()
    /**
     * Starts as null so that latestTxCommRecordFlow, which filters nulls, emits nothing until a
     * real record exists.
     */
    internal val txCommRecordChannel = MutableStateFlow<TxCommRecord?>(null)
    internal val communicationStateChannel = MutableStateFlow(false)

    /**
     * Its null start value is filtered out by txEventLogFlow, so collectors see only the snapshots
     * taken in onDisconnect.
     */
    private val txEventLogInfoChannel = MutableStateFlow<TxEventLogInfo?>(null)
    /**
     * Mutable holder for the current connection. onReadRssi and onDisconnect write into it, and
     * onDisconnect swaps in a fresh instance.
     */
    internal var txEventLogInfo = TxEventLogInfo()

    /**
     * replay = 1 lets a collector that subscribes after a disconnect still receive the most recent
     * result.
     */
    internal val disconnectResultChannel = MutableSharedFlow<TxEventLogInfo>(replay = 1)
    internal val disconnectResult: Flow<TxEventLogInfo>
        get() = disconnectResultChannel.asSharedFlow()

    /**
     * Looked up in InjectedValues on each access rather than cached. The cast throws if a
     * different type is registered.
     */
    private val blePermissionMonitor: BlePermissionMonitor
        get() = InjectedValues.get(BlePermissionMonitor::class) as BlePermissionMonitor

    /**
     * Also re-read from InjectedValues on every access, so each timestamp below comes from
     * whichever provider is currently registered.
     */
    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class) as ITimeProvider

    /**
     * The when covers both AuthBondStrategy values, so the Default strategy yields NoPin and
     * AppKeyPINNoUserInteraction yields AutoSetPin.
     */
    internal val pairingPinStrategy: PairingPinStrategy
        get() = when (g6Config.authBondStrategy) {
            AuthBondStrategy.Default -> PairingPinStrategy.NoPin
            AuthBondStrategy.AppKeyPINNoUserInteraction -> PairingPinStrategy.AutoSetPin
        }

    /**
     * Runs during construction, so the scope passed in must already be active or both child jobs
     * never start.
     */
    init {
        scope.launchConfigChildren()
    }

    // The latest stored record is published first; the transmitter manager is made once BLE may be used.
    private fun CoroutineScope.launchConfigChildren() {
        // The repository read runs on the dispatcher. A null result is still emitted, but the
        // flow's null filter hides it.
        launch(dispatcher + CoroutineContextName("")) {
            txCommRecordChannel.emit(txServiceRepository.getLatestTxCommRecord())
        }
        // No dispatcher is added here, so the permission collection runs on the scope's own
        // context and lasts as long as the scope.
        launch(CoroutineContextName("")) {
            blePermissionMonitor.permissionGranted.collect(TxManagerStarter<Boolean>(this@TxService))
        }
    }

    //region Transmitter manager

    fun hasTxManager(): Boolean = this::txManager.isInitialized

    /**
     * Replaces any earlier manager. Only when a controller exists is it activated and its command
     * state reconciled, the latter in the background on the dispatcher.
     */
    fun setTxManager(txManager: TxManagerG6) {
        this.txManager = txManager
        if (txManager.hasTxController) {
            txManager.txController.isActive = true
            scope.launch(dispatcher + CoroutineContextName("")) {
                checkTxControllerInSync()
            }
        }
    }

    /** Takes the stored command state unless it disagrees with the commands the controller still holds. */
    internal suspend fun checkTxControllerInSync() {
        // Without a controller there is nothing to compare against, so commandState is left as it
        // is.
        if (!hasTxManager() || !txManager.hasTxController) return
        val controller = txManager.txController
        val state = txServiceRepository.getCommandState()
        // If either a stop or a start is pending, a stored state is expected. For example, a start
        // pending with no stored state fails the check below, and commandState is cleared.
        val pending = controller.isStopPending || controller.isStartPending
        if (pending != (state != null)) {
            developerLogger.e(TAG, "")
            commandState = null
            return
        }
        // Stop and StartStop expect only a stop pending, while Start and StopStart expect only a
        // start pending. A Calibrate state passes this step unchecked.
        val inSync = when (state) {
            is CommandState.Stop, is CommandState.StartStop -> controller.isStopPending && !controller.isStartPending
            is CommandState.Start, is CommandState.StopStart -> !controller.isStopPending && controller.isStartPending
            else -> true
        }
        // A mismatch here is only logged; the stored state is still adopted on the next line.
        if (!inSync) {
            developerLogger.e(TAG, "")
        }
        commandState = state
    }

    /**
     * Null when there is no manager yet or the manager has no controller. Most other members treat
     * that null as "do nothing".
     */
    override val txController: G6TxController?
        get() = if (hasTxManager() && txManager.hasTxController) txManager.txController else null

    override val transmitterId: String?
        get() = txController?.transmitterId

    override val transmitterStaticInfo: G6StaticInfo?
        get() = txController?.g6StaticInfo

    override val calibrationStrategy: G6CalibrationStrategy
        get() = g6CalibrationStrategy

    /**
     * With a live controller its queue is used. Otherwise the cached metadata is read by blocking
     * the caller, which gives null if nothing is stored.
     */
    override val pendingCommands: List<UserCommand>?
        get() = txController?.pendingCommands ?: runBlocking(dispatcher) {
            txServiceRepository.loadTxControllerMetadata()?.userCommands
        }

    override val latestTxCommRecordFlow: Flow<TxCommRecord>
        get() = txCommRecordChannel.filterNotNull()

    override val communicationStateFlow: Flow<Boolean>
        get() = communicationStateChannel.asStateFlow()

    val txEventLogFlow: Flow<TxEventLogInfo>
        get() = txEventLogInfoChannel.filterNotNull()

    //endregion

    //region Pairing

    override fun initiatePairing(txId: String): Result<CalculatedTime, InitiatePairingError> {
        // Returns before anything is changed when no manager exists yet.
        if (!hasTxManager()) {
            return Result.Failure(InitiatePairingError.NoTxController)
        }
        // Read before the id is set, so the time returned on success is the same one handed to
        // persistPairingStart.
        val currentTime = timeProvider.currentTime
        // The id is set before activation. When activation throws ScannerAccessException, the id
        // has already been applied at that point.
        txManager.setTxId(txId)
        try {
            txManager.txController.isActive = true
        } catch (e: ScannerAccessException) {
            return Result.Failure(InitiatePairingError.ScannerException)
        }
        // Blocks the caller until the pairing start is stored. A false result turns into
        // PersistenceFailed even though the controller is already active.
        val persisted = runBlocking(dispatcher) { persistPairingStart(currentTime, txId) }
        return if (persisted) Result.Success(currentTime) else Result.Failure(InitiatePairingError.PersistenceFailed)
    }

    /**
     * Prefers the pairing start stored for the current id, and uses the latest one of any
     * transmitter only when none is stored for it.
     */
    override suspend fun fetchPairingStart(): TxPairingStartRecord? {
        // Without a connected controller the id comes from the cached controller metadata
        val txId = transmitterId ?: txServiceRepository.loadTxControllerMetadata()?.txId ?: return null
        txServiceRepository.getPairingStartTime(txId)?.let { return TxPairingStartRecord(it, txId) }
        // Falls back to the most recently stored pairing start of any transmitter
        val entity = txServiceRepository.getLatestPairingStartTime() ?: return null
        // The stored time and certainty are rebuilt into a CalculatedTime next to the entity's own
        // txId, which may differ from the current id.
        return TxPairingStartRecord(CalculatedTime(entity.time, entity.certainty), entity.txId)
    }

    override suspend fun deletePairingStart() {
        txServiceRepository.deletePairingStart()
    }

    /**
     * Does nothing without a controller. Otherwise it clears the id, the stored pairing start and
     * the in-memory command state, in that order.
     */
    override suspend fun removePairing() {
        if (txController == null) return
        txManager.setTxId("")
        txServiceRepository.deletePairingStart()
        commandState = null
    }

    /**
     * Like removePairing, but it keeps the stored pairing start and marks communication as stopped
     * for communicationStateFlow collectors.
     */
    override suspend fun stopCommunication() {
        if (txController == null) return
        txManager.setTxId("")
        communicationStateChannel.value = false
        commandState = null
    }

    /**
     * The current epoch time is the only input given to the repository for deciding what is
     * deleted.
     */
    override suspend fun purgeTxRecords(): DBError? =
        txServiceRepository.deleteTxRecords(timeProvider.currentTime.epochTime)

    //endregion

    //region User commands

    override fun queueCalibrate(meterValue: UInt) {
        // The state is recorded first. The meter value reaches the controller only when the setter
        // returns true, and with no controller nothing is sent.
        if (setCalibrateCommandState()) {
            txController?.calibrate(meterValue)
        }
    }

    /**
     * Suspend, yet setStartCommandState inside it still blocks with runBlocking.
     */
    override suspend fun queueStartSensor(sensorCode: SensorCode, mode: UserCommand.CommandType?) {
        if (setStartCommandState(sensorCode)) {
            txController?.startSensor(sensorCode, mode)
        }
    }

    /**
     * The stop command is sent only when setStopCommandState returns true, and only if a
     * controller exists.
     */
    override fun queueStopSensor() {
        if (setStopCommandState()) {
            txController?.stopSensor()
        }
    }

    // Shifts the given time by the transmitter's remaining warmup
    private fun warmupEndTime(time: CalculatedTime): CalculatedTime =
        CalculatedTime(time.epochTime + (txController?.timeRemainingInWarmup ?: 0u).toMillis(), time.isCertain)

    /**
     * Any pending start or stop state is replaced by Calibrate. The Boolean comes from
     * TxServiceSetCalibrateCommandStateResult1 run on the dispatcher.
     */
    override fun setCalibrateCommandState(): Boolean {
        val state = CommandState.Calibrate(timeProvider.currentTime)
        commandState = state
        return runBlocking(dispatcher) { TxServiceSetCalibrateCommandStateResult1(this@TxService, state).invokeSuspend() }
    }

    /**
     * A start queued after a stop keeps the stop's queue time. For example, Stop queued at T1
     * followed by a start at T2 gives StopStart(T2, T1, code, warmup end from T2). With no
     * controller the warmup shift is 0, so the end equals T2.
     */
    override fun setStartCommandState(sensorCode: SensorCode): Boolean {
        val currentTime = timeProvider.currentTime
        val state = when (val current = commandState) {
            is CommandState.Stop -> CommandState.StopStart(currentTime, current.queuedTimestamp, sensorCode, warmupEndTime(currentTime))
            is CommandState.StopStart -> CommandState.StopStart(currentTime, current.stopStartQueuedStopTimestamp, sensorCode, warmupEndTime(currentTime))
            is CommandState.StartStop -> CommandState.StopStart(currentTime, current.startStopQueuedStopTimestamp, sensorCode, warmupEndTime(currentTime))
            is CommandState.Calibrate -> CommandState.Calibrate(currentTime)
            is CommandState.Start, null -> CommandState.Start(currentTime, sensorCode, warmupEndTime(currentTime))
        }
        // The in-memory state is set before the blocking result call, so it stays changed even
        // when that call returns false.
        commandState = state
        return runBlocking(dispatcher) { TxServiceSetStartCommandStateResult1(this@TxService, state).invokeSuspend() }
    }

    /**
     * A stop queued after a start keeps the start's time and sensor code. For example, Start(T1,
     * code) followed by a stop at T2 gives StartStop(T1, T2, code). Null, Stop and Calibrate all
     * become Stop(T2).
     */
    override fun setStopCommandState(): Boolean {
        val currentTime = timeProvider.currentTime
        val state = when (val current = commandState) {
            is CommandState.Start -> CommandState.StartStop(current.queuedTimestamp, currentTime, current.sensorCode)
            is CommandState.StopStart -> CommandState.StartStop(current.stopStartQueuedStartTimestamp, currentTime, current.sensorCode)
            is CommandState.StartStop -> CommandState.StartStop(current.startStopQueuedStartTimestamp, currentTime, current.sensorCode)
            else -> CommandState.Stop(currentTime)
        }
        // As with start, the field changes before the blocking call decides whether the controller
        // command is sent.
        commandState = state
        return runBlocking(dispatcher) { TxServiceSetStopCommandStateResult1(this@TxService, state).invokeSuspend() }
    }

    override fun getClientSessionEvent(eventType: EventType) {
        txController
        // Only the event type is logged.
        developerLogger.i(TAG, "$eventType")
    }

    //endregion

    //region Queries

    override fun getTxPrivateData(txId: String): Pair<G6Diagnostic, G6Diagnostic>? =
        runBlocking(dispatcher) { readTxPrivateData(txId) }

    /**
     * All query methods below delegate straight to TxServiceRepository on the caller's coroutine,
     * without switching to the dispatcher.
     */
    override suspend fun getSensorReadings(startTime: Long, endTime: Long): List<G6SensorReading> =
        txServiceRepository.getSensorReadings(startTime, endTime)

    override suspend fun getSensorReadings(txId: String): List<G6SensorReading> =
        txServiceRepository.getSensorReadings(txId)

    override suspend fun getSensorReadings(txId: String, startTime: Long, endTime: Long): List<G6SensorReading> =
        txServiceRepository.getSensorReadings(txId, startTime, endTime)

    /**
     * The nullable txId is passed through unchanged, so the repository decides what a null id
     * selects.
     */
    override suspend fun getLatestSensorReading(txId: String?): G6SensorReading? =
        txServiceRepository.getLatestSensorReading(txId)

    override suspend fun getInSessionSensorReading(txId: String, startTime: Long): G6SensorReading? =
        txServiceRepository.getInSessionSensorRecord(txId, startTime)

    override suspend fun getLastInSessionReading(txId: String): G6SensorReading? =
        txServiceRepository.getLastInSessionReading(txId)

    override suspend fun getLatestRecord(txId: String): TxCommRecord? =
        txServiceRepository.getLatestTxCommRecord(txId)

    /**
     * This is the only query that asks for the first record of a state; the record queries below
     * ask for the latest.
     */
    override suspend fun getFirstFailedRecord(txId: String): TxCommRecord? =
        txServiceRepository.getFirstRecord(txId, TxCommState.TxFailure)

    override suspend fun getLastNominalRecord(txId: String): TxCommRecord? =
        txServiceRepository.getLatestRecord(txId, TxCommState.Nominal)

    override suspend fun getLastNominalRecordAfterPairing(txId: String, pairingStartTime: Long): TxCommRecord? =
        txServiceRepository.getLatestRecord(txId, TxCommState.Nominal, pairingStartTime)

    override suspend fun getLastAuthFailureRecordAfterPairing(txId: String, pairingStartTime: Long): TxCommRecord? =
        txServiceRepository.getLatestRecord(txId, TxCommState.AuthFailure, pairingStartTime)

    /**
     * Same repository query as getLastNominalRecordAfterPairing, with the failure time in place of
     * the pairing start.
     */
    override suspend fun getNominalRecordAfterFailed(txId: String, failedTime: Long): TxCommRecord? =
        txServiceRepository.getLatestRecord(txId, TxCommState.Nominal, failedTime)

    override suspend fun getTxCommRecords(txId: String): List<TxCommRecord> =
        txServiceRepository.getRecordsWithTxId(txId)

    //endregion

    //region G6Delegate

    override fun centralStatusChanged(centralStatus: BleAdapterState) {
        developerLogger.d(TAG, "$centralStatus")
    }

    override fun onConnect() {
        // An earlier start time still set at this point is only logged, then overwritten below.
        if (txCommRecordBuilder.isCommunicationStartTimeValid) {
            developerLogger.e(TAG, "")
        }
        // Without a transmitter id nothing is recorded for this connection and no connected state
        // is emitted.
        val txId = transmitterId ?: return
        txCommRecordBuilder.setTxId(txId)
        txCommRecordBuilder.setCommunicationStartTime(timeProvider.currentTime)
        scope.launch(dispatcher + CoroutineContextName("")) { emitConnectedState() }
    }

    override fun onCommunicationError(communicationError: G6CommunicationError) {
        developerLogger.i(TAG, "$communicationError")
        txCommRecordBuilder.addCommError(communicationError)
    }

    /**
     * The info is snapshotted and replaced before the launch, so the coroutine emits this
     * connection's data while callbacks for a new connection write to a fresh object.
     */
    override fun onDisconnect(communicationError: G6CommunicationError) {
        developerLogger.i(TAG, "$communicationError")
        txEventLogInfo.disconnectStatus = communicationError
        val info = txEventLogInfo
        txEventLogInfo = TxEventLogInfo()
        scope.launch(dispatcher + CoroutineContextName("")) {
            // A record is completed only if onConnect set a start time. Only then is the record
            // completed, and in either case the info snapshot is emitted to both flows afterwards.
            if (txCommRecordBuilder.isCommunicationStartTimeValid) {
                completeConnection()
            }
            txEventLogInfoChannel.emit(info)
            emitDisconnectResult(info)
        }
    }

    override fun onCgmData(data: G6Reading) {
        // Readings need the offset set by onTransmitterTime. If that callback has not arrived yet,
        // the reading is logged and dropped.
        val start = txCommRecordBuilder.txTimeOffsetInfo?.txStartCalculatedTime
        if (start == null) {
            developerLogger.e(TAG, "")
            return
        }
        // Reading time is the transmitter start time plus the reading's transmitter time in
        // milliseconds. For example, a start at epoch E and a txTime of 300,000 ms give E +
        // 300000. Each call replaces the previous reading.
        txCommRecordBuilder.setSensorReading(data.toSensorReading(txCommRecordBuilder.txId, start + data.txTime.toMillis()))
    }

    override fun onBackfillData(data: List<G6Reading>) {
        val start = txCommRecordBuilder.txTimeOffsetInfo?.txStartCalculatedTime
        if (start == null) {
            developerLogger.e(TAG, "")
            return
        }
        // Replaces any earlier backfill list. Each entry is timed the same way as onCgmData and
        // flagged as backfilled.
        txCommRecordBuilder.backfilledData = data.map { reading ->
            reading.toSensorReading(txCommRecordBuilder.txId, start + reading.txTime.toMillis(), isBackfilled = true)
        }
    }

    override fun onDiagnosticData(data: List<G6Diagnostic>) {
        // The newest diagnostic list replaces the previous one rather than being appended.
        txCommRecordBuilder.diagnosticData = data
    }

    override fun onBondStateChange(state: BleBondState) {
        developerLogger.i(TAG, state.name)
    }

    override fun onBatteryStatus(batteryStatus: G6BatteryStatus) {
        txCommRecordBuilder.setBatteryInfo(batteryStatus)
    }

    /**
     * Pairs the transmitter clock, converted to milliseconds, with the phone's current time, which
     * gives the later readings their start time.
     */
    override fun onTransmitterTime(txSeconds: UInt) {
        val transmitterTimeMillis = txSeconds.toMillis()
        txCommRecordBuilder.txTimeOffsetInfo = TxTimeOffsetInfo(transmitterTimeMillis, timeProvider.currentTime)
        scope.launch(dispatcher + CoroutineContextName("")) {
            TxServiceOnTransmitterTime1(this@TxService, transmitterTimeMillis).invokeSuspend()
        }
    }

    override fun onAuthenticationError(authError: G6AuthenticationError) {
        developerLogger.i(TAG, "$authError")
        txCommRecordBuilder.addAuthError(authError)
    }

    override fun onReadRssi(rssi: Int) {
        // Written into the object that onDisconnect snapshots, so the last value read before a
        // disconnect is the one reported.
        txEventLogInfo.rssi = rssi
    }

    override fun onCalibrationBounds(g6CalibrationBounds: G6CalibrationBounds) {
        txCommRecordBuilder.setCalibrationBounds(g6CalibrationBounds)
    }

    override fun onTransmitterError(code: G6TransmitterStatusCode) {
        developerLogger.i(TAG, "$code")
        // LowBattery only sets the flag and leaves any stored error code untouched. Any other code
        // replaces the previous one, so the last code wins.
        if (code == G6TransmitterStatusCode.LowBattery) {
            txCommRecordBuilder.lowBatteryInfo = true
            return
        }
        txCommRecordBuilder.g6TransmitterErrorCode = code
    }

    override fun onConnectionCompleted() {
        developerLogger.i(TAG, "")
    }

    //endregion

    //region G6UserCommandDelegate

    override fun onStopExecuted(statusG6: G6StopSensorStatus) {
        // Command responses are only stored on the builder for the current connection's record.
        txCommRecordBuilder.stopCommandResponse = statusG6
    }

    override fun onStartExecuted(statusG6: G6StartSensorStatus) {
        txCommRecordBuilder.startCommandResponse = statusG6
    }

    override fun onCalibrateExecuted(status: G6CalibrationStatus) {
        txCommRecordBuilder.setCalibrationResponse(status)
    }

    /**
     * A cancellation is only logged; commandState is not changed here.
     */
    override fun onCancelled(reasonG6: G6CommandCancelledReason) {
        developerLogger.w(TAG, "$reasonG6")
    }

    //endregion

    companion object {
        const val TAG = ""

        const val RETENTION_WINDOW_MS = 6 * 30 * 24 * 3600000L // six months in milliseconds

        /**
         * txTickTimeProvider is passed by position and dispatcher is left at its default,
         * Dispatchers.IO.
         */
        internal fun create(
            context: Context,
            scope: CoroutineScope,
            txServiceRepository: TxServiceRepository,
            developerLogger: IDeveloperLogger,
            provider: ITxTickTimeProvider,
            eventLogger: IEventLogger,
            g6Config: G6Configuration,
            g6CalibrationStrategy: G6CalibrationStrategy
        ): TxService = TxService(
            context,
            scope,
            txServiceRepository,
            developerLogger,
            provider,
            eventLogger = eventLogger,
            g6Config = g6Config,
            g6CalibrationStrategy = g6CalibrationStrategy,
        )
    }
}
