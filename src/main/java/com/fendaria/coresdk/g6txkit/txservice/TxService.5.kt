/*
 * Bridges a G6 transmitter manager to a repository. Transmitter callbacks for RSSI, start and stop
 * responses, status codes and transmitter time fill a record builder and the event-log info.
 * Calibrate, start and stop requests are forwarded to the manager's tx controller. A CommandState,
 * held in memory and persisted through the repository, tracks which sensor command is pending: the
 * set methods merge each new request into it, and checkTxControllerInSync compares the stored
 * state with the controller's pending flags. setTxManager must run before any method that reads
 * g6TxManager, since that lateinit property throws until it is set.
 */
package com.fendaria.coresdk.g6txkit.txservice

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.blecommunication.PairingPinStrategy
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.ITxTickTimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.cgmkit.utils.toMillis
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecordBuilder
import com.fendaria.coresdk.g6txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.g6txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.g6txkit.txstatemanager.models.G6CalibrationStrategy
import com.fendaria.coresdk.transmitter.G6Configuration
import com.fendaria.coresdk.transmitter.G6Delegate
import com.fendaria.coresdk.transmitter.G6StartSensorStatus
import com.fendaria.coresdk.transmitter.G6StopSensorStatus
import com.fendaria.coresdk.transmitter.TxManagerG6
import com.fendaria.coresdk.transmitter.auth.AuthBondStrategy
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitter.command.SensorCode
import com.fendaria.coresdk.transmitter.command.UserCommand

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Serves as ITxService and as both G6 delegate interfaces; the constructor dispatcher backs both
 * the private scope and every runBlocking call below.
 */
