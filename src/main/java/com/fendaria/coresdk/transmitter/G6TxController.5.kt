/*
 * Implements a set of Bluetooth LE manager callbacks and a coroutine scope for one transmitter
 * link. Apart from the plain fields and pendingCommands, every property, callback and command
 * hands a numeric member id and its arguments to dispatch, then casts the result. Suspending
 * members pass their continuation to dispatch as the last argument. The nested TxStatusError
 * exception carries a byte code and answers its own members through a private handle that reduces
 * the id by a runtime key. Read-only UInt getters convert an Int, so an Int of -1 reads as
 * 4294967295.
 */
package com.fendaria.coresdk.transmitter

import android.os.PowerManager
import androidx.annotation.VisibleForTesting
import com.fendaria.coresdk.blecommunication.BleAdapterState
import com.fendaria.coresdk.blecommunication.BleBondState
import com.fendaria.coresdk.blecommunication.BluetoothHelper
import com.fendaria.coresdk.blecommunication.ScanResult
import com.fendaria.coresdk.blecommunication.error.ErrorState
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.blecommunication.protocol.IBleDevice
import com.fendaria.coresdk.blecommunication.protocol.IBleManager
import com.fendaria.coresdk.blecommunication.protocol.IBleManagerDelegate
import com.fendaria.coresdk.transmitter.auth.Authentication
import com.fendaria.coresdk.transmitter.command.CommandQueue
import com.fendaria.coresdk.transmitter.command.EventType
import com.fendaria.coresdk.transmitter.command.G6CommandHelper
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitter.command.SensorCode
import com.fendaria.coresdk.transmitter.command.StreamingService
import com.fendaria.coresdk.transmitter.command.UserCommand
import com.fendaria.coresdk.transmitter.util.LocationServicesHelper
import com.fendaria.sdkutils.reflect.CharMapper
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.DecodeKey
import com.fendaria.sdkutils.reflect.DispatchKey
import com.fendaria.sdkutils.reflect.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The G6TxController manages the connection with the G6 Transmitter and has the [CommandQueue].
 *
 * Member bodies are resolved through the shared `dispatch(id, vararg args)` method by numeric member id.
 */
@ExperimentalUnsignedTypes
class G6TxController : IBleManagerDelegate, CoroutineScope {
    /**
     * Reading profile before assignment throws UninitializedPropertyAccessException; it is a
     * distinct property from g6Profile, which goes through dispatch.
     */
    lateinit var profile: G6Profile

    /**
     * Like profile, this is a lateinit field that throws if read before assignment, and it is
     * distinct from authentication.
     */
    lateinit var auth: Authentication

    @JvmField
    var stateFlag: Boolean = false

    /**
     * pendingCommands reads queue.clientCommands directly, so it throws until queue is assigned,
     * while commandQueue goes through dispatch instead.
     */
    internal lateinit var queue: CommandQueue

    /**
     * The context is fetched on every read, so coroutines launched from this scope use whatever
     * dispatch returns at that moment; a result that is not a CoroutineContext fails the cast.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatch(364160) as CoroutineContext

    /**
     * The getter and setter use separate ids, and the Boolean cast throws if the getter's call
     * returns null.
     */
    var isActive: Boolean
        get() = dispatch(377315) as Boolean
        set(newValue) {
            dispatch(188678, newValue)
        }

    val isStopPending: Boolean
        get() = dispatch(377318) as Boolean

    val isStartPending: Boolean
        get() = dispatch(314436) as Boolean

    /**
     * The setter forwards the string as the only vararg element.
     */
    var transmitterId: String
        get() = dispatch(169319) as String
        set(value) {
            dispatch(120973, value)
        }

    internal var g6Profile: G6Profile
        get() = dispatch(116099) as G6Profile
        set(value) {
            dispatch(183849, value)
        }

    internal var authentication: Authentication
        get() = dispatch(183809) as Authentication
        set(value) {
            dispatch(319279, value)
        }

    internal var bleManager: IBleManager
        get() = dispatch(270876) as IBleManager
        set(value) {
            dispatch(246725, value)
        }

    internal var bluetoothHelper: BluetoothHelper
        get() = dispatch(353106) as BluetoothHelper
        set(value) {
            dispatch(420858, value)
        }

    internal var g6Commands: G6CommandHelper
        get() = dispatch(396644) as G6CommandHelper
        set(value) {
            dispatch(304773, value)
        }

    internal var g6UserCommandDelegate: G6UserCommandDelegate
        get() = dispatch(198330) as G6UserCommandDelegate
        set(value) {
            dispatch(353145, value)
        }

    internal var streamingService: StreamingService
        get() = dispatch(67739) as StreamingService
        set(value) {
            dispatch(440214, value)
        }

