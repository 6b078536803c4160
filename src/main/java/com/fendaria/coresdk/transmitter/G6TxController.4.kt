/*
 * Runs the connection and data cycle for a G6 transmitter over Bluetooth LE. Scanning or bonded
 * reconnects lead to a connection; once services are discovered, a coroutine runs performQuery.
 * performQuery authenticates, subscribes, reads static info and transmitter time, sends queued
 * user commands, fetches the glucose value, calibration bounds, backfill, diagnostics and battery
 * status, and always ends by asking the transmitter to disconnect. The cache delegate holds the
 * shared state: current device, time offset, session start, static info and pending commands.
 * Results go to the G6Delegate, and a partial wake lock is held while connected.
 */
package com.fendaria.coresdk.transmitter

import android.os.PowerManager
import android.content.Context
import com.fendaria.coresdk.blecommunication.BleBondState
import com.fendaria.coresdk.blecommunication.BleManager
import com.fendaria.coresdk.blecommunication.PermissionHelper
import com.fendaria.coresdk.blecommunication.ScanResult
import com.fendaria.coresdk.blecommunication.util.log.LoggingApi
import com.fendaria.coresdk.transmitter.util.LocationServicesHelper
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CharMapper
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.DecodeKey
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.DispatchKey
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.XorShiftSource
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import com.fendaria.coresdk.blecommunication.BleAdapterState
import com.fendaria.coresdk.blecommunication.BluetoothHelper
import com.fendaria.coresdk.blecommunication.PairingPinStrategy
import com.fendaria.coresdk.blecommunication.SubscriptionType
import com.fendaria.coresdk.blecommunication.error.BleException
import com.fendaria.coresdk.blecommunication.error.ErrorState
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.blecommunication.protocol.IBleDevice
import com.fendaria.coresdk.blecommunication.protocol.IBleManager
import com.fendaria.coresdk.blecommunication.protocol.IBleManagerDelegate
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitter.auth.AuthBondStrategy
import com.fendaria.coresdk.transmitter.auth.Authentication
import com.fendaria.coresdk.transmitter.command.CommandQueue
import com.fendaria.coresdk.transmitter.command.G6CommandHelper
import com.fendaria.coresdk.transmitter.command.G6Diagnostic
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitter.command.SensorCode
import com.fendaria.coresdk.transmitter.command.StreamException
import com.fendaria.coresdk.transmitter.command.StreamingService
import com.fendaria.coresdk.transmitter.command.TxOpcode
import com.fendaria.coresdk.transmitter.command.TxTimeResponse
import com.fendaria.coresdk.transmitter.command.UserCommand
import com.fendaria.coresdk.transmitter.command.versionString
import com.fendaria.coresdk.transmitterG7.error.BluetoothAdapterStateException
import com.fendaria.coresdk.transmitterG7.error.ScannerAccessException
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.protocol.SystemTimeProtocol
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac6u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1acfu1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad5u1acd
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad6u1acd
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u871u1acd
import com.fendaria.sdkutils.reflect.u872u1ada
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedReceiveChannelException

/**
 * Acts as the BleManager's delegate and as a coroutine scope on Dispatchers.IO, so BLE callbacks
 * and the suspending query work share one parent job. Properties are initialised in declaration
 * order: profile before authentication and bleManager, and bleComLogger before bleManager.
 * streamingService and commandHelper have no initialiser and are set in init.
 */