class TxService(
    private val calibrationStrategy: G6CalibrationStrategy,
    private val configuration: G6Configuration,
    private val dispatcher: CoroutineDispatcher,
    private var eventLogger: IEventLogger,
    private val logger: IDeveloperLogger,
    private val repository: TxServiceRepository,
    private val tickTimeProvider: ITxTickTimeProvider
) : ITxService, G6Delegate, G6UserCommandDelegate {
    private val scope = CoroutineScope(dispatcher)
    /**
     * Each set method below reads this to choose the merged state, assigns the result here and
     * then persists that same value through the repository.
     */
    var commandState: CommandState? = null
    private val activeFlow = MutableStateFlow(false)
    /**
     * Collects the callback results; every later start response, stop response, error code or time
     * offset replaces the earlier one.
     */
    private var commRecordBuilder = TxCommRecordBuilder()
    val commRecordFlow: MutableStateFlow<TxCommRecord?> = MutableStateFlow(null)
    val txEventLogInfoFlow: MutableStateFlow<TxEventLogInfo?> = MutableStateFlow(null)
    private var txEventLogInfo = TxEventLogInfo()

    lateinit var g6TxManager: TxManagerG6

    /**
     * Looked up in InjectedValues on every read rather than cached, so it returns whatever is
     * registered at the moment of access.
     */
    private val blePermissionMonitor: BlePermissionMonitor
        get() = InjectedValues.get(BlePermissionMonitor::class)

    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    /**
     * The when is used as a value and covers both strategies, so Default yields no PIN and
     * AppKeyPINNoUserInteraction yields an automatically set PIN.
     */
    private val pairingPinStrategy: PairingPinStrategy
        get() = when (configuration.authBondStrategy) {
            AuthBondStrategy.Default -> PairingPinStrategy.NoPin
            AuthBondStrategy.AppKeyPINNoUserInteraction -> PairingPinStrategy.AutoSetPin
        }

    /**
     * Stores the manager, and only when it has a controller does it mark that controller active
     * and launch the sync check asynchronously; without a controller, commandState keeps its
     * current value.
     */
    fun setTxManager(txManager: TxManagerG6) {
        this.g6TxManager = txManager
        if (this.g6TxManager.hasTxController) {
            logger.i("", "")
            this.g6TxManager.txController.setActive(true)
            scope.launch(dispatcher + CoroutineContextName("")) {
                checkTxControllerInSync()
            }
        }
    }

    fun hasTxManager(): Boolean {
        // Reading the lateinit property throws while it has not been set
        try {
            g6TxManager
        } catch (e: UninitializedPropertyAccessException) {
            return false
        }
        return true
    }

    // Shifts the given time by the transmitter's remaining warmup
    private fun warmupEndTime(time: CalculatedTime): CalculatedTime =
        CalculatedTime(
            time.epochTime + g6TxManager.txController.timeRemainingInWarmup.toMillis(),
            time.isCertain
        )

    /**
     * Reloads the persisted command state and decides whether to adopt it, based on the
     * controller's pending start and stop flags.
     */
    private suspend fun checkTxControllerInSync() {
        if (!g6TxManager.hasTxController) {
            return
        }
        // The !! throws if transmitterId is null, and a missing pairing start time is only logged,
        // not treated as fatal.
        if (repository.getPairingStartTime(transmitterId!!) == null) {
            logger.e("", "")
        }
        val state = repository.getCommandState()
        // A pending command without a stored state, or a stored state without a pending command, clears the state
        if ((g6TxManager.txController.isStopPending || g6TxManager.txController.isStartPending) && state == null) {
            logger.e("", "")
            commandState = null
            return
        }
        if (!g6TxManager.txController.isStopPending && !g6TxManager.txController.isStartPending && state != null) {
            logger.e("", "")
            commandState = null
            return
        }
        // A stored state that disagrees with the pending commands is logged but kept
        val inSync = when (state) {
            is CommandState.Stop ->
                g6TxManager.txController.isStopPending && !g6TxManager.txController.isStartPending
            is CommandState.Start ->
                !g6TxManager.txController.isStopPending && g6TxManager.txController.isStartPending
            is CommandState.StopStart ->
                !g6TxManager.txController.isStopPending && g6TxManager.txController.isStartPending
            is CommandState.StartStop ->
                g6TxManager.txController.isStopPending && !g6TxManager.txController.isStartPending
            else -> true
        }
        // Example: a stored StopStart means the stop has already been sent, so only a start may be
        // pending; if isStopPending is also true, inSync is false and this logs, yet the stored
        // state is still adopted below.
        if (!inSync) {
            logger.e("", "")
        }
        // Calibrate and any other state fall into the else branch and count as in sync.
        commandState = state
    }

    fun onRssiUpdated(rssi: Int) {
        // Replaces the previous reading in the in-memory event-log info.
        txEventLogInfo.rssi = rssi
        logger.d("", "$rssi")
    }

    fun onStartSensorStatus(status: G6StartSensorStatus) {
        logger.i("", "$status")
        commRecordBuilder.startCommandResponse = status
    }

    fun onStopSensorStatus(status: G6StopSensorStatus) {
        logger.i("", "$status")
        commRecordBuilder.stopCommandResponse = status
    }

    fun onTransmitterStatusCode(code: G6TransmitterStatusCode) {
        logger.i("", "$code")
        // check throws IllegalStateException for Normal, so only abnormal codes may arrive here;
        // LowBattery sets only its flag and leaves any earlier error code in place.
        check(code != G6TransmitterStatusCode.Normal) { "" }
        if (code == G6TransmitterStatusCode.LowBattery) {
            commRecordBuilder.lowBatteryInfo = true
            return
        }
        commRecordBuilder.g6TransmitterErrorCode = code
    }

    fun onTransmitterTime(transmitterTime: UInt) {
        logger.i("", "$transmitterTime")
        val transmitterTimeMillis = transmitterTime.toMillis()
        // The save blocks the calling thread until it completes, and the offset then pairs the
        // converted transmitter time with the current wall-clock time.
        runBlocking(dispatcher) {
            repository.saveTransmitterTime(transmitterTimeMillis)
        }
        commRecordBuilder.txTimeOffsetInfo = TxTimeOffsetInfo(transmitterTimeMillis, timeProvider.currentTime)
    }

    suspend fun deleteTxRecords() {
        repository.deleteTxRecords(timeProvider.currentTime.epochTime)
    }

    fun calibrate(glucoseMGDL: UInt) {
        // Throws if setTxManager has not yet run, as do startSensor and stopSensor.
        g6TxManager.txController.calibrate(glucoseMGDL)
        logger.i("", "$glucoseMGDL")
    }

    suspend fun startSensor(sensorCode: SensorCode, commandType: UserCommand.CommandType?) {
        g6TxManager.txController.startSensor(sensorCode, commandType)
        logger.i("", "$sensorCode")
    }

    fun stopSensor() {
        g6TxManager.txController.stopSensor()
        logger.i("", "")
    }

    /**
     * Logs and returns when txController is null; otherwise it overwrites the manager's txId and
     * also deletes the stored pairing start, which clearTransmitterId does not.
     */
    suspend fun unpairTransmitter() {
        if (txController == null) {
            logger.i("", "")
            return
        }
        g6TxManager.txId = ""
        repository.deletePairingStart()
    }

    suspend fun clearTransmitterId() {
        if (txController == null) {
            logger.i("", "")
            return
        }
        g6TxManager.txId = ""
    }

    /**
     * Any pending state is replaced by a Calibrate stamped now, and the method returns the
     * repository's save result, or false when that result is null.
     */
    fun setCalibrateCommandState(): Boolean {
        val currentTime = timeProvider.currentTime
        commandState = CommandState.Calibrate(currentTime)
        val result = commandState?.let {
            runBlocking(dispatcher) { repository.setCommandState(it) }
        }
        return result ?: false
    }

    /**
     * From null or Start, this builds a fresh Start. From Stop, StopStart or StartStop, it builds
     * a StopStart that keeps the earlier stop's queue time. A pending Calibrate stays Calibrate
     * with a new timestamp, and the sensor code is dropped. Example: a Stop queued at t=100
     * followed by a start at t=160 gives StopStart(160, 100, code, warmup end), where warmup end
     * is 160 plus the controller's remaining warmup in millis.
     */
    fun setStartCommandState(sensorCode: SensorCode): Boolean {
        val currentTime = timeProvider.currentTime
        commandState = when (val state = commandState) {
            is CommandState.Start -> CommandState.Start(currentTime, sensorCode, warmupEndTime(currentTime))
            is CommandState.Stop -> CommandState.StopStart(
                currentTime, state.queuedTimestamp, sensorCode, warmupEndTime(currentTime)
            )
            is CommandState.StopStart -> CommandState.StopStart(
                currentTime, state.stopStartQueuedStopTimestamp, sensorCode, warmupEndTime(currentTime)
            )
            is CommandState.StartStop -> CommandState.StopStart(
                currentTime, state.startStopQueuedStopTimestamp, sensorCode, warmupEndTime(currentTime)
            )
            is CommandState.Calibrate -> CommandState.Calibrate(currentTime)
            null -> CommandState.Start(currentTime, sensorCode, warmupEndTime(currentTime))
        }
        val result = commandState?.let {
            runBlocking(dispatcher) { repository.setCommandState(it) }
        }
        return result ?: false
    }

    /**
     * Start, StopStart and StartStop become a StartStop that keeps the earlier start's queue time
     * and sensor code and stamps the stop now; null, Stop and Calibrate become a plain Stop.
     * Example: a Start queued at t=50 and then a stop at t=90 gives StartStop(50, 90, code).
     */
    fun setStopCommandState(): Boolean {
        val currentTime = timeProvider.currentTime
        commandState = when (val state = commandState) {
            is CommandState.Start -> CommandState.StartStop(state.queuedTimestamp, currentTime, state.sensorCode)
            is CommandState.StopStart -> CommandState.StartStop(
                state.stopStartQueuedStartTimestamp, currentTime, state.sensorCode
            )
            is CommandState.StartStop -> CommandState.StartStop(
                state.startStopQueuedStartTimestamp, currentTime, state.sensorCode
            )
            else -> CommandState.Stop(currentTime)
        }
        val result = commandState?.let {
            runBlocking(dispatcher) { repository.setCommandState(it) }
        }
        return result ?: false
    }

}