    /**
     * Read-only: no setter id exists for this helper.
     */
    internal val locationServicesHelper: LocationServicesHelper
        get() = dispatch(411160) as LocationServicesHelper

    internal val wakeLock: PowerManager.WakeLock
        get() = dispatch(367639) as PowerManager.WakeLock

    /**
     * The cast needs a boxed Long; a boxed Int result would throw ClassCastException.
     */
    internal val wakeLockDuration: Long
        get() = dispatch(367640) as Long

    /**
     * The information of the G6 Transmitter.
     */
    val g6StaticInfo: G6StaticInfo?
        get() = dispatch(154796) as G6StaticInfo?

    /**
     * G6 [Transmitter]'s time remaining in warmup.
     */
    val timeRemainingInWarmup: UInt
        get() = (dispatch(333776) as Int).toUInt()

    /**
     * The G6 [Transmitter]'s time offset in seconds.
     */
    val transmitterTimeOffsetSeconds: UInt?
        get() = dispatch(212854) as UInt?

    internal var shouldReconnect: Boolean
        get() = dispatch(464372) as Boolean
        set(value) {
            // Write-only path of the reconnect flag; reads use a different id.
            dispatch(420865, value)
        }

    /**
     * The [UserCommand] queue for this G6 Transmitter.
     */
    internal val commandQueue: CommandQueue
        get() = dispatch(241857) as CommandQueue

    /**
     * The remaining time in the current G6 session.
     */
    val timeRemainingInSession: UInt
        get() = (dispatch(237035) as Int).toUInt()

    /**
     * The list of pending [UserCommand] in the command queue.
     */
    val pendingCommands: List<UserCommand>
        get() = queue.clientCommands

    /**
     * The Transmitter's expected life remaining.
     */
    val transmitterLifeRemaining: UInt
        get() = (dispatch(266060) as Int).toUInt()

    /**
     * Nullable, so assigning null is passed on to dispatch unchanged.
     */
    internal var onDisconnectJob: Job?
        get() = dispatch(328933) as Job?
        set(value) {
            dispatch(246732, value)
        }

    internal var communicationJob: Job?
        get() = dispatch(111259) as Job?
        set(value) {
            dispatch(338630, value)
        }

    /**
     * The only writable timeout; the three read-only timeouts below have no setter ids.
     */
    internal var disconnectTimeoutMillis: Long
        get() = dispatch(256370) as Long
        set(value) {
            dispatch(261239, value)
        }

    internal val immediateDisconnectTimeoutMillis: Long
        get() = dispatch(445018) as Long

    internal val longDisconnectTimeoutMillis: Long
        get() = dispatch(193496) as Long

    internal val shortDisconnectTimeoutMillis: Long
        get() = dispatch(299913) as Long

    /**
     * Takes no arguments and discards any result.
     */
    internal fun terminate() {
        dispatch(246738)
    }

    /**
     * Used to start a sensor.
     */
    fun startSensor(sensorCode: SensorCode, mode: UserCommand.CommandType?) {
        // mode is nullable and is forwarded as null when absent.
        dispatch(357987, sensorCode, mode)
    }

    fun stopSensor() {
        dispatch(29072)
    }

    /**
     * Used for performing calibration on the Transmitter at the [meterValue] given by the user.
     */
    fun calibrate(meterValue: UInt) {
        // The UInt becomes an Int before forwarding, so values above Int.MAX_VALUE wrap, e.g.
        // 4294967295u is sent as -1.
        dispatch(178970, meterValue.toInt())
    }

    /**
     * Private, so user commands reach dispatch only through this class.
     */
    private fun sendUserCommand(command: UserCommand) {
        dispatch(150028, command)
    }

    fun getClientSessionEvent(eventType: EventType) {
        dispatch(227345, eventType)
    }

    /**
     * The result is cast to a non-null String, so a null result throws.
     */
    internal fun generateAdvertisedName(transmitterId: String): String {
        return dispatch(212830, transmitterId) as String
    }

    internal fun isFailure(status: Int): Boolean {
        return dispatch(96770, status) as Boolean
    }

    /**
     * Scan results are forwarded as received, with no filtering here.
     */
    override fun onFound(scanResult: ScanResult) {
        dispatch(109672, scanResult)
    }

    override fun onStateChange(state: BleAdapterState) {
        dispatch(356525, state)
    }

    override fun onConnect(device: IBleDevice) {
        dispatch(428827, device)
    }

    override fun onServicesDiscovered(bleCommunication: IBleCommunication) {
        dispatch(288791, bleCommunication)
    }

