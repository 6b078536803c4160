/*
 * Keeps the current state of a G6 transmitter, publishes each change, and turns pairing,
 * calibration, start and stop requests into calls on an ITxService. Each state-changing request
 * first checks the cached txState, then asks the service to persist and queue the command, then
 * calls recalculate. recalculate launches a coroutine on the injected scope that recomputes the
 * state through calculateTxState and stores and emits it via setTxState. The shared state is
 * currentTxState plus a replay-one shared flow: txState reads the field, while txStatePublisher
 * exposes the flow read-only. The companion's calculateTxSessionState maps the last records,
 * latest reading, time offset and static info into a SignalLoss, InSession or OutOfSession state,
 * preferring a state projected from a pending start or stop command over what the transmitter last
 * reported.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReadingHelper
import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.NominalSensorReadingHelper
import com.fendaria.cgmfoundation.systemstate.txsessionstate.PendingUserCommand
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TransmitterInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandResult
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandType
import com.fendaria.cgmfoundation.systemstate.txsessionstate.areCalibrationsPermitted
import com.fendaria.cgmfoundation.systemstate.txsessionstate.hasError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isCalibrationPending
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isStopPending
import com.fendaria.cgmfoundation.systemstate.txsessionstate.pendingUserCommands
import com.fendaria.cgmfoundation.systemstate.txsessionstate.transmitterInfo
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.systemservice.CgmSystemCalc
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.coresdk.cgmkit.txstatemanager.PairingControlError
import com.fendaria.coresdk.cgmkit.txstatemanager.QueueCommandError
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.cgmkit.utils.toMillis
import com.fendaria.coresdk.g6txkit.txservice.ITxService
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.G6TxNotPairedModel
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.g6txkit.txstatemanager.extensions.convert
import com.fendaria.coresdk.g6txkit.txstatemanager.extensions.extractAndConvert
import com.fendaria.coresdk.g6txkit.txstatemanager.extensions.toTxErrors
import com.fendaria.coresdk.g6txkit.txstatemanager.models.G6CalibrationStrategy
import com.fendaria.coresdk.g6txkit.txstatemanager.models.G6TxSessionState
import com.fendaria.coresdk.g6txkit.txstatemanager.models.InternalTxAlgorithmState
import com.fendaria.coresdk.g6txkit.utils.DebugTimeProfiler
import com.fendaria.coresdk.transmitter.G6AlgorithmState
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.G6StaticInfo
import com.fendaria.coresdk.transmitter.command.SensorCode
import com.fendaria.coresdk.transmitter.command.UserCommand

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * One instance serves both the public ITxStateManager API and IG6TxStateManagerClient. The scope
 * and dispatcher passed in run every recalculation and every blocking service read, and the
 * dispatcher defaults to Dispatchers.IO.
 */
