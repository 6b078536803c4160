/*
 * Connects a G6 transmitter manager to the rest of the SDK by implementing the service,
 * transmitter-delegate and user-command interfaces. It keeps communication records, event-log info
 * and a communication flag in state flows, and it starts a sync check on its scope as soon as it
 * is built. Public reading queries and private helpers don't touch members directly: each passes a
 * numeric id, its arguments and, when suspending, its continuation to dispatchSuspend. The
 * companion's dispatch maps an id, reduced by a runtime modulus, to a field read, a derived value
 * or a builder swap on the TxService given as its first argument.
 */
package com.fendaria.coresdk.g6txkit.txservice

import android.content.Context
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.blecommunication.PairingPinStrategy
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.ITxTickTimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecordBuilder
import com.fendaria.coresdk.g6txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.g6txkit.txstatemanager.models.G6CalibrationStrategy
import com.fendaria.coresdk.transmitter.G6Configuration
import com.fendaria.coresdk.transmitter.G6Delegate
import com.fendaria.coresdk.transmitter.TxManagerG6
import com.fendaria.coresdk.transmitter.auth.AuthBondStrategy
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeySalt
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The dispatcher defaults to Dispatchers.IO and only sets where the startup sync coroutine runs.
 * eventLogger is a var, so it can be swapped after construction.
 */