    /**
     * The lambda returns whatever dispatch returns; if that is COROUTINE_SUSPENDED the caller
     * stays suspended until the continuation is resumed, otherwise the value is the immediate
     * result.
     */
    private suspend fun performQuerying(communication: IBleCommunication): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(324155, communication, continuation) }

    private suspend fun processCommunication(communication: IBleCommunication): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(24264, communication, continuation) }

    /**
     * Internal suspend entry point, with the same continuation handling as the two private ones
     * above.
     */
    internal suspend fun performQuery(bleCommunication: IBleCommunication): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(338623, bleCommunication, continuation) }

    /**
     * Internal for tests; other callers should treat it as private.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun scanOrReConnect() {
        dispatch(299928)
    }

    internal fun setActiveState(isActive: Boolean) {
        dispatch(440203, isActive)
    }

    /**
     * The argument order is device first, then status.
     */
    override fun onDisconnect(device: IBleDevice, status: Int) {
        dispatch(167675, device, status)
    }

    /**
     * The new state comes before the previous state in the arguments.
     */
    override fun onBondStateChange(device: IBleDevice, state: BleBondState, previousState: BleBondState) {
        dispatch(307858, device, state, previousState)
    }

    override fun onError(errorState: ErrorState) {
        dispatch(269278, errorState)
    }

    /**
     * Spreads args so dispatch receives the same argument list as the named members.
     */
    fun invokeMember(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    /**
     * Empty companion.
     */
    companion object

    /**
     * code is a public JVM field, and Exception() is built with no message or cause.
     */
    class TxStatusError(@JvmField val code: Byte) : Exception() {

        val status: Byte
            get() = handle(382126) as Byte

        /**
         * Enables destructuring such as val (c) = error.
         */
        operator fun component1(): Byte {
            return handle(62882) as Byte
        }

        /**
         * The default keeps the current code, so copy() with no arguments asks for an equal error.
         */
        fun copy(status: Byte = code): TxStatusError {
            return handle(222504, status) as TxStatusError
        }

        /**
         * The equality branch in handle compares identity first, then code.
         */
        override fun equals(other: Any?): Boolean {
            return handle(271763, other) as Boolean
        }

        override fun hashCode(): Int {
            return handle(263654) as Int
        }

        override fun toString(): String {
            return handle(86771) as String
        }

        fun invokeErrorMember(id: Int, vararg args: Any?): Any? {
            return handle(id, *args)
        }

        // Member bodies, selected by the member id reduced with the runtime key.
        private fun handle(id: Int, vararg args: Any?): Any? {
            // The divisor depends on DispatchKey at run time; Kotlin's % keeps the sign of id, so
            // a negative id gives a negative remainder and falls to the null branch.
            when (id % (DispatchKey.value() xor 0xdaf37513.toInt())) {
                // Two different remainders return the same stored code.
                1, 3 -> return code
                // Throws ClassCastException if the first argument is not a Byte.
                2 -> return TxStatusError(args[0] as Byte)
                891 -> {
                    val other = args[0]
                    // Errors with equal codes are equal, so the branch returning code.toInt()
                    // gives them equal hashes.
                    return this === other || (other is TxStatusError && code == other.code)
                }
                2456 -> return code.toInt()
                4542 -> {
                    val statusValue = code
                    val builder = StringBuilder()
                    val prefixKey = DispatchKey.value()
                    // The key expression equals prefixKey xor 0x5156, truncated to a Short; the
                    // status is appended as a signed number, so a code of -3 prints as "-3".
                    val withStatus = builder.append(
                        StringDecoder.decode("", ((prefixKey.inv() or 0xffffaea9.toInt()) and (prefixKey or 0x5156)).toShort())
                    ).append(statusValue.toInt())
                    // Truncated to 16 bits, like the step below.
                    val shift = (DecodeKey.value() xor 0x4f98).toShort()
                    val stepKey = DecodeKey.value()
                    // This is stepKey xor 0x5a6f, written with and, or and inv.
                    val step = ((stepKey.inv() and 0x5a6f) or (0x5a6f.inv() and stepKey)).toShort()
                    // Holds the decoded code points; length counts how many are filled.
                    val codes = IntArray(1)
                    val reader = CodePointReader("")
                    var length = 0
                    // Each code point is turned into an index by its own CharMapper, shifted, then
                    // turned back.
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.forCodePoint(codePoint)
                        // The offset grows with position: at position 2 it is (2 * step) xor
                        // shift.
                        codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (length * step xor shift.toInt()))
                        length += 1
                    }
                    // Only the first length entries become characters, added after the status.
                    return withStatus.append(String(codes, 0, length)).toString()
                }
                else -> return null
            }
        }
    }
}