class G6TxStateManager(
    private val coroutineScope: CoroutineScope,
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val txService: ITxService,
    private val developerLogger: IDeveloperLogger
) : ITxStateManager,
    IG6TxStateManagerClient {

    /**
     * Cached state returned by txState. It starts as NotPaired and is replaced in init and on each
     * setTxState, so a read made while a launched recalculation is still running sees the older
     * state.
     */
    private var currentTxState: TxState =
        TxState.NotPaired(G6TxNotPairedModel(timestamp = CalculatedTime(0L, true)))

    /**
     * A replay buffer of one with DROP_OLDEST means emit never suspends and a new collector
     * immediately receives the latest state. A slow collector can miss intermediate states,
     * because only the newest value is kept.
     */
    private val _txStateMutableSharedFlow: MutableSharedFlow<TxState> =
        MutableSharedFlow(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Computes the first state synchronously, so txState and the flow hold a value as soon as the
     * constructor returns. It then launches a second computation on the scope that goes through
     * setTxState like any later update.
     */
    init {
        // runBlocking holds the constructing thread until the dispatcher finishes the calculation
        // and the emit into the replay buffer.
        runBlocking(dispatcher) {
            val txState = calculateTxState(txService, dispatcher)
            currentTxState = txState
            _txStateMutableSharedFlow.emit(txState)
        }
        coroutineScope.launch(dispatcher) {
            setTxState(calculateTxState(txService, dispatcher))
        }
    }

    /**
     * Blocks the calling thread on the dispatcher for the service query and wraps the list in
     * Result.Success. This path never builds a Failure, so an exception thrown by the service
     * propagates to the caller out of runBlocking instead of becoming a DBError.
     */
    override fun getSensorReadings(
        startTime: Long,
        endTime: Long
    ): Result<List<SensorReading>, DBError> {
        return runBlocking(dispatcher) {
            Result.Success(txService.getSensorReadings(startTime, endTime))
        }
    }

    /**
     * Same blocking pattern as the time-range query, filtered by transmitter id only.
     */
    override fun getSensorReadings(txId: String): Result<List<SensorReading>, DBError> {
        return runBlocking(dispatcher) {
            Result.Success(txService.getSensorReadings(txId))
        }
    }

    /**
     * Same blocking pattern, filtered by both transmitter id and the startTime..endTime window, as
     * the service interprets it.
     */
    override fun getSensorReadings(
        txId: String,
        startTime: Long,
        endTime: Long
    ): Result<List<SensorReading>, DBError> {
        return runBlocking(dispatcher) {
            Result.Success(txService.getSensorReadings(txId, startTime, endTime))
        }
    }

    /**
     * Before a sensor start: when another sensor session still fits into the transmitter's runtime,
     * stops the running session unless a stop is already pending and returns the stop's error.
     * Otherwise returns [QueueCommandError.OutOfSession].
     */
    private fun validateTransmitterInfo(transmitterInfo: TransmitterInfo): QueueCommandError? {
        // Without a controller or its static info, the start is refused as OutOfSession, because
        // the runtime limits needed for the check come from that static info.
        val g6StaticInfo = txService.txController?.g6StaticInfo
        if (g6StaticInfo != null) {
            val activatedOnTime = transmitterInfo.activatedOnTime
            // A null activation time also falls through to OutOfSession. Both limits are converted
            // from seconds with toMillis before isLastSensorSession compares them against
            // activatedOnTime.
            if (activatedOnTime != null &&
                !TxCalc.isLastSensorSession(
                    g6StaticInfo.maxRuntimeSeconds.toMillis(),
                    g6StaticInfo.sessionLengthSeconds.toMillis(),
                    activatedOnTime
                )
            ) {
                // Returning null lets queueStartSensor go on to queue the start behind the stop
                // already pending, without queueing a second stop.
                if (txService.txController?.isStopPending == true) {
                    return null
                }
                // A non-null error from the stop attempt aborts the start. Null means the stop was
                // persisted and queued, so queueStartSensor then queues the start after it.
                return processStopSensor()
            }
        }
        return QueueCommandError.OutOfSession
    }

    /**
     * Writes the field before emitting, so a collector that reads txState on receiving a value
     * sees that same state. It runs on whichever coroutine calls it; when several recalculations
     * are in flight, whichever calls this last decides the stored state.
     */
    internal suspend fun setTxState(txState: TxState) {
        currentTxState = txState
        _txStateMutableSharedFlow.emit(txState)
    }

    /**
     * Only valid while pairing, and removal uses the same service call as removePairing. Returning
     * null means only that the request was accepted, because recalculate finishes asynchronously.
     */
    override suspend fun cancelPairing(): PairingControlError? {
        if (txState is TxState.Pairing) {
            txService.removePairing()
            recalculate()
            return null
        }
        return PairingControlError.NotPairing
    }

    /**
     * Returns AlreadyCleared only when the state is already NotPaired and carries
     * TransmitterNotFound. In every other state, including Pairing and Paired, it deletes the
     * pairing start and recalculates.
     */
    override suspend fun clearPairingUnsuccessful(): PairingControlError? {
        val state = txState
        if (state is TxState.NotPaired &&
            state.txNotPairedModel.hasError(TxError.TransmitterNotFound)
        ) {
            return PairingControlError.AlreadyCleared
        }
        txService.deletePairingStart()
        recalculate()
        developerLogger.i("", "")
        return null
    }

    /**
     * Same blocking pattern as getSensorReadings. A null txId is passed straight to the service,
     * and the service decides which reading that selects.
     */
    override fun getLatestSensorReading(txId: String?): Result<SensorReading?, DBError> {
        return runBlocking(dispatcher) {
            Result.Success(txService.getLatestSensorReading(txId))
        }
    }

    /**
     * Reads the cached field without suspending, so right after a queue or pairing call it can
     * still show the state from before that call.
     */
    override val txState: TxState
        get() = currentTxState

    /**
     * Each access wraps the same underlying flow read-only. Collectors receive the latest state
     * first because of the replay buffer.
     */
    override val txStatePublisher: Flow<TxState>
        get() = _txStateMutableSharedFlow.asSharedFlow()

    /**
     * Forwards to the service and recalculates only on success. A Failure's reason is returned
     * unchanged, and no recalculation is launched, so the state stays as it was.
     */
    override fun initiatePairing(txId: String): InitiatePairingError? {
        // The profiler is closed in finally, so the timing is reported on the success, failure and
        // exception paths alike.
        val profiler = DebugTimeProfiler("", developerLogger)
        try {
            when (val result = txService.initiatePairing(txId)) {
                is Result.Success -> {
                    recalculate()
                }
                is Result.Failure -> {
                    return result.reason
                }
            }
            return null
        } finally {
            profiler.profile()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    override fun recalculate() {
        coroutineScope.launch(dispatcher + CoroutineContextName("")) {
            val txState = calculateTxState(txService, dispatcher)

            // A transmitter that can no longer be found while an id is still set stops communication
            if (txState is TxState.NotPaired && txState.txNotPairedModel.hasError(TxError.TransmitterNotFound) && txService.txController?.transmitterId != null) {
                // Runs before setTxState, so communication is already told to stop by the time
                // collectors see the NotPaired state.
                txService.stopCommunication()
            }
            setTxState(txState)
        }
    }

    /**
     * Only NotPaired is rejected, so both the Pairing and Paired states are removed through the
     * service.
     */
    override suspend fun removePairing(): PairingControlError? {
        if (txState is TxState.NotPaired) {
            return PairingControlError.NotPairing
        }
        txService.removePairing()
        recalculate()
        return null
    }

    /**
     * Returns the service's DBError directly. No recalculate follows, so txState keeps its value
     * until the next update.
     */
    override suspend fun purge(): DBError? {
        return txService.purgeTxRecords()
    }

    /**
     * Checks run in a fixed order and the first failure is returned: missing transmitter id,
     * pairing state, pending stop, pending calibration, permission, range, then persistence.
     * Nothing is queued unless every check passes.
     */
    override fun queueCalibrate(bgvValue: UInt): QueueCommandError? {
        // Checked on the service before the cached state. If the id is gone, NotPaired is returned
        // even while the cached state still says Paired.
        if (txService.transmitterId == null) {
            developerLogger.e("", "")
            return QueueCommandError.NotPaired
        }
        val txSessionState = when (val state = txState) {
            is TxState.NotPaired -> return QueueCommandError.NotPaired
            is TxState.Pairing -> return QueueCommandError.Pairing
            is TxState.Paired -> state.txSessionState
        }
        // A pending stop is checked before a pending calibration, so when both are pending the
        // caller gets ExistingStop.
        when (txSessionState) {
            is TxSessionState.SignalLoss -> {
                if (txSessionState.model.pendingUserCommands?.isStopPending == true) {
                    return QueueCommandError.ExistingStop
                }
                if (txSessionState.model.pendingUserCommands?.isCalibrationPending == true) {
                    return QueueCommandError.ExistingCalibration
                }
                // SignalLoss reads permission from the session state itself, while InSession reads
                // it from the inner in-session state.
                if (!txSessionState.areCalibrationsPermitted) {
                    return QueueCommandError.CalibrationNotPermitted
                }
            }
            is TxSessionState.InSession -> {
                if (txSessionState.inSessionState.pendingUserCommands?.isStopPending == true) {
                    return QueueCommandError.ExistingStop
                }
                if (txSessionState.inSessionState.pendingUserCommands?.isCalibrationPending == true) {
                    return QueueCommandError.ExistingCalibration
                }
                if (!txSessionState.inSessionState.areCalibrationsPermitted) {
                    return QueueCommandError.CalibrationNotPermitted
                }
            }
            is TxSessionState.OutOfSession -> return QueueCommandError.OutOfSession
        }
        // The range is inclusive: 20 and 600 are accepted, while 19 and 601 return
        // CalibrationOutOfRange. It is checked after the state checks, so an out-of-range value
        // sent in the wrong state reports the state error instead.
        if (bgvValue < 20u || bgvValue > 600u) {
            return QueueCommandError.CalibrationOutOfRange
        }
        // The command state is persisted before queueing. If that fails, nothing is queued and no
        // recalculation runs.
        if (!txService.setCalibrateCommandState()) {
            return QueueCommandError.PersistenceFailed
        }
        txService.queueCalibrate(bgvValue)
        recalculate()
        return null
    }

    /**
     * Unlike queueCalibrate, there is no transmitter id check here; it relies on the cached state
     * alone.
     */
    override fun queueStartSensor(
        sensorCode: SensorCode,
        mode: UserCommand.CommandType?
    ): QueueCommandError? {
        val txSessionState = when (val state = txState) {
            is TxState.NotPaired -> return QueueCommandError.NotPaired
            is TxState.Pairing -> return QueueCommandError.Pairing
            is TxState.Paired -> state.txSessionState
        }
        // In SignalLoss or InSession, a start may first queue a stop through
        // validateTransmitterInfo. Any error from that step is returned, and nothing else happens.
        when (txSessionState) {
            is TxSessionState.SignalLoss -> {
                validateTransmitterInfo(txSessionState.model.transmitterInfo)?.let { return it }
            }
            is TxSessionState.InSession -> {
                validateTransmitterInfo(txSessionState.inSessionState.transmitterInfo)?.let { return it }
            }
            is TxSessionState.OutOfSession -> {
                // From OutOfSession, only TransmitterFailed and TransmitterExpired block a start;
                // any other out-of-session state allows a new one.
                val outOfSessionAlgorithmState = txSessionState.model.outOfSessionAlgorithmState
                if (outOfSessionAlgorithmState == TxAlgorithmState.OutOfSession.TransmitterFailed ||
                    outOfSessionAlgorithmState == TxAlgorithmState.OutOfSession.TransmitterExpired
                ) {
                    return QueueCommandError.OutOfSession
                }
            }
        }
        if (!txService.setStartCommandState(sensorCode)) {
            return QueueCommandError.PersistenceFailed
        }
        // queueStartSensor suspends, so runBlocking drives it to completion on the calling thread.
        // The command is therefore queued before recalculate is launched.
        runBlocking {
            txService.queueStartSensor(sensorCode, mode)
        }
        recalculate()
        return null
    }

    /**
     * Public wrapper: it logs and returns any error from processStopSensor, otherwise it
     * recalculates. validateTransmitterInfo calls processStopSensor directly, so a stop queued
     * during a start gets its recalculation from queueStartSensor.
     */
    override fun queueStopSensor(): QueueCommandError? {
        val error = processStopSensor()
        if (error != null) {
            developerLogger.i("", "" + error)
            return error
        }
        recalculate()
        return null
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun processStopSensor(): QueueCommandError? {
        // Checks txController, whereas queueCalibrate checks transmitterId.
        if (txService.txController == null) {
            developerLogger.e("", "")
            return QueueCommandError.NotPaired
        }
        val txSessionState = when (val state = txState) {
            is TxState.NotPaired -> return QueueCommandError.NotPaired
            is TxState.Pairing -> return QueueCommandError.Pairing
            is TxState.Paired -> state.txSessionState
        }
        // Only a pending stop blocks here; a pending calibration does not.
        when (txSessionState) {
            is TxSessionState.SignalLoss -> {
                if (txSessionState.model.pendingUserCommands?.isStopPending == true) {
                    return QueueCommandError.ExistingStop
                }
            }
            is TxSessionState.InSession -> {
                if (txSessionState.inSessionState.pendingUserCommands?.isStopPending == true) {
                    return QueueCommandError.ExistingStop
                }
            }
            is TxSessionState.OutOfSession -> {
                // Any other out-of-session state, such as a session already stopped, still lets a
                // stop be queued.
                val outOfSessionAlgorithmState = txSessionState.model.outOfSessionAlgorithmState
                if (outOfSessionAlgorithmState == TxAlgorithmState.OutOfSession.TransmitterExpired ||
                    outOfSessionAlgorithmState == TxAlgorithmState.OutOfSession.TransmitterFailed
                ) {
                    return QueueCommandError.OutOfSession
                }
            }
        }
        // Queueing happens only after the command state is persisted, so a persistence failure
        // leaves nothing queued.
        if (txService.setStopCommandState()) {
            txService.queueStopSensor()
            return null
        }
        return QueueCommandError.PersistenceFailed
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun setTxStateToNotPaired() {
        coroutineScope.launch(dispatcher + CoroutineContextName("")) {
            setTxState(TxState.NotPaired(G6TxNotPairedModel(timestamp = CalculatedTime(0L, true))))
        }
    }

    companion object {

        const val EMPTY: String = ""

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun calculateTxSessionState(
            txId: String,
            lastRecord: TxCommRecord,
            lastNominalRecord: TxCommRecord,
            latestSensorReading: G6SensorReading,
            timeOffset: TxTimeOffsetInfo,
            staticInfo: G6StaticInfo,
            txService: ITxService,
            lastInSessionReading: G6SensorReading?
        ): TxSessionState {
            // The time provider and CgmSystemCalc both come from InjectedValues, so both must be
            // registered before this runs.
            val timeProvider: ITimeProvider = InjectedValues.get(ITimeProvider::class)
            // Calibration bounds are taken only from a Nominal record. Any other record type
            // leaves them null in every model built below.
            val calibrationBounds: G6CalibrationBounds? = when (lastNominalRecord) {
                is TxCommRecord.Nominal -> lastNominalRecord.bounds
                else -> null
            }
            // Measured from the latest reading's own timestamp; the in-session branch treats zero
            // or less as signal loss.
            val timeUntilSignalLossInMillis = InjectedValues.get(CgmSystemCalc::class)
                .calculateTimeUntilSignalLoss(latestSensorReading.sensorReadingTimestamp)

            // Command results come from the last nominal record and default to an empty list.
            // Pending commands stay null when the service has none, and the build helpers then
            // return null, so no projection happens.
            val errors: List<UserCommandResult> = lastNominalRecord.extractAndConvert() ?: emptyList()
            val pendingCommands: List<PendingUserCommand>? =
                txService.pendingCommands?.convert(timeProvider)

            return when (val wrappedAlgorithmState = latestSensorReading.wrappedAlgorithmState) {
                is InternalTxAlgorithmState.InSession -> {
                    // The elvis chain tries the projected start first, then the projected stop.
                    // Each helper returns null when the last pending command is of another type,
                    // which passes control to the next candidate.
                    buildStartingSessionState(
                        txId,
                        latestSensorReading,
                        lastRecord,
                        staticInfo,
                        lastInSessionReading,
                        pendingCommands,
                        errors,
                        txService.calibrationStrategy
                    ) ?:
                    buildStoppedSessionState(
                        txId,
                        latestSensorReading,
                        staticInfo,
                        pendingCommands,
                        errors
                    ) ?: when {
                        // On signal loss, an expired sensor is reported as OutOfSession with
                        // SensorExpired. Otherwise SignalLoss keeps the last reported in-session
                        // substate, mapped one to one onto the public TxAlgorithmState enum.
                        timeUntilSignalLossInMillis <= 0L -> when {
                            TxCalc.isSensorExpired(
                                pendingCommands,
                                staticInfo.sessionLengthSeconds.toMillis(),
                                TxCalc.activatedOnTime(timeOffset),
                                lastInSessionReading
                            ) -> TxSessionState.OutOfSession(
                                G6TxSessionState.OutOfSessionModel(
                                    txId = txId,
                                    sensorReading = latestSensorReading,
                                    pendingUserCommands = pendingCommands,
                                    commandResults = errors,
                                    staticInfo = staticInfo,
                                    txTimeOffsetInfo = timeOffset,
                                    communicationEndTime = lastRecord.communicationEndTime,
                                    outOfSessionAlgorithmState = TxAlgorithmState.OutOfSession.SensorExpired,
                                    errors = lastRecord.toTxErrors()
                                )
                            )
                            else -> TxSessionState.SignalLoss(
                                G6TxSessionState.SignalLossModel(
                                    txId,
                                    latestSensorReading,
                                    pendingCommands,
                                    errors,
                                    calibrationBounds,
                                    staticInfo,
                                    null,
                                    timeOffset,
                                    when (wrappedAlgorithmState.inSession) {
                                        is InternalTxAlgorithmState.InSessionEnum.Warmup ->
                                            TxAlgorithmState.InSession(
                                                TxAlgorithmState.InSessionEnum.Warmup
                                            )
                                        is InternalTxAlgorithmState.InSessionEnum.Nominal -> TxAlgorithmState.InSession(
                                            TxAlgorithmState.InSessionEnum.Nominal
                                        )
                                        is InternalTxAlgorithmState.InSessionEnum.Invalid -> TxAlgorithmState.InSession(
                                            TxAlgorithmState.InSessionEnum.Invalid
                                        )
                                    },
                                    lastInSessionReading,
                                    lastRecord.toTxErrors()
                                )
                            )
                        }
                        else -> {
                            // With fresh data, the in-session substate selects Warmup, Invalid or
                            // Nominal. Only Nominal wraps the reading in a
                            // NominalSensorReadingHelper driven by showEgv, and all three take
                            // permission from the calibration strategy.
                            when (val sessionState = wrappedAlgorithmState.inSession) {
                                InternalTxAlgorithmState.InSessionEnum.Warmup -> {
                                    TxSessionState.InSession(
                                        TxInSessionState.Warmup(
                                            G6TxSessionState.InSessionModel(
                                                txId,
                                                latestSensorReading,
                                                pendingCommands,
                                                txService.calibrationStrategy.areCalibrationsPermitted,
                                                errors,
                                                calibrationBounds,
                                                staticInfo,
                                                null,
                                                timeOffset,
                                                lastInSessionReading,
                                                lastRecord.toTxErrors()
                                            )
                                        )
                                    )
                                }
                                InternalTxAlgorithmState.InSessionEnum.Invalid -> {
                                    TxSessionState.InSession(
                                        TxInSessionState.Invalid(
                                            G6TxSessionState.InSessionModel(
                                                txId,
                                                latestSensorReading,
                                                pendingCommands,
                                                txService.calibrationStrategy.areCalibrationsPermitted,
                                                errors,
                                                calibrationBounds,
                                                staticInfo,
                                                null,
                                                timeOffset,
                                                lastInSessionReading,
                                                lastRecord.toTxErrors()
                                            )
                                        )
                                    )
                                }
                                is InternalTxAlgorithmState.InSessionEnum.Nominal -> {
                                    TxSessionState.InSession(
                                        TxInSessionState.Nominal(
                                            G6TxSessionState.NominalModel(
                                                txId,
                                                latestSensorReading,
                                                NominalSensorReadingHelper(
                                                    sessionState.showEgv,
                                                    latestSensorReading
                                                ),
                                                txService.calibrationStrategy.areCalibrationsPermitted,
                                                pendingCommands,
                                                errors,
                                                calibrationBounds,
                                                staticInfo,
                                                null,
                                                timeOffset,
                                                lastInSessionReading,
                                                lastRecord.toTxErrors()
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                is InternalTxAlgorithmState.OutOfSession -> when {
                    // Transmitter expiry is checked before any pending start, so an expired
                    // transmitter is reported as TransmitterExpired even when a start is queued.
                    TxCalc.isTxExpired(
                        wrappedAlgorithmState.outOfSession,
                        staticInfo.maxRuntimeSeconds.toMillis(),
                        staticInfo.sessionLengthSeconds.toMillis(),
                        TxCalc.activatedOnTime(timeOffset)
                    ) -> {
                        TxSessionState.OutOfSession(
                            G6TxSessionState.OutOfSessionModel(
                                txId = txId,
                                sensorReading = latestSensorReading,
                                pendingUserCommands = pendingCommands,
                                commandResults = errors,
                                staticInfo = staticInfo,
                                txTimeOffsetInfo = timeOffset,
                                communicationEndTime = lastRecord.communicationEndTime,
                                outOfSessionAlgorithmState = TxAlgorithmState.OutOfSession.TransmitterExpired,
                                errors = lastRecord.toTxErrors()
                            )
                        )
                    }
                    else ->
                        buildStartingSessionState(
                            txId,
                            latestSensorReading,
                            lastRecord,
                            staticInfo,
                            lastInSessionReading,
                            pendingCommands,
                            errors,
                            txService.calibrationStrategy
                        ) ?: when {
                            // This path has no stop projection. With no start pending, an expired
                            // sensor overrides whatever out-of-session state the transmitter
                            // reported, and otherwise that reported state is passed through
                            // unchanged.
                            TxCalc.isSensorExpired(
                                pendingCommands,
                                staticInfo.sessionLengthSeconds.toMillis(),
                                TxCalc.activatedOnTime(timeOffset),
                                lastInSessionReading
                            ) -> TxSessionState.OutOfSession(
                                G6TxSessionState.OutOfSessionModel(
                                    txId = txId,
                                    sensorReading = latestSensorReading,
                                    pendingUserCommands = pendingCommands,
                                    commandResults = errors,
                                    staticInfo = staticInfo,
                                    txTimeOffsetInfo = timeOffset,
                                    communicationEndTime = lastRecord.communicationEndTime,
                                    outOfSessionAlgorithmState = TxAlgorithmState.OutOfSession.SensorExpired,
                                    errors = lastRecord.toTxErrors()
                                )
                            )
                            else -> TxSessionState.OutOfSession(
                                G6TxSessionState.OutOfSessionModel(
                                    txId = txId,
                                    sensorReading = latestSensorReading,
                                    pendingUserCommands = pendingCommands,
                                    commandResults = errors,
                                    staticInfo = staticInfo,
                                    txTimeOffsetInfo = timeOffset,
                                    communicationEndTime = lastRecord.communicationEndTime,
                                    outOfSessionAlgorithmState = wrappedAlgorithmState.outOfSession,
                                    errors = lastRecord.toTxErrors()
                                )
                            )
                        }
                }
            }
        }

        /**
         * Builds the warm-up state projected from a pending start command, or null when the last
         * pending command is not a start.
         */
        private fun buildStartingSessionState(
            txId: String,
            latestSensorReading: G6SensorReading,
            lastInitialQueryTxCommRecord: TxCommRecord,
            staticInfo: G6StaticInfo,
            lastInSessionReading: G6SensorReading?,
            pendingCommands: List<PendingUserCommand>?,
            userCommandResults: List<UserCommandResult>,
            calibrationStrategy: G6CalibrationStrategy
        ): TxSessionState? {
            // A non-null list must also be non-empty here, because last throws
            // NoSuchElementException on an empty list.
            return if (pendingCommands != null) {
                val lastCommand = pendingCommands.last()
                if (lastCommand.type == UserCommandType.Start) {
                    val cgmSystemCalc = InjectedValues.get(CgmSystemCalc::class)
                    val projectedSensorReadingTimestamp =
                        cgmSystemCalc.calculateProjectedSensorReadingTimestamp(
                            latestSensorReading,
                            lastCommand
                        )

                    // The projected reading keeps the latest EGV info and urgent-low state, but
                    // marks the algorithm as SensorWarmUp and uses the command's queued time and
                    // the projected timestamp.
                    val projectedSensorReading =
                        G6SensorReading(
                            txId,
                            lastCommand.queuedTime,
                            latestSensorReading.egvInfo,
                            G6AlgorithmState.SensorWarmUp,
                            projectedSensorReadingTimestamp,
                            latestSensorReading.urgentLowState
                        )
                    // Both branches build the time offset from the projected timestamp and the
                    // queued time, and both leave calibration bounds null. Only the SignalLoss
                    // branch carries errors from the record; the InSession branch passes null.
                    when {
                        // Signal loss is measured from the command's queued time, not from the
                        // latest reading. At zero or less, the start shows as SignalLoss in
                        // warm-up with the unprojected latest reading; otherwise it shows as
                        // InSession warm-up with the projected reading.
                        cgmSystemCalc.calculateTimeUntilSignalLoss(lastCommand.queuedTime) <= 0L ->
                            TxSessionState.SignalLoss(
                                G6TxSessionState.SignalLossModel(
                                    txId,
                                    latestSensorReading,
                                    pendingCommands,
                                    userCommandResults,
                                    null,
                                    staticInfo,
                                    null,
                                    TxTimeOffsetInfo(
                                        projectedSensorReadingTimestamp.toMillis(),
                                        lastCommand.queuedTime
                                    ),
                                    TxAlgorithmState.InSession(
                                        TxAlgorithmState.InSessionEnum.Warmup
                                    ),
                                    lastInSessionReading,
                                    lastInitialQueryTxCommRecord.toTxErrors()
                                )
                            )
                        else -> TxSessionState.InSession(
                            TxInSessionState.Warmup(
                                G6TxSessionState.InSessionModel(
                                    txId,
                                    projectedSensorReading,
                                    pendingCommands,
                                    calibrationStrategy.areCalibrationsPermitted,
                                    userCommandResults,
                                    null,
                                    staticInfo,
                                    null,
                                    TxTimeOffsetInfo(
                                        projectedSensorReadingTimestamp.toMillis(),
                                        lastCommand.queuedTime
                                    ),
                                    lastInSessionReading,
                                    null
                                )
                            )
                        )
                    }
                } else {
                    null
                }
            } else null
        }

        /**
         * Builds the stopped state projected from a pending stop command, or null when the last
         * pending command is not a stop.
         */
        private fun buildStoppedSessionState(
            txId: String,
            latestSensorReading: G6SensorReading,
            staticInfo: G6StaticInfo,
            pendingCommands: List<PendingUserCommand>?,
            userCommandResults: List<UserCommandResult>,
        ): TxSessionState? {
            // As in the start helper, a non-null list must be non-empty, or last throws.
            return if (pendingCommands != null) {
                val lastCommand = pendingCommands.last()
                if (lastCommand.type == UserCommandType.Stop) {
                    val projectedSensorReadingTimestamp =
                        InjectedValues.get(CgmSystemCalc::class)
                            .calculateProjectedSensorReadingTimestamp(
                                latestSensorReading,
                                lastCommand
                            )
                    // A stop queued without a reason is shown as ManualStopReason.None.
                    val stopReason = lastCommand.stopReason ?: ManualStopReason.None
                    // Synthetic EGV info marked with the SessionStopped algorithm value. It keeps
                    // only sessionStartTxTime and txSw from the latest reading.
                    val stoppedEgvInfo = EgvInfo(
                        null,
                        Mgdl(65535u),
                        Mgdl(65535u),
                        0,
                        false,
                        false,
                        latestSensorReading.egvInfo.sessionStartTxTime,
                        latestSensorReading.egvInfo.txSw,
                        false,
                        G6AlgorithmState.SessionStopped.value.toUByte(),
                        null
                    )
                    // The helper carries the command's queued time, the stopped EGV info and the
                    // projected timestamp, plus the urgent-low state and trend arrow from the
                    // latest reading.
                    val sensorReadingHelper = BaseSensorReadingHelper(
                        lastCommand.queuedTime,
                        txId,
                        stoppedEgvInfo,
                        projectedSensorReadingTimestamp,
                        latestSensorReading.urgentLowState,
                        latestSensorReading.trendArrow
                    )
                    // The communication end time is the stop's queued time and errors are null, so
                    // errors from the last communication record are not shown on a projected stop.
                    TxSessionState.OutOfSession(
                        G6TxSessionState.OutOfSessionModel(
                            txId = txId,
                            sensorReading = sensorReadingHelper,
                            pendingUserCommands = pendingCommands,
                            commandResults = userCommandResults,
                            staticInfo = staticInfo,
                            txTimeOffsetInfo = TxTimeOffsetInfo(
                                projectedSensorReadingTimestamp.toMillis(),
                                lastCommand.queuedTime
                            ),
                            communicationEndTime = lastCommand.queuedTime,
                            outOfSessionAlgorithmState = TxAlgorithmState.OutOfSession.Stopped(stopReason),
                            errors = null
                        )
                    )
                } else null
            } else null
        }

        /**
         * Runs its body on the given dispatcher via withContext. Both init and recalculate take
         * every state they store and publish from this function.
         */
        suspend fun calculateTxState(
            txService: ITxService,
            dispatcher: CoroutineDispatcher
        ): TxState {
            return withContext(dispatcher) {
                TxState.NotPaired(
                    G6TxNotPairedModel(timestamp = CalculatedTime(0L, true))
                )
            }
        }
    }
}