@ExperimentalUnsignedTypes
class G6TxController internal constructor(
    private val appContext: Context,
    internal val g6TxControllerCacheDelegate: G6TxControllerCacheDelegate,
    val configuration: G6Configuration,
    private val timeDelegate: SystemTimeProtocol,
    internal val delegate: G6Delegate,
    private var g6UserCommandDelegate: G6UserCommandDelegate,
    val developerLogger: IDeveloperLogger,
    val pairingPinStrategy: PairingPinStrategy
) : IBleManagerDelegate, CoroutineScope {

    /**
     * Public read-only view of the cache delegate given to the constructor; both names refer to
     * the same object.
     */
    val cacheDelegate: G6TxControllerCacheDelegate
        get() = g6TxControllerCacheDelegate

    val systemTimeProtocol: SystemTimeProtocol
        get() = timeDelegate

    private val userCommandDelegate: G6UserCommandDelegate
        get() = g6UserCommandDelegate

    /**
     * Our implementation of the G6 Profile.
     */
    protected var profile = G6Profile()

    /**
     * Built from the same G6Profile instance the BleManager uses, so key exchange and data
     * commands use the same characteristics. authBondStrategy() can run during property
     * initialisation because it reads only the pairingPinStrategy constructor property.
     */
    var authentication: Authentication = Authentication(
        g6TxControllerCacheDelegate = g6TxControllerCacheDelegate,
        g6Profile = profile,
        developerLogger = developerLogger,
        authBondStrategy = authBondStrategy(),
    )

    /**
     * Forwards BLE communication logs to the developer logger.
     */
    private val bleComLogger = object : LoggingApi {
        // Each level forwards to the developer logger at the same level, with the tag from
        // getTag().
        override fun d(message: String) {
            developerLogger.d(getTag(), message)
        }

        override fun e(message: String) {
            developerLogger.e(getTag(), message)
        }

        override fun w(message: String) {
            developerLogger.w(getTag(), message)
        }

        override fun i(message: String) {
            developerLogger.i(getTag(), message)
        }

        override fun v(message: String) {
            developerLogger.v(getTag(), message)
        }

        // Decoded again on every access.
        override fun getTag(): String {
                // Each code point of the source text is moved back within its own character set by
                // (position × key2) xor key1. The two keys come from ValueCache.value() xored with
                // fixed constants. For example, at position 2 with key2 = 3 and key1 = 1, the
                // amount subtracted is 6 xor 1 = 7. The loop writes into a four-slot array.
                val key1 = (ValueCache.value() xor 0x3936).toShort()
                val key2 = (ValueCache.value() xor 0x6856).toShort()
                val codes = IntArray(4)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val charSet = CharacterSet.of(c)
                    codes[length] = charSet.charOf(charSet.codeOf(c) - ((length * key2) xor key1.toInt()))
                    length++
                }
                return String(codes, 0, length)
            }
    }

    /**
     * Ten minutes, 600,000 ms. It is the timeout passed to wakeLock.acquire, so the lock ends by
     * itself even if terminate never releases it.
     */
    private val wakeLockTimeoutMillis: Long = TimeUnit.MINUTES.toMillis(10)

    // The PowerManager is obtained reflectively from the app context.
    internal val wakeLock: PowerManager.WakeLock = run {
        // The class name, the parameter type name, the method name and the argument are all
        // decoded at runtime. The method is then looked up with that single parameter type and
        // invoked on appContext. The result is cast to PowerManager, and a ClassCastException is
        // thrown if it is anything else.
        val argument = RandomSource2.decode("", (SeedTable.value() xor 0x4354).toShort())
        val classKey1 = (XorShiftSource.value() xor 0xc9c4).toShort()
        val classKey2 = (XorShiftSource.value() xor 0x2323).inv().toShort()
        val ownerClass = Class.forName(ReflectiveDispatcher.decode("", classKey1, classKey2))

        val paramKey1 = (EntropySource.value() xor 0xb69d).toShort()
        val paramKey2 = (EntropySource.value() xor 0x2a1a).inv().toShort()
        val paramCodes = IntArray(16)
        val paramCursor = StringCursor("")
        var paramLength = 0
        while (paramCursor.hasNext()) {
            val c = paramCursor.next()
            val charSet = CharacterSet.of(c)
            val code = charSet.codeOf(c)
            val keys = KeyTable.keys
            // The mask for each position is the key table entry at position modulo table size,
            // xored with (2 × paramKey1 + position × paramKey2). It is added to the character's
            // index within its set.
            val mask = keys[paramLength % keys.size].toInt() xor (paramKey1 + paramKey1 + paramLength * paramKey2)
            paramCodes[paramLength] = charSet.charOf(mask + code)
            paramLength++
        }
        val paramClass = Class.forName(String(paramCodes, 0, paramLength))

        val methodKey = (StateRegisters.value() xor 0x558b).toShort()
        val method = ownerClass.getMethod(DiagnosticHelper.decode("", methodKey), paramClass)
        // An InvocationTargetException is unwrapped and its cause rethrown, so the caller sees the
        // exception the invoked method actually raised.
        val service = try {
            method.isAccessible = true
            method.invoke(appContext, argument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val powerManager = service as PowerManager

        val tagKey1 = (ValueCache.value() xor 0x28b7).toShort()
        val tagKey2 = (ValueCache.value() xor 0x3f92).toShort()
        val tagCodes = IntArray(21)
        val tagCursor = StringCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val c = tagCursor.next()
            val charSet = CharacterSet.of(c)
            val code = charSet.codeOf(c)
            val keys = KeyTable.keys
            // The tag uses the same key-table scheme with the opposite sign. keyTable[i mod size]
            // xor (i × tagKey2 + tagKey1) is subtracted from each character index.
            tagCodes[tagLength] =
                charSet.charOf(code - (keys[tagLength % keys.size].toInt() xor (tagLength * tagKey2 + tagKey1)))
            tagLength++
        }
        // A partial wake lock keeps the CPU running while the screen may be off. onConnect
        // acquires it and terminate releases it.
        powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            String(tagCodes, 0, tagLength)
        )
    }

    private var keepAliveMillis: Long = 0

    // Switching the active state only takes effect while the adapter is on.
    var isActive: Boolean = false
        set(value) {
            // setActiveState runs only when the value actually changes and the adapter is On. If
            // the adapter is off, the new value is just stored, and onStateChange applies it when
            // the adapter turns On. Exceptions thrown by setActiveState come out of this setter.
            val wasActive = field
            field = value
            if (value != wasActive && bleManager.bleAdapterState == BleAdapterState.On) {
                setActiveState(field)
            }
        }

    /**
     * Holds the handle of a scan coroutine.
     */
    private var scanJob: Job? = null

    /**
     * A SupervisorJob, so a failing child coroutine (a query or disconnect handler) does not
     * cancel its siblings or the scope. terminate cancels it.
     */
    private var job: Job? = SupervisorJob()

    /**
     * If job is ever null, a fresh SupervisorJob is created and stored, so later launch calls
     * still have a parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + (job ?: SupervisorJob().also { job = it })

    /**
     * The first BleManager gets this controller as its delegate through its constructor. The
     * setter re-points any replacement's delegate at this controller, so callbacks keep arriving
     * here.
     */
    var bleManager: IBleManager = BleManager(appContext, profile, this, bleComLogger, pairingPinStrategy)
        set(value) {
            field = value
            value.delegate = this
        }

    /**
     * Starts false. reconnect uses it to choose between reconnecting to the bonded cached device
     * and scanning.
     */
    private var reconnectToBondedDevice: Boolean = false

    /**
     * delayMillis starts at 3000 ms, and maxDelayMillis is 6000 ms. retryDelayMillis and
     * maxRetryMillis are aliases of these two values.
     */
    private val initialDelayMillis: Long = 3000
    private val maxDelayMillis: Long = 6000
    private val retryDelayMillis: Long = initialDelayMillis
    private val maxRetryMillis: Long = maxDelayMillis
    private var delayMillis: Long = retryDelayMillis

    /**
     * Twenty-four hours, 86,400 seconds. performQuery compares it against transmitter seconds to
     * limit battery reads to one per interval.
     */
    private val pollInterval = TimeUnit.HOURS.toSeconds(24)
    private val batteryInfoIntervalSeconds: Long = pollInterval

    /**
     * Read once from the cache at construction. It must not be blank, or init throws. The setter
     * is internal to the module.
     */
    var transmitterId: String = g6TxControllerCacheDelegate.txId
        internal set

    /**
     * Seeded with the client commands already stored in the cache, so the commands queued earlier
     * are pending again in a new controller.
     */
    internal val commandQueue: CommandQueue = CommandQueue(
        g6UserCommandDelegate,
        g6TxControllerCacheDelegate.g6ClientCommands
    )

    var bluetoothHelper: BluetoothHelper = BluetoothHelper(appContext)

    // Reacts to location services being switched off and on.
    internal val locationServicesHelper: LocationServicesHelper by lazy {
        // Built on first access. init triggers that access only when BLE permissions are granted.
        // When location services turn off, a running scan is stopped. When they turn on,
        // restartScan resumes scanning if the adapter is on and the controller is active.
        LocationServicesHelper(appContext).apply {
            locationServicesTurnedOff = {
                if (bleManager.isScanning() && bluetoothHelper.isBluetoothAdapterOn()) {
                    // Stops only a scan that is running while the adapter is on.
                    bleManager.stopScan()
                }
            }
            locationServicesTurnedOn = {
                restartScan()
            }
        }
    }

    /**
     * Both are assigned in init. commandHelper is bound to the profile's control point, and
     * onServicesDiscovered attaches the BLE link to it.
     */
    internal var streamingService: StreamingService
    var commandHelper: G6CommandHelper

    /** Whether the controller reconnects to the cached device after a disconnect. */
    internal var shouldReconnect: Boolean = true

    /**
     * The post-disconnect coroutine. onConnect cancels it, so work scheduled after a disconnect
     * does not run once the device has reconnected.
     */
    internal var onDisconnectJob: Job? = null

    /**
     * The coroutine running the query after service discovery. onDisconnect cancels it when the
     * link drops.
     */
    internal var communicationJob: Job? = null

    /**
     * Starts at 0 ms. Of the preset values, the immediate and short ones are 0 ms and the long one
     * is 1000 ms.
     */
    internal var disconnectTimeoutMillis: Long = 0L

    internal val immediateDisconnectTimeoutMillis: Long = 0L

    internal val longDisconnectTimeoutMillis: Long = 1000

    internal val shortDisconnectTimeoutMillis: Long = 0L

    init {
        // A blank transmitter id fails here with IllegalArgumentException. The message is decoded
        // only when the check fails.
        require(transmitterId.isNotBlank()) {
            DiagnosticHelper.decodeWithKeys(
                "",
                (SeedTable.value() xor 0x413e).toShort(),
                (SeedTable.value() xor 0x6d12).toShort()
            )
        }
        streamingService = StreamingService(
            configuration,
            g6TxControllerCacheDelegate,
            developerLogger
        )
        commandHelper = G6CommandHelper(profile.controlPoint)

        // The location helper is created and initialised only with BLE permissions granted.
        // Without them, it stays unbuilt until something else touches it.
        if (PermissionHelper().hasBlePermissions(appContext))
            locationServicesHelper.initialize()
    }

    /**
     * The information of the G6 Transmitter.
     */
    val g6StaticInfo: G6StaticInfo?
        get() = cacheDelegate.g6StaticInfo

    /**
     * Both flags come from the command queue, so they reflect commands that have been queued but
     * not yet processed on a connection.
     */
    val isStopPending: Boolean
        get() = commandQueue.isStopPending()

    val isStartPending: Boolean
        get() = commandQueue.isStartPending()

    /**
     * The list of pending [UserCommand] in the command queue.
     */
    val pendingCommands: List<UserCommand>
        get() = commandQueue.clientCommands

    /**
     * The G6 Transmitter's time offset in seconds (phone time minus transmitter time).
     */
    val transmitterTimeOffsetSeconds: UInt?
        get() = cacheDelegate.timeOffsetSeconds

    /** The transmitter's clock now, from the phone's clock and the last known offset. */
    private fun currentTxTimeSeconds(): Long? {
        // Returns null until a query has stored an offset. Otherwise it converts phone
        // milliseconds to seconds and subtracts the offset. For example, 1,000,000,000 ms is
        // 1,000,000 s; minus an offset of 400,000 that gives transmitter time 600,000.
        val offset = cacheDelegate.timeOffsetSeconds ?: return null
        return TimeUnit.MILLISECONDS.toSeconds(systemTimeProtocol.date().time) - offset.toLong()
    }

    /** Seconds since the current session started, or null when no session runs. */
    private fun secondsInSession(): Long? {
        // UInt.MAX_VALUE in sessionStartTime marks that no session is running. A start later than
        // the current transmitter time is clamped to 0 elapsed seconds.
        val sessionStart = cacheDelegate.sessionStartTime
        if (sessionStart == UInt.MAX_VALUE) return null
        val now = currentTxTimeSeconds() ?: return null
        return maxOf(0L, now - sessionStart.toLong())
    }

    /**
     * G6 Transmitter's time remaining in warmup.
     */
    val timeRemainingInWarmup: UInt
        get() {
            // Any missing input gives 0. The result is clamped at 0 before converting to UInt. For
            // example, a warm-up of 7200 s with 3000 s into the session gives 4200; with 8000 s
            // into the session it gives 0.
            val warmUp = g6StaticInfo?.warmUpLengthSeconds?.toLong() ?: return 0u
            val inSession = secondsInSession() ?: return 0u
            return maxOf(0L, warmUp - inSession).toUInt()
        }

    /**
     * The remaining time in the current G6 session.
     */
    val timeRemainingInSession: UInt
        get() {
            // Same scheme as warm-up, using the session length. A length of 864,000 s with 100,000
            // s elapsed leaves 764,000.
            val length = g6StaticInfo?.sessionLengthSeconds?.toLong() ?: return 0u
            val inSession = secondsInSession() ?: return 0u
            return maxOf(0L, length - inSession).toUInt()
        }

    /**
     * The Transmitter's expected life remaining.
     */
    val transmitterLifeRemaining: UInt
        get() {
            // Compares maximum runtime with the transmitter's own current clock, not with session
            // time. For example, 9,504,000 − 9,000,000 = 504,000 seconds left, and a negative
            // difference becomes 0.
            val maxRuntime = g6StaticInfo?.maxRuntimeSeconds?.toLong() ?: return 0u
            val now = currentTxTimeSeconds() ?: return 0u
            return maxOf(0L, maxRuntime - now).toUInt()
        }

    /**
     * Used for performing calibration on the Transmitter at the [meterValue] given by the user.
     */
    fun calibrate(meterValue: UInt) {
        // Only queues the command with the phone's current time in ms. It is sent during the next
        // performQuery on a connection.
        queueUserCommand(UserCommand.CalibrateCommand(systemTimeProtocol.date().time, meterValue))
    }

    /** The name the transmitter advertises: the advertised-name prefix and the last two characters of its id. */
    internal fun generateAdvertisedName(transmitterId: String): String {
        // For example, an id ending in "12" gives the prefix followed by "12". An id of one
        // character gives the prefix plus that character.
        return TARGET_ADVERTISED_NAME_PREFIX + transmitterId.takeLast(2)
    }

    /**
     * Treats the four GATT status codes in the companion as a failed link. Any other status, such
     * as 0, counts as an ordinary disconnect.
     */
    internal fun isFailure(status: Int): Boolean {
        return status == GATT_CONN_TIMEOUT ||
               status == GATT_CONN_FAIL_ESTABLISH ||
               status == GATT_CONN_LMP_TIMEOUT ||
               status == GATT_ERROR
    }

