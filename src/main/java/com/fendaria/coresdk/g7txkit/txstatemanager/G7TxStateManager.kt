/*
 * Keeps the transmitter's current TxState in memory, derives it from ITxService records and
 * publishes it to collectors. A job launched at construction computes the first state, and the
 * txState getter blocks until that job finishes. After that, every emission of the service's
 * latest-record flow, and every successful pairing, calibration or stop command, launches a
 * recalculation on the dispatcher. The companion functions turn pairing-start, record, reading and
 * static-info data into NotPaired, Pairing or Paired states with a session sub-state. Calibration
 * and stop commands are checked against the cached state before they are queued with the service,
 * and read-only sensor queries call the service on the dispatcher and block until it answers.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager

import com.fendaria.coresdk.g7txkit.txstatemanager.recalculate as recalculateTxState
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReadingHelper
import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.NominalSensorReadingHelper
import com.fendaria.cgmfoundation.systemstate.txsessionstate.PendingUserCommand
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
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
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.systemservice.CgmSystemCalc
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.coresdk.cgmkit.txstatemanager.PairingControlError
import com.fendaria.coresdk.cgmkit.txstatemanager.QueueCommandError
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.g7txkit.extensions.StringExtensions
import com.fendaria.coresdk.g7txkit.txservice.ITxService
import com.fendaria.coresdk.g7txkit.txservice.models.G7TxNotPairedModel
import com.fendaria.coresdk.g7txkit.txservice.models.G7TxPairingModel
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g7txkit.txservice.models.TxPairingStartRecord
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.g7txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.convert
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.primaryStatusValue
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.secondaryStatusValue
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.toDeviceList
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.toTxErrors
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7TxSessionState
import com.fendaria.coresdk.g7txkit.txstatemanager.models.InternalTxAlgorithmState
import com.fendaria.coresdk.g7txkit.txstatemanager.models.TxCalibrationRequest
import com.fendaria.coresdk.g7txkit.utils.DebugTimeProfiler
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.sdkutils.reflect.BaseSeed
import com.fendaria.sdkutils.reflect.CharShifter
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.ContextDecoder
import com.fendaria.sdkutils.reflect.FieldDecoder
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.LogDecoder
import com.fendaria.sdkutils.reflect.MaskSeed
import com.fendaria.sdkutils.reflect.MessageDecoder
import com.fendaria.sdkutils.reflect.NameDecoder
import com.fendaria.sdkutils.reflect.OffsetSeed
import com.fendaria.sdkutils.reflect.PivotSeed
import com.fendaria.sdkutils.reflect.ShiftSeed
import com.fendaria.sdkutils.reflect.StepSeed
import com.fendaria.sdkutils.reflect.TagDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.TextUnscrambler

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements both manager interfaces over a single ITxService. Every coroutine this class starts
 * runs in coroutineScope, so cancelling that scope stops the record collector, any pending
 * recalculations and the calibration emissions. The dispatcher defaults to Dispatchers.IO and is
 * used for the initial calculation, the recalculations and the blocking sensor queries.
 */
