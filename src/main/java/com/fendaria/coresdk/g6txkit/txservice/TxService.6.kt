/*
 * Connects a G6 transmitter to the app: it serves transmitter state and record queries as
 * ITxService, and it receives connection, data and command callbacks as G6Delegate and
 * G6UserCommandDelegate. Most members pass a numeric selector and their arguments to invoke and
 * cast what comes back. Suspend members also pass their continuation, so a query can finish at
 * once or resume later. Only backfill and diagnostic callbacks are handled in this class: each
 * logs, then writes into commRecordBuilder, which must be assigned before either callback arrives.
 */
package com.fendaria.coresdk.g6txkit.txservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.coresdk.blecommunication.BleAdapterState
import com.fendaria.coresdk.blecommunication.BleBondState
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.coresdk.cgmkit.utils.toMillis
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecordBuilder
import com.fendaria.coresdk.g6txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.g6txkit.txservice.models.TxPairingStartRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxStateInfo
import com.fendaria.coresdk.g6txkit.txservice.models.toSensorReading
import com.fendaria.coresdk.g6txkit.txstatemanager.models.G6CalibrationStrategy
import com.fendaria.coresdk.transmitter.G6BatteryStatus
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.G6CommandCancelledReason
import com.fendaria.coresdk.transmitter.G6CommunicationError
import com.fendaria.coresdk.transmitter.G6Delegate
import com.fendaria.coresdk.transmitter.G6Reading
import com.fendaria.coresdk.transmitter.G6StartSensorStatus
import com.fendaria.coresdk.transmitter.G6StaticInfo
import com.fendaria.coresdk.transmitter.G6StopSensorStatus
import com.fendaria.coresdk.transmitter.G6TxController
import com.fendaria.coresdk.transmitter.TxManagerG6
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError
import com.fendaria.coresdk.transmitter.command.EventType
import com.fendaria.coresdk.transmitter.command.G6CalibrationStatus
import com.fendaria.coresdk.transmitter.command.G6Diagnostic
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitter.command.UserCommand
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyMask
import com.fendaria.sdkutils.reflect.KeySalt
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.KeyShift
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The same instance answers queries and receives transmitter events, so results from callbacks and
 * reads from queries meet in one object.
 */
class TxService : ITxService, G6Delegate, G6UserCommandDelegate {

    /**
     * Has no backing field, so every read goes through invoke again and two reads can return
     * different values.
     */
    override val commandState: CommandState?
        get() = invoke(11014) as CommandState?

    internal val disconnectResultChannel: MutableStateFlow<TxEventLogInfo>
        get() = invoke(82231) as MutableStateFlow<TxEventLogInfo>

    /**
     * Uses a different selector from disconnectResultChannel, so this class alone does not show
     * whether both read the same stream.
     */
    internal val disconnectResult: Flow<TxEventLogInfo>
        get() = invoke(178970) as Flow<TxEventLogInfo>

    /**
     * Null is a valid value here: pendingCommands reads it to decide whether to fall back to
     * stored metadata.
     */
    override val txController: G6TxController?
        get() = invoke(31276) as G6TxController?

    @JvmField
    val repository: TxServiceRepository

    /**
     * The cast is unchecked, so a wrong element type would only fail when a collector reads a
     * value.
     */
    override val latestTxCommRecordFlow: Flow<TxCommRecord>
        get() = invoke(267803) as Flow<TxCommRecord>

    /**
     * Exposed as a plain JVM field; the backfill and diagnostic handlers call it directly for
     * their info and error logs.
     */
    @JvmField
    val logger: IDeveloperLogger

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * onBackfillData and onDiagnosticData both read it.
     */
    lateinit var commRecordBuilder: TxCommRecordBuilder