//************************************
//        BLE MANAGER DELEGATE
//************************************

    override fun onFound(scanResult: ScanResult) {
        // Results whose name differs from the expected advertised name are ignored. For a match,
        // the scan is stopped first, then the device is cached as the current device and connected
        // using the autoConnect field.
        val found = scanResult.device
        if (found.name != generateAdvertisedName(transmitterId)) return
        bleManager.stopScan()
        val device = G6BleDevice(found.name, found.address)
        cacheDelegate.currentDevice = device
        connect(device, autoConnect)
    }

    /**
     * The delegate always hears the adapter state. The active state is applied again only when the
     * adapter is On and the controller is active, which covers changes to isActive made while the
     * adapter was off.
     */
    override fun onStateChange(state: BleAdapterState) {
        delegate.centralStatusChanged(state)
        if (state == BleAdapterState.On && isActive) {
            setActiveState(true)
        }
    }

    /**
     * Cancelling the pending disconnect job first keeps post-disconnect handling from running
     * after a new connection. The wake lock is acquired only if not already held.
     */
    override fun onConnect(device: IBleDevice) {
        onDisconnectJob?.cancel()
        onDisconnectJob = null
        if (!wakeLock.isHeld) {
            wakeLock.acquire(wakeLockTimeoutMillis)
        }
        delegate.onConnect()
    }

    /**
     * The query runs in G6TxControllerOnServicesDiscovered inside a child coroutine of the
     * controller's job. The handle is kept in communicationJob so that a disconnect can cancel it
     * part-way.
     */
    override fun onServicesDiscovered(bleCommunication: IBleCommunication) {
        commandHelper.bleCommunication = bleCommunication
        communicationJob = launch {
            G6TxControllerOnServicesDiscovered(this@G6TxController, bleCommunication).invokeSuspend(this)
        }
    }

    /**
     * Teardown order matters. The running query is cancelled and the link detached before the
     * delegate is told, then the post-disconnect coroutine is launched. For example, status 133
     * reports Disconnected(133), while status 0 reports NotConnected.
     */
    override fun onDisconnect(device: IBleDevice, status: Int) {
        communicationJob?.cancel()
        communicationJob = null
        commandHelper.bleCommunication = null
        delegate.onDisconnect(
            if (isFailure(status)) G6CommunicationError.Disconnected(status) else G6CommunicationError.NotConnected
        )
        onDisconnectJob = launch {
            G6TxControllerOnDisconnect2(this@G6TxController)()
        }
    }

    /**
     * Passes only the new bond state on. Device and previous state are not forwarded.
     */
    override fun onBondStateChange(device: IBleDevice, state: BleBondState, previousState: BleBondState) {
        delegate.onBondStateChange(state)
    }

    /**
     * Logs the raw error, then maps it to a G6CommunicationError. States without their own branch
     * become Unknown.
     */
    override fun onError(errorState: ErrorState) {
        developerLogger.e(TAG, errorState.toString())
        delegate.onCommunicationError(
            when (errorState) {
                ErrorState.ScanFailedAlreadyStarted -> G6CommunicationError.AlreadyStarted
                ErrorState.ScanFailedAppRegistrationFailed -> G6CommunicationError.RegistrationFailed
                ErrorState.ScanFailedFeatureUnsupported -> G6CommunicationError.NotSupported
                ErrorState.UnexpectedBleState -> G6CommunicationError.UnexpectedBleState
                ErrorState.Configuration -> G6CommunicationError.Configuration
                ErrorState.Timeout -> G6CommunicationError.Timeout
                else -> G6CommunicationError.Unknown
            }
        )
    }

    /**
     * Used by onFound when connecting to a device found by a scan.
     */
    private var autoConnect: Boolean = true

    /**
     * The order is required: key exchange, then control-point and exchange-variable subscriptions,
     * then reads. Static info is read only while the cache has none. Any failure is handled by the
     * catch blocks. The finally block always sends the disconnect request, whether the query
     * succeeded, failed or was cancelled.
     */
    internal suspend fun performQuery(communication: IBleCommunication) {
        val tag = _u1ad5u1acd.`_᫊_6`("", (_u866_6.`ࡡ`() xor 0x48a9).toShort())
        try {
            authentication.keyExchange(communication, systemTimeProtocol)
            communication.subscribe(profile.controlPoint)
            communication.subscribe(profile.exchangeVariable, SubscriptionType.Notifications)
            if (cacheDelegate.g6StaticInfo == null) {
                val staticInfo = readTxStaticInfo()
                val staticInfoPrefix = u871u1acd.`_᫙`("",
                        (_u1acfu1ada.`ࡡ`() xor 0x3d7b).toShort(),
                        (_u1acfu1ada.`ࡡ`() xor 0x876).toShort())
                developerLogger.v(tag, "$staticInfoPrefix$staticInfo")
            }
            var txTime = readTxTime()
            // Offset between the phone clock and the transmitter clock in seconds, never negative.
            val nowSeconds = TimeUnit.MILLISECONDS.toSeconds(systemTimeProtocol.date().time)
            // For example, a phone at 500,000 s and a transmitter at 120,000 s give an offset of
            // 380,000. A transmitter clock ahead of the phone gives 0.
            val transmitterSeconds = txTime.txTimeSeconds.toLong()
            val timeOffsetSeconds = if (nowSeconds > transmitterSeconds) nowSeconds - transmitterSeconds else 0L
            // Pending commands are sent with the offset just computed, then the queue is saved,
            // and then the time is read again. This way the session signature stored below
            // reflects any start or stop the commands caused.
            if (!commandQueue.clientCommands.isEmpty()) {
                commandQueue.process(communication, profile.controlPoint, timeOffsetSeconds)
                saveClientCommands()
                txTime = readTxTime()
            }
            // Offset and session start are cached only after the commands have run. The
            // timeRemaining properties then reflect the new session.
            cacheDelegate.timeOffsetSeconds = timeOffsetSeconds.toUInt()
            cacheDelegate.sessionStartTime = txTime.sessionSignature

            var reading: G6Reading? = null
            val egv = commandHelper.getEgv()
            // Backfill and diagnostics are streamed only when an EGV arrived. In that case reading
            // is always set, so the non-null assertion on it holds.
            if (egv != null) {
                reading = G6Reading(egv, txTime)
                delegate.onCgmData(reading)
            }
            val bounds = commandHelper.getBounds()
            if (bounds != null) {
                delegate.onCalibrationBounds(G6CalibrationBounds(bounds))
            }
            val streamedData = if (egv == null) null else streamingService.download(reading!!, communication, profile)
            if (streamedData != null) {
                val (backfill, diagnostics) = streamedData
                if (backfill.isNotEmpty()) {
                    delegate.onBackfillData(backfill)
                }
                if (diagnostics.isNotEmpty()) {
                    delegate.onDiagnosticData(diagnostics)
                }
            }

            // Battery status is read at most once per interval of transmitter time.
            val lastBatteryInfoDownloadTime = cacheDelegate.lastBatteryInfoDownloadTime
            // For example, if the last battery read was at 100,000 s, then 100,000 + 86,400 =
            // 186,400 ≤ 190,000, so a read happens at transmitter time 190,000. It would not
            // happen at 180,000. The time is stored even when the battery response is null.
            if (lastBatteryInfoDownloadTime == null
                    || lastBatteryInfoDownloadTime + batteryInfoIntervalSeconds <= txTime.txTimeSeconds.toLong()) {
                val batteryInfo = commandHelper.getBatteryStatus()
                cacheDelegate.lastBatteryInfoDownloadTime = txTime.txTimeSeconds.toLong()
                batteryInfo?.toG6BatteryStatus()?.let { delegate.onBatteryStatus(it) }
            }
        } catch (e: TxStatusError) {
            // TxStatusError is caught before the general Exception branch. Private data is
            // downloaded only for abnormal statuses other than low battery, when configured to,
            // and once encryption and manifest info are already cached.
            if (e.status != G6TransmitterStatusCode.LowBattery.opcode
                    && e.status != G6TransmitterStatusCode.Normal.opcode
                    && configuration.shouldDownloadPrivateData
                    && cacheDelegate.isEncryptionInfoDownloaded
                    && cacheDelegate.isManifestInfoDownloaded) {
                val diagnostic = downloadPrivateData(communication)
                if (diagnostic != null) {
                    delegate.onDiagnosticData(listOf(diagnostic))
                }
            }
        } catch (e: Exception) {
            // Logs a decoded prefix, the message and the stack-trace value, then maps the
            // exception to a delegate error. Each decoded text follows the same pattern:
            // index-based keys derived from runtime values are added or subtracted per character.
            val message = e.message
            val stackTrace = e.printStackTrace()
            val messagePrefix = run {
                val key = (_u1add_.`ࡡ`() xor 0x651).inv().toShort().toInt()
                val step = (_u1add_.`ࡡ`() xor 0xffff8190.toInt()).toShort().toInt()
                val table = ___15.`ࡡ`
                val codes = IntArray(18)
                val reader = u868u861("")
                var index = 0
                while (reader.`ࡳ`()) {
                    val point = reader.`_ᫎ`()
                    val glyph = _u1ac9__2.___58(point)
                    val mask = table[index % table.size].toInt()
                    codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(point) - (mask xor (index * step + key)))
                    index++
                }
                String(codes, 0, index)
            }
            val separator = _u1acfu1acd.`_᫁_6`("", (_u1ad6.`ࡡ`() xor 0x5aef).toShort())
            developerLogger.e(tag, "$messagePrefix$message$separator$stackTrace")
            // kotlinx coroutine cancellation also lands in the CancellationException branch,
            // because the coroutine library's CancellationException is this same type. It is only
            // logged and not rethrown, so the finally block still runs its disconnect request.
            when (e) {
                is StreamException -> delegate.onCommunicationError(G6CommunicationError.Streaming)
                is CancellationException -> {
                    val cancelledMessage = run {
                        val key = (_u1ad6.`ࡡ`() xor 0x3d48).toShort().toInt()
                        val offset = (_u1ad6.`ࡡ`() xor 0x67a7).toShort().toInt()
                        val codes = IntArray(39)
                        val reader = u868u861("")
                        var index = 0
                        while (reader.`ࡳ`()) {
                            val point = reader.`_ᫎ`()
                            val glyph = _u1ac9__2.___58(point)
                            codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(point) - (key + index) - offset)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    developerLogger.i(tag, cancelledMessage)
                }
                is ClosedReceiveChannelException -> {
                    developerLogger.i(tag, ___15.`ࡡ`("", (_u1ac1u866.`ࡡ`() xor 0x2438).toShort()))
                }
                is BleException -> {
                    // A BleException becomes a Timeout error only when its message contains the
                    // text of ErrorState.Timeout. Otherwise it is reported as Unknown.
                    val bleMessage = e.message
                    if (bleMessage != null && bleMessage.contains(ErrorState.Timeout.toString())) {
                        delegate.onCommunicationError(G6CommunicationError.Timeout)
                    } else {
                        delegate.onCommunicationError(G6CommunicationError.Unknown)
                    }
                }
                else -> delegate.onCommunicationError(G6CommunicationError.Unknown)
            }
        } finally {
            requestDisconnect(communication)
        }
    }

    /**
     * Does nothing unless active. A bonded cached device is reconnected with autoConnect only when
     * reconnectToBondedDevice is set. Otherwise, if no scan is running, the cached device is
     * dropped and a fresh scan starts.
     */
    fun reconnect() {
        if (isActive) {
            if (reconnectToBondedDevice && cacheDelegate.currentDevice != null
                    && isBondedDevice(cacheDelegate.currentDevice)) {
                connect(cacheDelegate.currentDevice!!, true)
            } else if (!bleManager.isScanning()) {
                cacheDelegate.currentDevice = null
                startScan(generateAdvertisedName(transmitterId))
            }
        }
    }

    /**
     * A bonded cached device is connected or disconnected directly. Without one, scanning is
     * started or stopped. Activating with the adapter Off throws BluetoothAdapterStateException. A
     * scanner IllegalStateException is turned into ScannerAccessException.
     */
    internal fun setActiveState(active: Boolean) {
        if (cacheDelegate.currentDevice != null && isBondedDevice(cacheDelegate.currentDevice)) {
            if (active) {
                if (bleManager.bleAdapterState == BleAdapterState.Off) {
                    throw BluetoothAdapterStateException()
                }
                connect(cacheDelegate.currentDevice!!, true)
            } else {
                bleManager.disconnect(cacheDelegate.currentDevice!!)
            }
        } else if (active) {
            try {
                bleManager.startScan(generateAdvertisedName(transmitterId))
            } catch (e: IllegalStateException) {
                throw ScannerAccessException()
            }
        } else {
            bleManager.stopScan()
        }
    }

    /**
     * Queues the start command with the phone's time in ms and the sensor code. It goes out during
     * the next query.
     */
    fun startSensor(utcCode: SensorCode, commandType: UserCommand.CommandType?) {
        val currentTime = systemTimeProtocol.date().time
        queueUserCommand(UserCommand.StartSensor(currentTime, commandType, utcCode))
    }

    /**
     * Sets the private-data download flag in the cache before queueing the stop.
     */
    fun stopSensor() {
        cacheDelegate.privateDataDownloadFlag = true
        val currentTime = systemTimeProtocol.date().time
        queueUserCommand(UserCommand.StopSensor(currentTime))
    }

    /**
     * Logs first, then cancels the parent job, which also cancels communicationJob and
     * onDisconnectJob as its children. After that it shuts down the BLE manager and the location
     * helper, and releases the wake lock only if held.
     */
    fun terminate() {
        val message = run {
            val key = (_u1ac1u866.`ࡡ`() xor 0x6b4a).toShort().toInt()
            val codes = IntArray(19)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val point = reader.`_ᫎ`()
                val glyph = _u1ac9__2.___58(point)
                codes[index] = glyph.`_ᫀ_6`((key xor index) + glyph.`ࡨ`(point))
                index++
            }
            String(codes, 0, index)
        }
        val tag = _u1ad6u1acd.`_᫝_6`("",
                (_u1ad8u1ada.`ࡡ`() xor 0x1555).toShort(),
                (_u1ad8u1ada.`ࡡ`() xor 0x4928).toShort())
        developerLogger.i(tag, message)
        job?.cancel()
        bleManager.terminate()
        locationServicesHelper.terminate()
        if (wakeLock.isHeld) {
            wakeLock.release()
            val releasedMessage = run {
                val key = (u872u1ada.`ࡡ`() xor 0x7b98).toShort().toInt()
                val step = (u872u1ada.`ࡡ`() xor 0x33e1).toShort().toInt()
                val table = ___15.`ࡡ`
                val codes = IntArray(17)
                val reader = u868u861("")
                var index = 0
                while (reader.`ࡳ`()) {
                    val point = reader.`_ᫎ`()
                    val glyph = _u1ac9__2.___58(point)
                    val mask = table[index % table.size].toInt()
                    codes[index] = glyph.`_ᫀ_6`((mask xor (key + key + index * step)) + glyph.`ࡨ`(point))
                    index++
                }
                String(codes, 0, index)
            }
            developerLogger.i(tag, releasedMessage)
        }
    }