class G7TxStateManager(
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val txService: ITxService,
    private val developerLogger: IDeveloperLogger
) : ITxStateManager, IG7TxStateManagerClient {

    /**
     * Cached state returned by txState. Until the initial job stores its result, it holds a
     * NotPaired state whose model fields are all null and whose time is CalculatedTime(0L, true).
     * updateTxState is the only method here that writes it.
     */
    private var currentTxState: TxState = TxState.NotPaired(
            G7TxNotPairedModel(null, null, null, null, CalculatedTime(0L, true))
    )
    /**
     * replay = 1 gives each new collector the most recent state at once. With no extra buffer and
     * DROP_OLDEST, a new value replaces the replayed one instead of suspending, so tryEmit in
     * updateTxState never fails.
     */
    private val txStateFlow = MutableSharedFlow<TxState>(
            replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Carries the outcome of each calibration request. replay = 1 lets a subscriber that arrives
     * late still receive the last outcome, and DROP_OLDEST means emit never suspends on a slow
     * collector.
     */
    private var txCalibrationFlow = MutableSharedFlow<TxCalibrationRequest>(
            replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Starts at construction and runs the full companion calculation once against txService, then
     * caches and publishes the result. The txState getter joins this job while it is still active,
     * so no caller reads the placeholder NotPaired state after the first calculation has begun.
     */
    internal var initialStateJob: Job = coroutineScope.launch(
            dispatcher + CoroutineContextName(
                    LabelDecoder.decodePaired(
                            "",
                            (PivotSeed.value() xor 0xfffff7d4.toInt()).toShort(),
                            (PivotSeed.value() xor 0xffffa880.toInt()).toShort()
                    )
            )
    ) {
        updateTxState(calculateTxState(txService))
    }

    /**
     * Collects the service's latest-record flow for as long as coroutineScope lives. Each emission
     * only launches a recalculation and returns, so a slow state calculation does not hold up the
     * collector.
     */
    init {
        coroutineScope.launch(
                dispatcher + CoroutineContextName(NameDecoder.decode("", (MaskSeed.value() xor 0x5b61).toShort()))
        ) {
            txService.latestTxServiceRecordFlow.collect {
                recalculate()
            }
        }
    }

    /**
     * Turns the suspending service query into a blocking call: the calling thread waits inside
     * runBlocking, on the dispatcher, until txService returns the Result with readings from
     * startTime to endTime or a DBError.
     */
    override fun getSensorReadings(startTime: Long, endTime: Long): Result<List<SensorReading>, DBError> {
        developerLogger.d(
                TagDecoder.decode("", (OffsetSeed.value() xor 0x4678).toShort()),
                TextUnscrambler.decodePaired(
                        "",
                        (OffsetSeed.value() xor 0x4f10).toShort(),
                        (OffsetSeed.value() xor 0x2b88).toShort()
                )
        )
        // key and step come from StepSeed. Each code point from the reader is shifted by a
        // KeyTable.shifts entry XORed with key + key + index * step, and the result is the
        // coroutine name. codes holds at most 49 code points, and String(codes, 0, index) uses
        // only the filled part.
        val key = (StepSeed.value() xor 0x3d56).toShort().toInt()
        val step = (StepSeed.value() xor 0x3398).toShort().toInt()
        val codes = IntArray(49)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            val mask = KeyTable.shifts[index % KeyTable.shifts.size].toInt() xor (key + key + index * step)
            codes[index] = shifter.fromValue(shifter.toValue(codePoint) + mask)
            index++
        }
        return runBlocking(dispatcher + CoroutineContextName(String(codes, 0, index))) {
            txService.getSensorReadings(startTime, endTime)
        }
    }

    /**
     * Blocking query for all readings of one transmitter id, run on the dispatcher, and the
     * service's Result is passed through unchanged.
     */
    override fun getSensorReadings(txId: String): Result<List<SensorReading>, DBError> {
        return runBlocking(
                dispatcher + CoroutineContextName(ContextDecoder.decode("", (ShiftSeed.value() xor 0x3d02).toShort()))
        ) {
            txService.getSensorReadings(txId)
        }
    }

    /**
     * Blocking query for one transmitter limited to a time range. It combines the two overloads
     * above and also passes the service Result through.
     */
    override fun getSensorReadings(txId: String, startTime: Long, endTime: Long): Result<List<SensorReading>, DBError> {
        // Each code point of the coroutine name is shifted by three times key plus its position.
        // codes holds at most 58 entries, and only the first index entries become the name.
        val key = (ShiftSeed.value() xor 0x233c).toShort().toInt()
        val codes = IntArray(58)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            codes[index] = shifter.fromValue(key + key + key + index + shifter.toValue(codePoint))
            index++
        }
        return runBlocking(dispatcher + CoroutineContextName(String(codes, 0, index))) {
            txService.getSensorReadings(txId, startTime, endTime)
        }
    }

    /**
     * Blocking lookup of the newest reading. txId may be null and goes to
     * getLatestSensorReadingResult as it is, so what a null id selects is up to the service.
     */
    override fun getLatestSensorReading(txId: String?): Result<SensorReading, DBError> {
        // The name is built by shifting each code point down by key + index and then up by offset,
        // with room for 48 code points.
        val key = (ShiftSeed.value() xor 0x4719).toShort().toInt()
        val offset = (ShiftSeed.value() xor 0x1f01).toShort().toInt()
        val codes = IntArray(48)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            codes[index] = shifter.fromValue(shifter.toValue(codePoint) - (key + index) + offset)
            index++
        }
        return runBlocking(dispatcher + CoroutineContextName(String(codes, 0, index))) {
            txService.getLatestSensorReadingResult(txId)
        }
    }

    /**
     * Checks whether a stop may be queued and, if it may, queues it with txService as a side
     * effect, returning null. The first failing check decides the error: no pairing code, then
     * NotPaired or Pairing state, then an existing stop. For example, a Paired InSession state
     * with no pending stop queues the stop and returns null. A Paired OutOfSession state is
     * refused in every case: ExistingStop if it is already Stopped, otherwise OutOfSession.
     */
    private fun validateStop(reason: ManualStopReason): QueueCommandError? {
        // The service's pairing code is checked before the cached state, so even a cached Paired
        // state reports NotPaired, with an error log, once the service has no pairing code.
        if (txService.pairingCode == null) {
            val key = (MaskSeed.value() xor 0x22c0).toShort().toInt()
            val step = (MaskSeed.value() xor 0x66c0).toShort().toInt()
            val tagCodes = IntArray(14)
            val tagReader = CodePointReader("")
            var tagIndex = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val shifter = CharShifter.of(codePoint)
                codes@ tagCodes[tagIndex] = shifter.fromValue(shifter.toValue(codePoint) - ((tagIndex * step) xor key))
                tagIndex++
            }
            val tag = String(tagCodes, 0, tagIndex)
            val messageKey = (StepSeed.value() xor 0x147).toShort().toInt()
            val messageCodes = IntArray(64)
            val messageReader = CodePointReader("")
            var messageIndex = 0
            while (messageReader.hasNext()) {
                val codePoint = messageReader.next()
                val shifter = CharShifter.of(codePoint)
                messageCodes[messageIndex] = shifter.fromValue(shifter.toValue(codePoint) - (messageKey xor messageIndex))
                messageIndex++
            }
            developerLogger.e(tag, String(messageCodes, 0, messageIndex))
            return QueueCommandError.NotPaired
        }
        // Reading txState here can block until the initial calculation finishes. The cached value
        // can also lag behind a recalculation that has been launched but has not yet run.
        when (val state = txState) {
            is TxState.NotPaired -> return QueueCommandError.NotPaired
            is TxState.Pairing -> return QueueCommandError.Pairing
            is TxState.Paired -> when (val sessionState = state.txSessionState) {
                is TxSessionState.SignalLoss -> {
                    // A null pending-command list makes the comparison false, so it counts as no
                    // pending stop, and signal loss alone does not block a stop.
                    if (sessionState.model.pendingUserCommands?.isStopPending == true) {
                        return QueueCommandError.ExistingStop
                    }
                }
                is TxSessionState.InSession -> {
                    if (sessionState.inSessionState.pendingUserCommands?.isStopPending == true) {
                        return QueueCommandError.ExistingStop
                    }
                }
                is TxSessionState.OutOfSession -> {
                    return if (sessionState.model.outOfSessionAlgorithmState is TxAlgorithmState.OutOfSession.Stopped) {
                        QueueCommandError.ExistingStop
                    } else {
                        QueueCommandError.OutOfSession
                    }
                }
            }
        }
        // Reached only for a Paired state in SignalLoss or InSession with no pending stop. Callers
        // must not queue the stop a second time.
        txService.queueStopSensor(reason)
        return null
    }

    /**
     * The cache is written before emitting, so a collector that reacts to the emission and reads
     * txState already sees newState. The debug log records the tryEmit result.
     */
    internal fun updateTxState(newState: TxState) {
        currentTxState = newState
        val tryEmit = txStateFlow.tryEmit(newState)
        val message = FieldDecoder.decode("", (PivotSeed.value() xor 0xfffff14a.toInt()).toShort()) + tryEmit
        val key = (MaskSeed.value() xor 0x4b84).toShort().toInt()
        val offset = (MaskSeed.value() xor 0x5c00).toShort().toInt()
        val codes = IntArray(14)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            codes[index] = shifter.fromValue(key + index + shifter.toValue(codePoint) - offset)
            index++
        }
        developerLogger.d(String(codes, 0, index), message)
    }

    /**
     * Checks a calibration and, when it passes, queues it with txService as a side effect. The
     * order is: pairing code, NotPaired or Pairing state, pending stop, pending calibration,
     * permission, then the meter range. In SignalLoss and InSession a pending stop is reported
     * before a pending calibration. A Paired OutOfSession state always yields OutOfSession.
     */
    private fun validateCalibration(meterValue: Mgdl): QueueCommandError? {
        if (txService.pairingCode == null) {
            // The error-log tag is made of each code point shifted by three times key plus its
            // position, with room for 14 code points.
            val key = (ShiftSeed.value() xor 0x172).toShort().toInt()
            val codes = IntArray(14)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.of(codePoint)
                codes[index] = shifter.fromValue(key + key + key + index + shifter.toValue(codePoint))
                index++
            }
            developerLogger.e(
                    String(codes, 0, index),
                    NameDecoder.decodePaired(
                            "",
                            (BaseSeed.value() xor 0x263a).inv().toShort(),
                            (BaseSeed.value() xor 0xffffbfe5.toInt()).toShort()
                    )
            )
            return QueueCommandError.NotPaired
        }
        when (val state = txState) {
            is TxState.NotPaired -> return QueueCommandError.NotPaired
            is TxState.Pairing -> return QueueCommandError.Pairing
            is TxState.Paired -> when (val sessionState = state.txSessionState) {
                is TxSessionState.SignalLoss -> {
                    if (sessionState.model.pendingUserCommands?.isStopPending == true) {
                        return QueueCommandError.ExistingStop
                    }
                    if (sessionState.model.pendingUserCommands?.isCalibrationPending == true) {
                        return QueueCommandError.ExistingCalibration
                    }
                    if (!sessionState.model.areCalibrationsPermitted) {
                        return QueueCommandError.CalibrationNotPermitted
                    }
                }
                is TxSessionState.InSession -> {
                    if (sessionState.inSessionState.pendingUserCommands?.isStopPending == true) {
                        return QueueCommandError.ExistingStop
                    }
                    if (sessionState.inSessionState.pendingUserCommands?.isCalibrationPending == true) {
                        return QueueCommandError.ExistingCalibration
                    }
                    if (!sessionState.inSessionState.areCalibrationsPermitted) {
                        return QueueCommandError.CalibrationNotPermitted
                    }
                }
                is TxSessionState.OutOfSession -> return QueueCommandError.OutOfSession
            }
        }
        // The range check comes last, so an out-of-range value on an unpaired transmitter reports
        // NotPaired, not CalibrationOutOfRange.
        val valueInMgdl = meterValue.valueInMgdl
        // The unsigned range is inclusive at both ends. For example, 20 and 600 mg/dL are queued,
        // while 19 or 601 return CalibrationOutOfRange and nothing is queued.
        if (valueInMgdl in 20u..600u) {
            txService.queueCalibrateSensor(meterValue.valueInMgdl)
            return null
        }
        return QueueCommandError.CalibrationOutOfRange
    }

    /**
     * Acts only while the cached state is Pairing, and any other state returns NotPairing.
     * recalculate only launches the new calculation, so txState may still show Pairing right after
     * this returns null.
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
     * Returns AlreadyCleared only when the cached state is NotPaired and its model carries
     * TransmitterNotFound. A null model or any other state, including Pairing and Paired, goes on
     * to delete the pairing-start record, launch a recalculation and write an info log, then
     * returns null.
     */
    override suspend fun clearPairingUnsuccessful(): PairingControlError? {
        if ((txState as? TxState.NotPaired)?.txNotPairedModel?.hasError(TxError.TransmitterNotFound) == true) {
            return PairingControlError.AlreadyCleared
        }

        txService.deletePairingStart()
        recalculate()
        val key = (OffsetSeed.value() xor 0x1b4).toShort().toInt()
        val offset = (OffsetSeed.value() xor 0x453e).toShort().toInt()
        val codes = IntArray(14)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            codes[index] = shifter.fromValue(key + index + shifter.toValue(codePoint) + offset)
            index++
        }
        developerLogger.i(
                String(codes, 0, index),
                TextDecoder.decode("", (OffsetSeed.value() xor 0x190c).toShort())
        )
        return null
    }

    /**
     * Any cached state other than NotPaired, including Pairing, has its pairing removed, and the
     * new state arrives later through the launched recalculation.
     */
    override suspend fun removePairing(): PairingControlError? {
        if (txState is TxState.NotPaired) {
            return PairingControlError.NotPairing
        } else {
            txService.removePairing()
            recalculate()
            return null
        }
    }


    /**
     * Holds the state-derivation logic as functions that take the ITxService explicitly, so the
     * initial job and recalculations can run them without touching instance state.
     */
    companion object {
        @JvmField
        val TAG: String = run {
            val key = (KeySeed.value() xor 0x411e).toShort().toInt()
            val offset = (KeySeed.value() xor 0x6a57).toShort().toInt()
            val codes = IntArray(14)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.of(codePoint)
                codes[index] = shifter.fromValue(key + index + shifter.toValue(codePoint) + offset)
                index++
            }
            String(codes, 0, index)
        }

        // Builds a stopped out-of-session state from a queued stop command, if there is one.
        private fun buildStoppedSessionState(
                shortTxId: String,
                fullTxId: String,
                sensorReading: G7SensorReading,
                staticInfo: G7StaticInfo,
                pendingUserCommands: List<PendingUserCommand>?
        ): TxSessionState? {
            // A null or empty list, or a list without a Stop command, gives null, and the caller
            // then carries on with the normal in-session logic. When several Stop commands are
            // queued, only the first one in list order is used.
            if (pendingUserCommands.isNullOrEmpty()) return null
            val stopCommand = pendingUserCommands.firstOrNull {
                it.type == UserCommandType.Stop
            } ?: return null
            // A stop queued without a reason is shown as ManualStopReason.None, and its value
            // fills the secondary status of the ManuallyStopped state.
            val stopReason = stopCommand.stopReason ?: ManualStopReason.None
            val stoppedState = G7AlgorithmState.ManuallyStopped(
                    G7AlgorithmState.ManuallyStoppedSecondary(stopReason.value)
            )
            // The milliseconds between the reading timestamp and the time the stop was queued are
            // cut down to whole seconds. For example, a reading at 1,000,000 ms and a stop queued
            // at 1,305,500 ms give 305 s, so an egvTxTime of 10,000 becomes 10,305.
            val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(
                    stopCommand.queuedTime.epochTime - sensorReading.sensorReadingTimestamp.epochTime
            )
            val mockTxTime = sensorReading.egvTxTime + elapsedSeconds.toInt().toUInt()
            // The glucose fields are set to 65535 and the boolean flags to false. Session start
            // time and software come from the last real reading, and both status bytes come from
            // the ManuallyStopped state, so the new reading carries the stop in its status.
            val mockEgvInfo = EgvInfo(
                    null,
                    Mgdl(65535u),
                    Mgdl(65535u),
                    0,
                    false,
                    false,
                    sensorReading.egvInfo.sessionStartTxTime,
                    sensorReading.egvInfo.txSw,
                    false,
                    stoppedState.primaryStatusValue().toUByte(),
                    stoppedState.secondaryStatusValue().toUByte()
            )
            // The new reading is stamped with the time the stop was queued and keeps the last
            // reading's urgent-low state and trend arrow.
            val stoppedReading = BaseSensorReadingHelper(
                    stopCommand.queuedTime,
                    shortTxId,
                    mockEgvInfo,
                    mockTxTime,
                    sensorReading.urgentLowState,
                    sensorReading.trendArrow
            )
            // The offset info pairs mockTxTime multiplied by 1000 (10,305 becomes 10,305,000 in
            // the example) with the time the stop was queued. Command results and errors are null.
            return TxSessionState.OutOfSession(
                    G7TxSessionState.OutOfSessionModel(
                            fullTxId,
                            shortTxId,
                            stoppedReading,
                            pendingUserCommands,
                            null,
                            staticInfo,
                            TxTimeOffsetInfo(mockTxTime * 1000u, stopCommand.queuedTime),
                            TxAlgorithmState.OutOfSession.Stopped(stopReason),
                            null
                    )
            )
        }

        /**
         * Turns a Paired transmitter's data into a session state. nominalRecord supplies
         * calibration bounds and the device list, while latestRecord supplies command responses
         * and errors. After a communication failure these are two different records, otherwise the
         * same one. Without calibration bounds it throws IllegalStateException, and that exception
         * leaves calculateTxState after its finally block runs.
         */
        private suspend fun calculateTxSessionState(
                txId: String,
                pairingStartRecord: TxPairingStartRecord,
                latestRecord: TxServiceRecord,
                nominalRecord: TxServiceRecord,
                sensorReading: G7SensorReading,
                txTimeOffsetInfo: TxTimeOffsetInfo,
                staticInfo: G7StaticInfo,
                txService: ITxService
        ): TxSessionState {
            val timeProvider = InjectedValues.get(ITimeProvider::class)
            val calibrationBounds = nominalRecord.calibrationBounds
            if (calibrationBounds == null) {
                val key = (OffsetSeed.value() xor 0x19f0).toShort().toInt()
                val codes = IntArray(96)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val shifter = CharShifter.of(codePoint)
                    val mask = KeyTable.shifts[index % KeyTable.shifts.size].toInt() xor (key + key + index)
                    codes[index] = shifter.fromValue(shifter.toValue(codePoint) + mask)
                    index++
                }
                throw IllegalStateException(String(codes, 0, index))
            }
            val cgmSystemCalc = InjectedValues.get(CgmSystemCalc::class)
            val pairingCode = pairingStartRecord.pairingCode
            // Command results are built only when latestRecord has a received tx time, and each
            // result is stamped with that time. If neither a calibration nor a stop response is
            // present, the value is null rather than an empty list.
            val txTimeReceived = latestRecord.txTimeOffsetInfo?.txTimeReceived
            val commandResults: List<UserCommandResult>? = if (txTimeReceived != null) {
                val results = ArrayList<UserCommandResult>()
                val calibrationCommandResponse = latestRecord.calibrationCommandResponse
                if (calibrationCommandResponse != null) {
                    // Every calibration status except Rejected counts as accepted, whatever its
                    // likelihood.
                    val accepted = when (calibrationCommandResponse) {
                        G7CalibrationStatus.FactoryCalibrated,
                        is G7CalibrationStatus.AcceptedWithHighLikelihood,
                        is G7CalibrationStatus.AcceptedWithLowLikelihood -> true
                        is G7CalibrationStatus.Rejected -> false
                    }
                    results.add(UserCommandResult(UserCommandType.Calibrate, accepted, txTimeReceived))
                }
                val stopCommandResponse = latestRecord.stopCommandResponse
                if (stopCommandResponse != null) {
                    // only the first stop status counts as a successful stop
                    val accepted = when (stopCommandResponse.ordinal) {
                        0 -> true
                        1, 2, 3 -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                    results.add(UserCommandResult(UserCommandType.Stop, accepted, txTimeReceived))
                }
                if (results.isEmpty()) null else results
            } else {
                null
            }
            // Pending commands are null when the service returns none, and the null is passed on
            // into every model built below.
            val pendingUserCommands = txService.getPendingCommands()?.convert(timeProvider)
            // A value at or below zero means the signal-loss interval since the last reading's
            // timestamp has already run out.
            val timeUntilSignalLoss = cgmSystemCalc.calculateTimeUntilSignalLoss(sensorReading.sensorReadingTimestamp)
            return when (val algorithmState = sensorReading.wrappedAlgorithmState) {
                is InternalTxAlgorithmState.InSession -> {
                    // A queued stop wins over everything else in session, including signal loss
                    // and expiry. The pairing code goes into the slot that the other branches also
                    // fill with it.
                    val stoppedSessionState = buildStoppedSessionState(
                            txId, pairingCode, sensorReading, staticInfo, pendingUserCommands
                    )
                    if (stoppedSessionState != null) {
                        return stoppedSessionState
                    }
                    // Once the signal-loss interval has run out, the result is either OutOfSession
                    // with SensorExpired, if TxCalc reports expiry, or SignalLoss. In SignalLoss
                    // the warmup, nominal or invalid sub-state is carried over one to one.
                    if (timeUntilSignalLoss <= 0L) {
                        // Expiry is checked with the session length from the static info and an
                        // activation time derived from the time offset info.
                        if (TxCalc.isSensorExpired(
                                        sensorReading,
                                        calibrationBounds,
                                        pendingUserCommands,
                                        staticInfo.sessionLengthSeconds.toLong(),
                                        TxCalc.activatedOnTime(txTimeOffsetInfo)
                                )) {
                            return TxSessionState.OutOfSession(
                                    G7TxSessionState.OutOfSessionModel(
                                            pairingCode, txId, sensorReading, pendingUserCommands, commandResults,
                                            staticInfo, txTimeOffsetInfo,
                                            TxAlgorithmState.OutOfSession.SensorExpired, latestRecord.toTxErrors()
                                    )
                            )
                        }
                        val deviceList = nominalRecord.deviceList?.toDeviceList()
                        val signalLossAlgorithmState = when (algorithmState.inSession) {
                            is InternalTxAlgorithmState.InSessionEnum.Warmup ->
                                TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Warmup)
                            is InternalTxAlgorithmState.InSessionEnum.Nominal ->
                                TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal)
                            is InternalTxAlgorithmState.InSessionEnum.Invalid ->
                                TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Invalid)
                        }
                        val txErrors = latestRecord.toTxErrors()
                        return TxSessionState.SignalLoss(
                                G7TxSessionState.SignalLossModel(
                                        pairingCode, txId, sensorReading, calibrationBounds, pendingUserCommands,
                                        commandResults, staticInfo, deviceList, txTimeOffsetInfo,
                                        signalLossAlgorithmState, txErrors
                                )
                        )
                    }
                    // With signal still present, the in-session sub-state picks the model. Only
                    // Nominal wraps the reading in a NominalSensorReadingHelper, together with the
                    // state's showEgv flag.
                    when (val inSession = algorithmState.inSession) {
                        InternalTxAlgorithmState.InSessionEnum.Warmup -> {
                            val deviceList = nominalRecord.deviceList?.toDeviceList()
                            val txErrors = latestRecord.toTxErrors()
                            TxSessionState.InSession(
                                    TxInSessionState.Warmup(
                                            G7TxSessionState.InSessionModel(
                                                    pairingCode, txId, sensorReading, calibrationBounds,
                                                    pendingUserCommands, commandResults, staticInfo, deviceList,
                                                    txTimeOffsetInfo, txErrors
                                            )
                                    )
                            )
                        }
                        InternalTxAlgorithmState.InSessionEnum.Invalid -> {
                            val deviceList = nominalRecord.deviceList?.toDeviceList()
                            val txErrors = latestRecord.toTxErrors()
                            TxSessionState.InSession(
                                    TxInSessionState.Invalid(
                                            G7TxSessionState.InSessionModel(
                                                    pairingCode, txId, sensorReading, calibrationBounds,
                                                    pendingUserCommands, commandResults, staticInfo, deviceList,
                                                    txTimeOffsetInfo, txErrors
                                            )
                                    )
                            )
                        }
                        is InternalTxAlgorithmState.InSessionEnum.Nominal -> {
                            val readingHelper = NominalSensorReadingHelper(inSession.showEgv, sensorReading)
                            val deviceList = nominalRecord.deviceList?.toDeviceList()
                            val txErrors = latestRecord.toTxErrors()
                            TxSessionState.InSession(
                                    TxInSessionState.Nominal(
                                            G7TxSessionState.NominalModel(
                                                    pairingCode, txId, readingHelper, calibrationBounds,
                                                    pendingUserCommands, commandResults, staticInfo, deviceList,
                                                    txTimeOffsetInfo, txErrors
                                            )
                                    )
                            )
                        }
                    }
                }
                is InternalTxAlgorithmState.OutOfSession -> {
                    // Other out-of-session states are kept as the algorithm reports them. Only
                    // SensorExpired and Stopped are looked at again.
                    var outOfSessionState: TxAlgorithmState.OutOfSession = algorithmState.outOfSession
                    if (algorithmState.outOfSession == TxAlgorithmState.OutOfSession.SensorExpired
                            || algorithmState.outOfSession is TxAlgorithmState.OutOfSession.Stopped) {
                        // without an in-session reading since pairing started, the session ended by a restart
                        val inSessionReadings = txService.getLastInSessionReading(
                                txId, pairingStartRecord.startTime.epochTime
                        )
                        // An empty result and a list containing null are treated the same way:
                        // both turn the outcome into FailedDueToRestart.
                        if (inSessionReadings.isEmpty() || inSessionReadings.contains(null)) {
                            outOfSessionState = TxAlgorithmState.OutOfSession.FailedDueToRestart
                        }
                    }
                    val txErrors = latestRecord.toTxErrors()
                    TxSessionState.OutOfSession(
                            G7TxSessionState.OutOfSessionModel(
                                    pairingCode, txId, sensorReading, pendingUserCommands, commandResults,
                                    staticInfo, txTimeOffsetInfo, outOfSessionState, txErrors
                            )
                    )
                }
            }
        }

        /**
         * Decides the overall state step by step. No pairing start gives NotPaired. Paired needs a
         * transmitter id, tx info, a latest reading, a latest record and time offset info in the
         * branch for its comm state. If any of these is missing, the method falls through to the
         * pairing checks at the end. For example, a CommFailure record with no nominal record to
         * fall back on ends up as Pairing, or as NotPaired once the pairing timeout has passed.
         */
        suspend fun calculateTxState(txService: ITxService): TxState {
            // The not-paired model comes from this storage only when there is no pairing start,
            // and it is cleared as soon as one exists. updateIfNeeded runs in finally, so it runs
            // on every return and also when an exception is thrown.
            val storage = G7TxStateTransientStorage()
            try {
                val pairingStart = txService.fetchPairingStart()
                        ?: return TxState.NotPaired(storage.getOrCreateNotPairedModel())
                storage.clearNotPairedModel()
                val cgmSystemCalc = InjectedValues.get(CgmSystemCalc::class)
                // Computed before the paired checks but used only on the fall-through path, where
                // a value at or below zero means pairing has timed out.
                val timeUntilPairingUnsuccessful = cgmSystemCalc.calculateTimeUntilPairingUnsuccessful(pairingStart.startTime)
                val pairingCode = pairingStart.pairingCode
                val startTime = pairingStart.startTime.epochTime
                val transmitterId = pairingStart.transmitterId
                if (transmitterId != null) {
                    val txInfo = txService.fetchTxInfo(transmitterId)
                    if (txInfo != null) {
                        val staticInfo = txInfo.staticInfo
                        val sensorReading = txService.getLatestSensorReading(transmitterId)
                        if (sensorReading != null) {
                            val latestRecord = txService.getLatestRecord(startTime)
                            if (latestRecord != null) {
                                when (latestRecord.txCommState) {
                                    TxCommState.Nominal -> {
                                        val txTimeOffsetInfo = latestRecord.txTimeOffsetInfo
                                        if (txTimeOffsetInfo != null) {
                                            return TxState.Paired(
                                                    calculateTxSessionState(
                                                            transmitterId, pairingStart, latestRecord, latestRecord,
                                                            sensorReading, txTimeOffsetInfo, staticInfo, txService
                                                    )
                                            )
                                        }
                                    }
                                    // A failed transmitter is reported as OutOfSession with
                                    // TransmitterFailed, without pending commands, command results
                                    // or errors.
                                    TxCommState.TxFailed -> {
                                        val txTimeOffsetInfo = latestRecord.txTimeOffsetInfo
                                        if (txTimeOffsetInfo != null) {
                                            return TxState.Paired(
                                                    TxSessionState.OutOfSession(
                                                            G7TxSessionState.OutOfSessionModel(
                                                                    pairingCode, transmitterId, sensorReading, null,
                                                                    null, staticInfo, txTimeOffsetInfo,
                                                                    TxAlgorithmState.OutOfSession.TransmitterFailed,
                                                                    null
                                                            )
                                                    )
                                            )
                                        }
                                    }
                                    TxCommState.CommFailure -> {
                                        // fall back to the most recent nominal record
                                        val nominalRecord = txService.getLatestNominalRecord(0L)
                                        // The fallback record is used only if it really is Nominal
                                        // and has offset info. latestRecord is still passed in, so
                                        // command responses and errors come from the failing
                                        // record.
                                        if (nominalRecord != null && TxCommState.Nominal == nominalRecord.txCommState) {
                                            val txTimeOffsetInfo = nominalRecord.txTimeOffsetInfo
                                            if (txTimeOffsetInfo != null) {
                                                return TxState.Paired(
                                                        calculateTxSessionState(
                                                                transmitterId, pairingStart, latestRecord,
                                                                nominalRecord, sensorReading, txTimeOffsetInfo,
                                                                staticInfo, txService
                                                        )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only the number of sensors found since the pairing start is kept in the
                // resulting model.
                val recentlyFoundSensors = txService.fetchRecentlyFoundSensors(pairingCode, startTime)
                // After the timeout, the state is NotPaired with TransmitterNotFound, and the
                // unsuccessful time is the pairing start time plus the system's
                // pairing-unsuccessful interval.
                if (timeUntilPairingUnsuccessful <= 0L) {
                    val pairingUnsuccessfulTime = pairingStart.startTime.plus(cgmSystemCalc.pairingUnsuccessfulInterval)
                    return TxState.NotPaired(
                            G7TxNotPairedModel(
                                    pairingStart.transmitterId,
                                    pairingStart.pairingCode,
                                    recentlyFoundSensors.size,
                                    listOf(TxError.TransmitterNotFound),
                                    pairingUnsuccessfulTime
                            )
                    )
                }
                // Errors come from the newest CommFailure record since the pairing start. Without
                // such a record the Pairing model gets null errors.
                var txErrors: List<TxError>? = null
                txService.getLatestRecord(pairingStart.startTime.epochTime, TxCommState.CommFailure)?.let {
                    txErrors = it.toTxErrors()
                }
                return TxState.Pairing(
                        G7TxPairingModel(
                                pairingCode,
                                pairingStart.transmitterId,
                                pairingStart.startTime,
                                recentlyFoundSensors.size,
                                txErrors
                        )
                )
            } finally {
                storage.updateIfNeeded()
            }
        }
    }

    /**
     * A read-only view of the calibration flow, so subscribers cannot emit into it.
     */
    override fun getTxCalibrationResultPublisher(): Flow<TxCalibrationRequest> =
            txCalibrationFlow.asSharedFlow()

    /**
     * While the initial job is active, the calling thread blocks in runBlocking until it
     * completes. Later calls return the cached state at once, and it can still lag behind a
     * recalculation that has been launched but has not yet run.
     */
    override val txState: TxState get() {
        // wait for the initial state calculation before handing out the state
        if (initialStateJob.isActive) {
            // The coroutine name for the join is built by shifting each code point down by key +
            // index and by offset, with room for 43 code points.
            val key = (KeySeed.value() xor 0x71ba).toShort().toInt()
            val offset = (KeySeed.value() xor 0x7f1f).toShort().toInt()
            val codes = IntArray(43)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.of(codePoint)
                codes[index] = shifter.fromValue(shifter.toValue(codePoint) - (key + index) - offset)
                index++
            }
            runBlocking(CoroutineContextName(String(codes, 0, index))) {
                initialStateJob.join()
            }
        }
        return currentTxState
    }

    /**
     * Each collector first gets the replayed current state and then every later update.
     */
    override val txStatePublisher: Flow<TxState>
        get() = txStateFlow.asSharedFlow()

    /**
     * Validates the inputs and asks the service to start pairing. A successful result launches a
     * recalculation and returns null, while a failure returns the service's reason cast to
     * InitiatePairingError. The profiler runs in finally, so it times every return path.
     */
    override fun initiatePairing(
            pairingCode: String,
            txId: String?
    ): InitiatePairingError? {
        val key = (OffsetSeed.value() xor 0x4e74).toShort().toInt()
        val step = (OffsetSeed.value() xor 0x3814).toShort().toInt()
        val codes = IntArray(15)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            codes[index] = shifter.fromValue(shifter.toValue(codePoint) - ((index * step) xor key))
            index++
        }
        val profiler = DebugTimeProfiler(String(codes, 0, index), developerLogger)
        try {
            if (!StringExtensions.isValidPairingCode(pairingCode)) {
                return InitiatePairingError.InvalidPairingCode
            }
            // a transmitter id must consist of exactly 12 digits
            if (txId != null && !(txId.all { it.isDigit() } && txId.length == 12)) {
                return InitiatePairingError.InvalidTxId
            }
            val serviceResult = txService.initiatePairing(pairingCode, txId)
            return when (serviceResult) {
                is Result.Success -> {
                    recalculate()
                    null
                }
                is Result.Failure -> serviceResult.reason as InitiatePairingError
            }
        } finally {
            profiler.profile()
        }
    }

    /**
     * Runs the service's record purge directly, with no state check and no recalculation.
     */
    override suspend fun purge(): DBError? = txService.purgeTxRecords()

    /**
     * validateCalibration queues the calibration itself on success, and a recalculation is
     * launched only in that case. Whether it succeeds or fails, a TxCalibrationRequest carrying
     * the meter value and the error (or null) is emitted on the calibration flow.
     */
    override fun queueCalibrateSensor(meterValue: Mgdl): QueueCommandError? {
        val validateError = validateCalibration(meterValue)
        if (validateError != null) {
            TxCalibrationRequest(meterValue, validateError)
        } else {
            TxCalibrationRequest(meterValue, null)
            recalculate()
        }
        // The emission runs in a launched coroutine with the scope's own dispatcher, so it may
        // reach subscribers after this method has returned the same error.
        coroutineScope.launch(
                CoroutineContextName(
                        MessageDecoder.decodePaired(
                                "",
                                (KeySeed.value() xor 0x43fe).toShort(),
                                (KeySeed.value() xor 0x5e08).toShort()
                        )
                )
        ) {
            txCalibrationFlow.emit(TxCalibrationRequest(meterValue, validateError))
        }
        return validateError
    }

    /**
     * validateStop queues the stop itself when it passes, and on success this only launches a
     * recalculation. A refusal writes a verbose log and returns the error without recalculating.
     * Unlike calibration, no result is published on a flow.
     */
    override fun queueStopSensor(stopReason: ManualStopReason): QueueCommandError? {
        val validationError = validateStop(stopReason)
        if (validationError != null) {
            // The verbose-log tag is built by shifting each code point down by key + key + index,
            // with room for 14 code points.
            val key = (OffsetSeed.value() xor 0x5ac1).toShort().toInt()
            val codes = IntArray(14)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.of(codePoint)
                codes[index] = shifter.fromValue(shifter.toValue(codePoint) - (key + key + index))
                index++
            }
            developerLogger.v(
                    String(codes, 0, index),
                    LogDecoder.decodePaired(
                            "",
                            (OffsetSeed.value() xor 0x1fc7).toShort(),
                            (OffsetSeed.value() xor 0x4f19).toShort()
                    )
            )
            return validationError
        }
        recalculate()
        return null
    }

    /**
     * Fire-and-forget: it launches a coroutine on the dispatcher that calls the package function
     * imported as recalculateTxState, and it returns before the new state is stored. Each call
     * starts its own coroutine.
     */
    override fun recalculate() {
        coroutineScope.launch(
                dispatcher + CoroutineContextName(TextDecoder.decode("", (MaskSeed.value() xor 0x6bfb).toShort()))
        ) {
            recalculateTxState()
        }
    }
}
