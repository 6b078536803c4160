/*
 * Builds the controller for one G6 transmitter: it owns the BLE manager, authentication, command
 * queue, streaming service and a partial wake lock, and it is the BLE manager's delegate and a
 * coroutine scope. A single G6Profile instance is created first and shared by Authentication,
 * BleManager and G6CommandHelper, which uses its controlPoint, so all of them work on the same
 * profile. Kotlin runs the property initializers and then the init block in the order they appear.
 * The transmitter ID from the cache delegate must not be blank, and location services are set up
 * only when BLE permissions are held.
 */
package com.fendaria.coresdk.transmitter

import android.content.Context
import android.os.PowerManager
import com.fendaria.coresdk.blecommunication.BleManager
import com.fendaria.coresdk.blecommunication.BluetoothHelper
import com.fendaria.coresdk.blecommunication.PairingPinStrategy
import com.fendaria.coresdk.blecommunication.PermissionHelper
import com.fendaria.coresdk.blecommunication.protocol.IBleManager
import com.fendaria.coresdk.blecommunication.protocol.IBleManagerDelegate
import com.fendaria.coresdk.blecommunication.util.log.LoggingApi
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitter.auth.AuthBondStrategy
import com.fendaria.coresdk.transmitter.auth.Authentication
import com.fendaria.coresdk.transmitter.command.CommandQueue
import com.fendaria.coresdk.transmitter.command.G6CommandHelper
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitter.command.StreamingService
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.protocol.SystemTimeProtocol
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.XorShiftSource
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.SeedTable

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

@ExperimentalUnsignedTypes
class G6TxController internal constructor(
    private val appContext: Context,
    private val g6TxControllerCacheDelegate: G6TxControllerCacheDelegate,
    private val configuration: G6Configuration,
    private val timeDelegate: SystemTimeProtocol,
    private val delegate: G6Delegate,
    private var g6UserCommandDelegate: G6UserCommandDelegate,
    private val developerLogger: IDeveloperLogger,
    private val pairingPinStrategy: PairingPinStrategy
) : IBleManagerDelegate, CoroutineScope {

    private var started = false

    /**
     * Our implementation of the G6 Profile.
     */
    private var profile = G6Profile()

    /**
     * The exhaustive when maps AutoSetPin to AppKeyPINNoUserInteraction and NoPin to Default, so a
     * new PairingPinStrategy value will not compile until it is mapped here.
     */
    private var authentication: Authentication = Authentication(
        cacheDelegate = g6TxControllerCacheDelegate,
        profile = profile,
        developerLogger = developerLogger,
        bondStrategy = when (pairingPinStrategy) {
            PairingPinStrategy.AutoSetPin -> {
                AuthBondStrategy.AppKeyPINNoUserInteraction
            }
            PairingPinStrategy.NoPin -> {
                AuthBondStrategy.Default
            }
        },
    )

    /**
     * Forwards BLE communication logs to the developer logger.
     */
    private val bleComLogger = object : LoggingApi() {
        // Each level forwards to the same level on developerLogger and uses this object's tag.
        override fun d(message: String) {
            developerLogger.d(tag, message)
        }

        override fun e(message: String) {
            developerLogger.e(tag, message)
        }

        override fun w(message: String) {
            developerLogger.w(tag, message)
        }

        override fun i(message: String) {
            developerLogger.i(tag, message)
        }

        override fun v(message: String) {
            developerLogger.v(tag, message)
        }

        // Decoded again on every access.
        override val tag: String
            get() {
                // Both keys come from ValueCache.value() at call time. Each character from the
                // cursor has the offset (position * key2) xor key1 subtracted from its code within
                // its own character set. The codes array holds four characters.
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
     * Ten minutes, which is 600000 ms.
     */
    private val connectTimeoutMillis: Long = TimeUnit.MINUTES.toMillis(10)

    // The PowerManager is obtained reflectively from the app context.
    private val wakeLock: PowerManager.WakeLock = run {
        // Resolves an owner class and a parameter class by name, looks up a public method on the
        // owner that takes that parameter, and calls it on appContext with the decoded argument.
        // The result is then cast to PowerManager.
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
            // The mask XORs a KeyTable entry, chosen by position modulo the table size, with 2 *
            // paramKey1 + position * paramKey2. It is added to the code, while the tag decoding
            // below subtracts.
            val mask = keys[paramLength % keys.size].toInt() xor (paramKey1 + paramKey1 + paramLength * paramKey2)
            paramCodes[paramLength] = charSet.charOf(mask + code)
            paramLength++
        }
        val paramClass = Class.forName(String(paramCodes, 0, paramLength))

        val methodKey = (StateRegisters.value() xor 0x558b).toShort()
        val method = ownerClass.getMethod(DiagnosticHelper.decode("", methodKey), paramClass)
        // isAccessible is set before invoke. Unwrapping InvocationTargetException means callers
        // see the exception thrown by the invoked method itself, not the reflection wrapper.
        val service = try {
            method.isAccessible = true
            method.invoke(appContext, argument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val powerManager = service as PowerManager

        // The wake lock tag is decoded like the parameter class name, but the mask is subtracted,
        // and the buffer holds up to 21 characters.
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
            tagCodes[tagLength] =
                charSet.charOf(code - (keys[tagLength % keys.size].toInt() xor (tagLength * tagKey2 + tagKey1)))
            tagLength++
        }
        // A partial wake lock keeps the CPU running while the screen can be off. Creating the lock
        // does not acquire it.
        powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            String(tagCodes, 0, tagLength)
        )
    }

    /**
     * Receives the shared profile and this controller as its delegate. The reference is handed
     * over before the init block assigns streamingService and commandHelper.
     */
    private var bleManager: IBleManager =
        BleManager(appContext, profile, this, bleComLogger, pairingPinStrategy)

    private var autoConnect: Boolean = true

    /**
     * delayMillis starts at 3000 ms, and the maximum of 6000 ms is twice that start.
     */
    private val initialDelayMillis: Long = 3000
    private val maxDelayMillis: Long = 6000
    private var delayMillis: Long = initialDelayMillis

    /**
     * 24 hours in seconds, which is 86400.
     */
    private val pollInterval = TimeUnit.HOURS.toSeconds(24)

    /**
     * Read once from the cache during construction, and checked by init.
     */
    private var transmitterId: String = g6TxControllerCacheDelegate.txId

    /**
     * Built from the user command delegate and the client commands held in the cache delegate.
     */
    private val commandQueue: CommandQueue = CommandQueue(
        g6UserCommandDelegate,
        g6TxControllerCacheDelegate.g6ClientCommands
    )

    var bluetoothHelper: BluetoothHelper = BluetoothHelper(appContext)

    /**
     * The helper is created, with this controller, on the first read of the lazy value.
     */
    private val locationServicesLazy: Lazy<LocationServicesHelper> = lazy {
        createLocationServicesHelper(this)
    }

    internal var streamingService: StreamingService
    private var commandHelper: G6CommandHelper

    /**
     * Runs after every property initializer above, including the wake lock and BleManager. If the
     * ID is blank, require throws IllegalArgumentException, and the message lambda is evaluated
     * only in that case.
     */
    init {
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
        // Works on the controlPoint of the shared profile.
        commandHelper = G6CommandHelper(profile.controlPoint)

        // Without BLE permissions this step is skipped, so construction does not initialize the
        // location helper.
        if (PermissionHelper().hasBlePermissions(appContext))
            locationServicesHelper.initialize()
    }

    companion object {}
}