    /**
     * invoke returns either the record itself or COROUTINE_SUSPENDED; in the second case the
     * continuation is resumed later with the result.
     */
    override suspend fun getFirstFailedRecord(txId: String): TxCommRecord? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(98327, txId, continuation) }

    /**
     * Private and returns Unit, so callers only wait for it to finish and get no value back.
     */
    private suspend fun createG6TxManager() =
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> invoke(25, continuation) }

    /**
     * Unlike the queries around it, this does not suspend: it returns a Result holding either a
     * CalculatedTime or an InitiatePairingError.
     */
    override fun initiatePairing(txId: String): Result<CalculatedTime, InitiatePairingError> =
        invoke(225022, txId) as Result<CalculatedTime, InitiatePairingError>

    private val blePermissionMonitor: BlePermissionMonitor
        get() = invoke(445030) as BlePermissionMonitor

    /**
     * Null means no pairing start record is available.
     */
    override suspend fun fetchPairingStart(): TxPairingStartRecord? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(20333, continuation) }

    /**
     * Suspends until the deletion completes.
     */
    override suspend fun deletePairingStart() =
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> invoke(29732, continuation) }

    override suspend fun fetchTxStateInfo(): TxStateInfo? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(121947, continuation) }

    /**
     * The new Bluetooth adapter state is passed straight to invoke; nothing is stored in this
     * class.
     */
    override fun centralStatusChanged(centralStatus: BleAdapterState) {
        invoke(145466, centralStatus)
    }

    override val calibrationStrategy: G6CalibrationStrategy
        get() = invoke(393057) as G6CalibrationStrategy

    override fun getClientSessionEvent(eventType: EventType) {
        invoke(330243, eventType)
    }

    override val communicationStateFlow: Flow<Boolean>
        get() = invoke(397976) as Flow<Boolean>

    /**
     * startTime is passed through unchanged to pick the reading that belongs to the session.
     */
    override suspend fun getInSessionSensorReading(txId: String, startTime: Long): G6SensorReading? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(83889, txId, startTime, continuation) }

    /**
     * Returns null when no matching record is found; pairingStartTime marks the lower bound of the
     * search.
     */
    override suspend fun getLastAuthFailureRecordAfterPairing(txId: String, pairingStartTime: Long): TxCommRecord? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            invoke(388688, txId, pairingStartTime, continuation)
        }

    override suspend fun getLastInSessionReading(txId: String): G6SensorReading? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(214562, txId, continuation) }

    override suspend fun getLastNominalRecord(txId: String): TxCommRecord? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(146845, txId, continuation) }

    override suspend fun getLastNominalRecordAfterPairing(txId: String, pairingStartTime: Long): TxCommRecord? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            invoke(267771, txId, pairingStartTime, continuation)
        }

    override suspend fun getLatestRecord(txId: String): TxCommRecord? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(311325, txId, continuation) }

    override suspend fun getLatestSensorReading(txId: String?): G6SensorReading? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(466113, txId, continuation) }

    /**
     * failedTime is passed through unchanged as the point after which a nominal record is sought.
     */
    override suspend fun getNominalRecordAfterFailed(txId: String, failedTime: Long): TxCommRecord? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(325942, txId, failedTime, continuation) }

    /**
     * The elvis falls back when the controller is null or when its list is null. For example, with
     * no controller and stored metadata holding two commands, it returns those two; with no
     * metadata either, it returns null.
     */
    override val pendingCommands: List<UserCommand>?
        get() = txController?.pendingCommands ?: repository.loadTxControllerMetadata()?.userCommands

    override suspend fun getTxCommRecords(txId: String): List<TxCommRecord> =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(94156, txId, continuation) }

    /**
     * Returns null or a pair of diagnostics; the cast is unchecked.
     */
    override fun getTxPrivateData(txId: String): Pair<G6Diagnostic, G6Diagnostic>? =
        invoke(36119, txId) as Pair<G6Diagnostic, G6Diagnostic>?

    override val transmitterStaticInfo: G6StaticInfo?
        get() = invoke(113499) as G6StaticInfo?

    lateinit var txManager: TxManagerG6

    /**
     * Nullable, so callers must handle a missing transmitter id.
     */
    override val transmitterId: String?
        get() = invoke(45777) as String?

    lateinit var txEventLogInfo: TxEventLogInfo

    /**
     * Connection callbacks have no body here beyond forwarding their argument to invoke.
     */
    override fun onConnect() {
        invoke(332085)
    }

    override fun onCommunicationError(communicationError: G6CommunicationError) {
        invoke(3162, communicationError)
    }

    override fun onDisconnect(communicationError: G6CommunicationError) {
        invoke(472407, communicationError)
    }

    override fun onCgmData(data: G6Reading) {
        invoke(477166, data)
    }

    /**
     * Replaces backfilledData rather than adding to it, so a second backfill overwrites the first.
     */
    override fun onBackfillData(data: List<G6Reading>) {
        // Decode the obfuscated log strings
        val messageKey = (KeySeed.value() xor 0x4801).toShort()
        // Holds at most 14 code points; a longer source would throw
        // ArrayIndexOutOfBoundsException.
        val messageChars = IntArray(14)
        val messageReader = StringCursor("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val charset = CharacterSet.of(codePoint)
            // Each character moves within its own character set by the key plus its position, so
            // equal input characters at different positions map differently.
            messageChars[messageLength] = charset.charAt(charset.indexOf(codePoint) + messageKey + messageLength)
            messageLength++
        }
        val message = String(messageChars, 0, messageLength)
        val tagKey = (KeySeed.value() xor 0x1e60).toShort()
        val tagOffset = (KeySeed.value() xor 0xd80).toShort()
        val tagChars = IntArray(9)
        val tagReader = StringCursor("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val charset = CharacterSet.of(codePoint)
            tagChars[tagLength] = charset.charAt(charset.indexOf(codePoint) + tagKey + tagLength - tagOffset)
            tagLength++
        }
        val tag = String(tagChars, 0, tagLength)
        // This info line is written before the builder is checked, so it appears even when the
        // backfill is dropped.
        logger.i(tag, message)
        // Each timestamp is the transmitter start time plus the reading's transmitter time in
        // milliseconds; for example, a start T and a txTime that converts to 300000 ms gives T
        // plus 300000.
        commRecordBuilder.txTimeOffsetInfo?.txStartCalculatedTime?.let {
            commRecordBuilder.backfilledData = data.map { reading ->
                reading.toSensorReading(
                    commRecordBuilder.txId,
                    it + reading.txTime.toMillis(),
                    isBackfilled = true
                )
            }
        } ?: run {
            // Runs when the time offset info or its start time is null; backfilledData then stays
            // as it was, and only an error is logged.
            val errorKey = (KeyMask.value() xor 0xa70b).toShort()
            val errorChars = IntArray(38)
            val errorReader = StringCursor("")
            var errorLength = 0
            while (errorReader.hasNext()) {
                val codePoint = errorReader.next()
                val charset = CharacterSet.of(codePoint)
                // This subtracts the shift, unlike the message and tag loops, which add it.
                errorChars[errorLength] = charset.charAt(charset.indexOf(codePoint) - (3 * errorKey + errorLength))
                errorLength++
            }
            // Reuses the tag built above, so both log lines share one tag.
            logger.e(tag, String(errorChars, 0, errorLength))
        }
    }

    /**
     * Logs at info, then stores the list, replacing any earlier diagnostics.
     */
    override fun onDiagnosticData(data: List<G6Diagnostic>) {
        // Decode the obfuscated log tag
        val tagKey = (KeySalt.value() xor 0x4036).toShort()
        // Holds at most 9 code points, like the tag buffer in onBackfillData.
        val tagChars = IntArray(9)
        val tagReader = StringCursor("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val charset = CharacterSet.of(codePoint)
            tagChars[tagLength] = charset.charAt(charset.indexOf(codePoint) - (tagKey + tagLength))
            tagLength++
        }
        val tag = String(tagChars, 0, tagLength)
        logger.i(
            tag,
            StringDecoder.decode("", (KeyShift.value() xor 0x4cda).toShort(), (KeyShift.value() xor 0x64c).toShort())
        )
        // The list is assigned as given; an empty list still overwrites earlier data.
        commRecordBuilder.diagnosticData = data
    }

    override fun onBondStateChange(state: BleBondState) {
        invoke(336879, state)
    }

    override fun onBatteryStatus(batteryStatus: G6BatteryStatus) {
        invoke(230461, batteryStatus)
    }

    override fun onTransmitterTime(txSeconds: UInt) {
        // UInt.toInt keeps the bit pattern, so values above Int.MAX_VALUE become negative; for
        // example, 3000000000 turns into -1294967296.
        invoke(409792, txSeconds.toInt())
    }

    /**
     * Authentication failures are forwarded as-is; nothing in this class records them.
     */
    override fun onAuthenticationError(authError: G6AuthenticationError) {
        invoke(457794, authError)
    }

    /**
     * Results of the stop, start and calibrate commands are forwarded to invoke with their status
     * unchanged.
     */
    override fun onStopExecuted(statusG6: G6StopSensorStatus) {
        invoke(462944, statusG6)
    }

    override fun onStartExecuted(statusG6: G6StartSensorStatus) {
        invoke(95324, statusG6)
    }

    override fun onCalibrateExecuted(status: G6CalibrationStatus) {
        invoke(375578, status)
    }

    /**
     * The RSSI value is forwarded with no range check.
     */
    override fun onReadRssi(rssi: Int) {
        invoke(264562, rssi)
    }

    override fun onCalibrationBounds(g6CalibrationBounds: G6CalibrationBounds) {
        invoke(70850, g6CalibrationBounds)
    }

    /**
     * Transmitter status codes reach invoke without filtering.
     */
    override fun onTransmitterError(code: G6TransmitterStatusCode) {
        invoke(134081, code)
    }

    override fun onConnectionCompleted() {
        invoke(346602)
    }

    /**
     * Cancellation reasons are forwarded as-is; this class keeps no retry state.
     */
    override fun onCancelled(reasonG6: G6CommandCancelledReason) {
        invoke(148247, reasonG6)
    }

}