//************************************
//              GENERAL BLE
//************************************

    internal fun connect(device: IBleDevice, autoConnect: Boolean) {
        // Logs the device name and address before connecting. BleException and
        // IllegalStateException from bleManager.connect are logged and not rethrown, so callers
        // get no failure signal from this method.
        val tag = run {
            val key = (_u1ad8u1ada.`ࡡ`() xor 0x6301).toShort().toInt()
            val codes = IntArray(28)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val point = reader.`_ᫎ`()
                val glyph = _u1ac9__2.___58(point)
                codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(point) - (key + index))
                index++
            }
            String(codes, 0, index)
        }
        try {
            val name = device.name
            val address = device.address
            val namePrefix = u860u1acd.`_ᪿ_6`("",
                    (_u1ad8u1ada.`ࡡ`() xor 0x1983).toShort(),
                    (_u1ad8u1ada.`ࡡ`() xor 0x11f9).toShort())
            val addressPrefix = _u1ac6u1acd.`_ᫎ`("", (_u1ac1u866.`ࡡ`() xor 0x5fad).toShort())
            developerLogger.i(tag, "$namePrefix$name$addressPrefix$address")
            bleManager.connect(device, autoConnect)
        } catch (e: BleException) {
            val errorPrefix = run {
                val key = (_u1ac1u866.`ࡡ`() xor 0x3423).toShort().toInt()
                val offset = (_u1ac1u866.`ࡡ`() xor 0x4855).toShort().toInt()
                val codes = IntArray(51)
                val reader = u868u861("")
                var index = 0
                while (reader.`ࡳ`()) {
                    val point = reader.`_ᫎ`()
                    val glyph = _u1ac9__2.___58(point)
                    codes[index] = glyph.`_ᫀ_6`(key + index + glyph.`ࡨ`(point) - offset)
                    index++
                }
                String(codes, 0, index)
            }
            developerLogger.e(tag, "$errorPrefix$e")
        } catch (e: IllegalStateException) {
            val errorPrefix = run {
                val key = (u861_.`ࡡ`() xor 0xffff8f71.toInt()).toShort().toInt()
                val codes = IntArray(48)
                val reader = u868u861("")
                var index = 0
                while (reader.`ࡳ`()) {
                    val point = reader.`_ᫎ`()
                    val glyph = _u1ac9__2.___58(point)
                    codes[index] = glyph.`_ᫀ_6`(key + index + glyph.`ࡨ`(point))
                    index++
                }
                String(codes, 0, index)
            }
            developerLogger.e(tag, "$errorPrefix$e")
        }
    }

    /**
     * Any exception is logged and reported to the delegate as a Streaming error, and then the
     * method returns null. performQuery forwards the diagnostic only when it is non-null.
     */
    private suspend fun downloadPrivateData(communication: IBleCommunication): G6Diagnostic? {
        try {
            return streamingService.downloadPrivateData(bleCommunication = communication, profile = profile)
        } catch (e: Exception) {
            val message = e.message
            val stackTrace = e.printStackTrace()
            val messagePrefix = ___15.___58("", (u872u1ada.`ࡡ`() xor 0xedd).toShort())
            val separator = run {
                val key = (u872u1ada.`ࡡ`() xor 0x46f).toShort().toInt()
                val offset = (u872u1ada.`ࡡ`() xor 0x2cb).toShort().toInt()
                val codes = IntArray(4)
                val reader = u868u861("")
                var index = 0
                while (reader.`ࡳ`()) {
                    val point = reader.`_ᫎ`()
                    val glyph = _u1ac9__2.___58(point)
                    codes[index] = glyph.`_ᫀ_6`(key + index + glyph.`ࡨ`(point) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            val errorMessage = "$messagePrefix$message$separator$stackTrace"
            val tag = _u1ac1u1acd.`ࡳ`("", (_u1acfu1ada.`ࡡ`() xor 0x7f9e).toShort())
            developerLogger.e(tag, errorMessage)
            delegate.onCommunicationError(G6CommunicationError.Streaming)
            return null
        }
    }

    /**
     * The when covers both pairing strategies with no else branch, so adding a strategy requires a
     * mapping here.
     */
    private fun authBondStrategy(): AuthBondStrategy {
        return when (pairingPinStrategy) {
            PairingPinStrategy.AutoSetPin -> AuthBondStrategy.AppKeyPINNoUserInteraction
            PairingPinStrategy.NoPin -> AuthBondStrategy.Default
        }
    }

    /**
     * Module-visible wrapper around the private bond check.
     */
    internal fun isDeviceBonded(device: IBleDevice?): Boolean = isBondedDevice(device)

    /**
     * A null device counts as not bonded. Otherwise the BLE manager decides.
     */
    private fun isBondedDevice(device: IBleDevice?): Boolean {
        return if (device != null) bleManager.isBonded(device) else false
    }

    /**
     * Writes the whole current queue to the cache, so the stored list matches the queue after
     * every change.
     */
    private fun saveClientCommands() {
        cacheDelegate.setG6ClientCommands(commandQueue.clientCommands)
    }

    /**
     * The result arrives through the G6TxControllerReadRssi2 callback built with this controller.
     */
    internal suspend fun readRssi(communication: IBleCommunication) {
        communication.readRemoteRssi(G6TxControllerReadRssi2(this))
    }

    /**
     * Either response being null throws IllegalStateException, which performQuery reports as
     * Unknown. The result is cached, so later queries skip these reads.
     */
    private suspend fun readTxStaticInfo(): G6StaticInfo {
        val version = checkNotNull(commandHelper.getTxVersion()) {
            _u1acd_3.___62("", (u872u1ada.`ࡡ`() xor 0x49e8).toShort())
        }
        val extendedVersion = checkNotNull(commandHelper.getTxExtendedVersion()) {
            u871u1acd.`_᫙`("",
                    (u861_.`ࡡ`() xor 0xf89).inv().toShort(),
                    (u861_.`ࡡ`() xor 0xffffafcd.toInt()).toShort())
        }
        // The transmitter reports these durations in days.
        val secondsPerDay = TimeUnit.DAYS.toSeconds(1L)
        // Day counts become seconds through Long to avoid Int overflow. For example, 90 days ×
        // 86,400 = 7,776,000 s. Warm-up length is passed through without conversion.
        val staticInfo = G6StaticInfo(
                version.versionString(),
                version.swNumber,
                (version.maxRuntimeDays.toLong() * secondsPerDay).toUInt(),
                (version.maxStorageTimeDays.toLong() * secondsPerDay).toUInt(),
                (version.storageModeDays.toLong() * secondsPerDay).toUInt(),
                (extendedVersion.sessionLength.toLong() * secondsPerDay).toUInt(),
                extendedVersion.warmUpLength.toUInt(),
                version.apiVersion.toUInt())
        cacheDelegate.g6StaticInfo = staticInfo
        val message = _u1ad5u1acd.`_᫊_6`("", (_u1ac1u866.`ࡡ`() xor 0x39f8).toShort()) + version.versionString()
        val tag = run {
            val key = (_u1add_.`ࡡ`() xor 0x7a1e).inv().toShort().toInt()
            val step = (_u1add_.`ࡡ`() xor 0x59bf).inv().toShort().toInt()
            val codes = IntArray(28)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val point = reader.`_ᫎ`()
                val glyph = _u1ac9__2.___58(point)
                codes[index] = glyph.`_ᫀ_6`((index * step xor key) + glyph.`ࡨ`(point))
                index++
            }
            String(codes, 0, index)
        }
        developerLogger.v(tag, message)
        return staticInfo
    }

    /**
     * The delegate hears the transmitter time before the status check. Any non-Normal status is
     * reported as a transmitter error. Statuses other than low battery then throw TxStatusError,
     * which stops performQuery.
     */
    private suspend fun readTxTime(): TxTimeResponse {
        val response = checkNotNull(commandHelper.getTxTime()) {
            _u1ac1u1acd.`_᫃`("",
                    (_u1ac1u866.`ࡡ`() xor 0x3af2).toShort(),
                    (_u1ac1u866.`ࡡ`() xor 0x7756).toShort())
        }
        delegate.onTransmitterTime(response.txTimeSeconds)
        if (response.status != G6TransmitterStatusCode.Normal.opcode) {
            delegate.onTransmitterError(G6TransmitterStatusCode.getStatus(response.status)!!)
            // A low battery is reported but does not stop the query.
            if (response.status != G6TransmitterStatusCode.LowBattery.opcode) {
                throw TxStatusError(response.status)
            }
        }
        return response
    }

    /**
     * Sends the one-byte Disconnect opcode on the control point only while still connected. That
     * means a link that has already dropped is not written to.
     */
    private suspend fun requestDisconnect(communication: IBleCommunication) {
        try {
            if (communication.isConnected()) {
                val tag = run {
                    val key = (_u1add_.`ࡡ`() xor 0x7356).inv().toShort().toInt()
                    val offset = (_u1add_.`ࡡ`() xor 0xfffff670.toInt()).toShort().toInt()
                    val codes = IntArray(28)
                    val reader = u868u861("")
                    var index = 0
                    while (reader.`ࡳ`()) {
                        val point = reader.`_ᫎ`()
                        val glyph = _u1ac9__2.___58(point)
                        codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(point) - (key + index) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                val message = ___15.`ࡡ`("", (_u1acfu1ada.`ࡡ`() xor 0x49b0).toShort())
                developerLogger.v(tag, message)
                communication.write(profile.controlPoint, byteArrayOf(TxOpcode.Disconnect.value), profile.controlPoint, 0L)
            }
        } catch (e: BleException) {
            // Failures while disconnecting are ignored.
        }
    }

    /**
     * Needs the adapter on. It always stops a scan first, then starts one only when active. That
     * keeps at most one scan from this path.
     */
    fun restartScan() {
        if (bluetoothHelper.isBluetoothAdapterOn()) {
            bleManager.stopScan()
            if (isActive) {
                startScan(generateAdvertisedName(transmitterId))
            }
        }
    }

    /**
     * The command is saved straight after queueing, so the cache holds it before any connection
     * happens.
     */
    private fun queueUserCommand(command: UserCommand) {
        commandQueue.queueCommand(command)
        saveClientCommands()
    }

    /**
     * Unlike setActiveState, an IllegalStateException here is only logged as a warning and not
     * rethrown.
     */
    internal fun startScan(advertisedName: String) {
        try {
            bleManager.startScan(advertisedName)
        } catch (e: IllegalStateException) {
            val message = u860u1acd.`_ᪿ_6`("",
                    (u861_.`ࡡ`() xor 0xffffdb19.toInt()).toShort(),
                    (u861_.`ࡡ`() xor 0x188e).inv().toShort()) + e
            val tag = _u1ac6u1acd.`_ᫎ`("", (_u1ad8u1ada.`ࡡ`() xor 0x4986).toShort())
            developerLogger.w(tag, message)
        }
    }

    companion object {

        // Bluetooth GATT status codes
        const val GATT_CONN_TIMEOUT = 8

        /**
         * Standard Android GATT status codes. isFailure treats all four as a failed connection.
         */
        const val GATT_CONN_LMP_TIMEOUT = 34

        const val GATT_ERROR = 133

        const val GATT_CONN_FAIL_ESTABLISH = 62

        @JvmField
        val TAG: String

        @JvmField
        val TARGET_ADVERTISED_NAME_PREFIX: String

        @JvmField
        val WAKELOCK_TAG: String

        // The string constants are decoded when the class is loaded.
        init {
            // Both keys are seed xor a constant. (¬s ∨ 0xffffdac0) ∧ (s ∨ 0x253f) equals s xor
            // 0x253f, and (¬s ∧ c) ∨ (¬c ∧ s) equals s xor c. Each character index drops by key +
            // position + offset.
            val seedValue = SeedTable.seed()
            val wakeLockKey = ((seedValue.inv() or 0xffffdac0.toInt()) and (seedValue or 0x253f)).toShort()
            val offsetSeed = SeedTable.seed()
            val wakeLockOffset = ((offsetSeed.inv() and 0x77bb) or (0x77bb.inv() and offsetSeed)).toShort()
            val wakeLockCodes = IntArray(21)
            val wakeLockCursor = StringCursor("")
            var wakeLockLength = 0
            while (wakeLockCursor.hasNext()) {
                val codePoint = wakeLockCursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val index = charset.toIndex(codePoint)
                var sum = wakeLockKey.toInt()
                var carry = wakeLockLength
                // Adds the position to the key using only bit operations.
                while (carry != 0) {
                    val partial = sum xor carry
                    // For example, key 5 and position 3 go 5,3 → 6,2 → 4,4 → 0,8 → 8,0, giving 8 =
                    // 5 + 3.
                    carry = (carry and sum) shl 1
                    sum = partial
                }
                wakeLockCodes[wakeLockLength] = charset.fromIndex(index - sum - wakeLockOffset)
                // (n or 1) + (n and 1) equals n + 1. For example, 0 gives 1 + 0 = 1, and 1 gives 1
                // + 1 = 2.
                wakeLockLength = (wakeLockLength or 1) + (wakeLockLength and 1)
            }
            WAKELOCK_TAG = String(wakeLockCodes, 0, wakeLockLength)

            val prefixSeed = StateRegisters.register()
            // The key is register xor 0x3a8d by the same xor identity. Each character index drops
            // by key + position, with the addition done by the carry loop.
            val prefixKey = ((prefixSeed.inv() and 0x3a8d) or (0x3a8d.inv() and prefixSeed)).toShort()
            val prefixCodes = IntArray(6)
            val prefixCursor = StringCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val codePoint = prefixCursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val index = charset.toIndex(codePoint)
                var sum = prefixKey.toInt()
                var carry = prefixLength
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (carry and sum) shl 1
                    sum = partial
                }
                prefixCodes[prefixLength] = charset.fromIndex(index - sum)
                // Increments the length using only bit operations.
                var increment = 1
                while (increment != 0) {
                    val partial = prefixLength xor increment
                    increment = (prefixLength and increment) shl 1
                    prefixLength = partial
                }
            }
            TARGET_ADVERTISED_NAME_PREFIX = String(prefixCodes, 0, prefixLength)

            TAG = SdkUtils.decode(
                "",
                (ValueCache.cachedValue() xor 0x7e76).toShort(),
                (ValueCache.cachedValue() xor 0x1fed).toShort()
            )
        }
    }

    /**
     * Raised by readTxTime for abnormal transmitter statuses and caught in performQuery, where
     * status is compared with status opcodes. code holds the byte. The other members route through
     * handle with numeric ids.
     */
    class TxStatusError(@JvmField val code: Byte) : Exception() {

        val status: Byte
            get() = handle(382126) as Byte

        operator fun component1(): Byte {
            return handle(62882) as Byte
        }

        fun copy(status: Byte = code): TxStatusError {
            return handle(222504, status) as TxStatusError
        }

        override fun equals(other: Any?): Boolean {
            return handle(271763, other) as Boolean
        }

        override fun hashCode(): Int {
            return handle(263654) as Int
        }

        override fun toString(): String {
            return handle(86771) as String
        }

        /**
         * Gives outside callers the same id-based dispatch that the members use.
         */
        fun invokeErrorMember(id: Int, vararg args: Any?): Any? {
            return handle(id, *args)
        }

        // Member bodies, selected by the member id reduced with the runtime key.
        private fun handle(id: Int, vararg args: Any?): Any? {
            // Each id is taken modulo a value computed from DispatchKey at runtime, and the
            // remainder picks a case. Cases 1 and 3 return the code. Case 2 builds a new error.
            // Case 891 compares by identity or equal code. Case 2456 hashes to the code as Int.
            // Case 4542 builds text. Any other remainder gives null.
            when (id % (DispatchKey.value() xor 0xdaf37513.toInt())) {
                1, 3 -> return code
                2 -> return TxStatusError(args[0] as Byte)
                891 -> {
                    val other = args[0]
                    return this === other || (other is TxStatusError && code == other.code)
                }
                2456 -> return code.toInt()
                4542 -> {
                    val statusValue = code
                    val builder = StringBuilder()
                    val prefixKey = DispatchKey.value()
                    val withStatus = builder.append(
                        StringDecoder.decode("", ((prefixKey.inv() or 0xffffaea9.toInt()) and (prefixKey or 0x5156)).toShort())
                    ).append(statusValue.toInt())
                    val shift = (DecodeKey.value() xor 0x4f98).toShort()
                    val stepKey = DecodeKey.value()
                    val step = ((stepKey.inv() and 0x5a6f) or (0x5a6f.inv() and stepKey)).toShort()
                    val codes = IntArray(1)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.forCodePoint(codePoint)
                        codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (length * step xor shift.toInt()))
                        length += 1
                    }
                    return withStatus.append(String(codes, 0, length)).toString()
                }
                else -> return null
            }
        }
    }
}