class TxService(
    val context: Context, val scope: CoroutineScope, val txServiceRepository: TxServiceRepository, val developerLogger: IDeveloperLogger,
    val txTickTimeProvider: ITxTickTimeProvider, val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    var eventLogger: IEventLogger,
    val g6Config: G6Configuration,
    private val g6CalibrationStrategy: G6CalibrationStrategy
) : ITxService, G6Delegate, G6UserCommandDelegate {

    private var commandState: CommandState? = null

    /**
     * The TX_MANAGER dispatch branch reads this field directly, so reaching that branch before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var txManager: TxManagerG6

    /**
     * Mutable so the TX_COMMRECORD_BUILDER dispatch branch can replace the whole builder.
     */
    private var txCommRecordBuilder = TxCommRecordBuilder()
    /**
     * A StateFlow keeps only the latest value and skips re-emitting an equal one, so collectors
     * may miss intermediate records. Until the first record is published, they see null.
     */
    private val txCommRecordChannel = MutableStateFlow<TxCommRecord?>(null)
    private val communicationStateChannel = MutableStateFlow(false)

    private val txEventLogInfoChannel = MutableStateFlow<TxEventLogInfo?>(null)
    /**
     * The TXEVENTLOG_INFO dispatch branch returns this instance, not the flow above.
     */
    private var txEventLogInfo = TxEventLogInfo()

    init {
        // The check is launched while the constructor is still running, so it can start before the
        // caller has finished wiring the service. It also lives only as long as scope does.
        scope.launch(dispatcher + CoroutineContextName(StringDecoder.decode("", (KeySalt.value() xor 0xdae).toShort()))) {
            checkTxControllerInSync()
        }
    }

    //region Public exposure

    override suspend fun getSensorReadings(startTime: Long, endTime: Long): List<G6SensorReading>
        { return suspendCoroutineUninterceptedOrReturn { continuation -> dispatchSuspend(GET_SENSOR_READING, startTime, endTime, continuation) } }
    /**
     * The three overloads differ only by the id and argument list they pass, so each id must match
     * its argument order.
     */
    override suspend fun getSensorReadings(txId: String, startTime: Long, endTime: Long): List<G6SensorReading>
        { return suspendCoroutineUninterceptedOrReturn { continuation -> dispatchSuspend(GET_SENSOR_READING_ALT_TXID, txId, startTime, endTime, continuation) } }
    override suspend fun getSensorReadings(txId: String): List<G6SensorReading>
        { return suspendCoroutineUninterceptedOrReturn { continuation -> dispatchSuspend(GET_SENSOR_READING_TXID, txId, continuation) } }

    //endregion

    //region Private methods, utils, non-callbacks

    private fun adjustTime(currentTime: CalculatedTime): CalculatedTime
        { return dispatchSuspend(ADJUST_TIME,currentTime) as CalculatedTime }
    /**
     * The unchecked cast throws if the dispatched result has another type or is null. The same
     * holds for the helpers around it.
     */
    private fun getPairingPinStrategy(): PairingPinStrategy
        { return dispatchSuspend(PAIRING_PIN_STRATEGY) as PairingPinStrategy }

    private fun getTimeProvider(): ITimeProvider
        { return dispatchSuspend(TIME_PROVIDER) as ITimeProvider }

    private fun hasTxManager(): Boolean
        { return dispatchSuspend(TX_MANAGER_INITIALIZED) as Boolean }


    //endregion
    companion object {
        // Decoded when the class is loaded
        @JvmField
        val TAG: String = run {
            // The key is an integer from KeySeed XORed with a constant and truncated to 16 bits.
            val key = (KeySeed.value() xor 0x1837).toShort()
            // Holds at most nine code points; a longer input would throw
            // ArrayIndexOutOfBoundsException.
            val codePoints = IntArray(9)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                // The shift grows with position: at index 2 it is key + key + 2, so equal input
                // characters decode differently at different places.
                codePoints[index] = charset.encode(charset.decode(codePoint) - (key + key + index))
                index++
            }
            // Only the first index entries are used, so a shorter input yields a shorter tag.
            String(codePoints, 0, index)
        }
        /**
         * 6 * 30 * 24 = 4320 hours, times 3,600,000 gives 15,552,000,000 ms. That exceeds Int's
         * range, which is why the last factor is a Long literal.
         */
        const val RETENTION_WINDOW_MS = 6 * 30 * 24 * 3600000L // six months in milliseconds

        /**
         * Branches match id modulo a runtime value, so an id reaches a branch only when its
         * remainder equals one of these constants.
         */
        private const val CHECK_TX_CONTROLLER_IN_SYNC = 8
        private const val GET_BLE_PERMISSION_MONITOR = 9
        private const val GET_COMMUNICATION_STATE_CHANNEL = 10
        private const val GET_CONTEXT = 11
        private const val GET_LOGGER = 12
        private const val GET_CONFIGURATION = 13
        private const val RESOLVE_PAIRING_PIN_STRATEGY = 14
        private const val GET_TIME_PROVIDER = 15
        private const val COMMRECORD_BUILDER = 16
        private const val TXCOMMRECORD_CHANNEL = 17
        private const val TXEVENTLOG_INFO = 18
        private const val TX_MANAGER = 19
        private const val REPOSITORY = 20
        private const val TX_TICK_TIME_PROVIDER = 21
        private const val HAS_TX_MANAGER = 22
        private const val TX_COMMRECORD_BUILDER = 23
        private const val GET_SENSOR_READING = 161734
        private const val GET_SENSOR_READING_ALT_TXID = 2114
        private const val GET_SENSOR_READING_TXID = 64996
        private const val TIME_PROVIDER = 183834
        private const val TX_MANAGER_INITIALIZED = 130628
        private const val ADJUST_TIME = 309592
        private const val PAIRING_PIN_STRATEGY = 33886


        // Resolves the service's members for the given id
        fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (ValueCache.value() xor 0xdaf37513.toInt())) {
            // Runs checkTxControllerInSync on the caller's thread with the supplied continuation.
            // It returns COROUTINE_SUSPENDED if the check suspends, and its result otherwise.
            CHECK_TX_CONTROLLER_IN_SYNC -> (args[0] as TxService).let { service ->
                suspend { service.checkTxControllerInSync() }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Unit>)
            }
            // Comes from the injected-value registry rather than from the service instance, so
            // args may be empty here.
            GET_BLE_PERMISSION_MONITOR -> InjectedValues.get(BlePermissionMonitor::class) as BlePermissionMonitor
            GET_COMMUNICATION_STATE_CHANNEL -> (args[0] as TxService).communicationStateChannel
            GET_CONTEXT -> (args[0] as TxService).context
            GET_LOGGER -> (args[0] as TxService).developerLogger
            GET_CONFIGURATION -> (args[0] as TxService).g6Config
            // The when covers both bond strategies: Default needs no PIN, while the app-key
            // strategy sets the PIN automatically.
            RESOLVE_PAIRING_PIN_STRATEGY -> (args[0] as TxService).g6Config.authBondStrategy.let {
                when (it) {
                    AuthBondStrategy.Default -> PairingPinStrategy.NoPin
                    AuthBondStrategy.AppKeyPINNoUserInteraction -> PairingPinStrategy.AutoSetPin
                }
            }
            // This routes back through getTimeProvider, which itself goes through dispatchSuspend.
            GET_TIME_PROVIDER -> (args[0] as TxService).getTimeProvider()
            COMMRECORD_BUILDER -> (args[0] as TxService).txCommRecordBuilder
            TXCOMMRECORD_CHANNEL -> (args[0] as TxService).txCommRecordChannel
            TXEVENTLOG_INFO -> (args[0] as TxService).txEventLogInfo
            TX_MANAGER -> (args[0] as TxService).txManager
            REPOSITORY -> (args[0] as TxService).txServiceRepository
            TX_TICK_TIME_PROVIDER -> (args[0] as TxService).txTickTimeProvider
            HAS_TX_MANAGER -> (args[0] as TxService).hasTxManager()
            // Replaces the builder and returns null, since the branch has no value to report.
            TX_COMMRECORD_BUILDER -> {
                (args[0] as TxService).txCommRecordBuilder = args[1] as TxCommRecordBuilder
                null
            }
            else -> null
        }
    }
}
