/*
 * Holds the state a transmitter controller needs to drive a Bluetooth connection: the BLE manager
 * and helper, a command queue with helpers for commands, streaming and authentication, a cache
 * delegate, and timing values for scans, connects, retries and polling. As an IBleManagerDelegate
 * it receives callbacks from the BLE manager. As a CoroutineScope it can own the scan and connect
 * jobs kept here. Many collaborators are lateinit, so each must be assigned before its first use.
 * When the class loads, its companion computes three string constants: a log tag, an
 * advertised-name prefix and a wake-lock tag.
 */
package com.fendaria.coresdk.transmitter

import android.content.Context
import android.os.PowerManager
import com.fendaria.coresdk.blecommunication.BluetoothHelper
import com.fendaria.coresdk.blecommunication.PairingPinStrategy
import com.fendaria.coresdk.blecommunication.protocol.IBleManager
import com.fendaria.coresdk.blecommunication.protocol.IBleManagerDelegate
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitter.auth.Authentication
import com.fendaria.coresdk.transmitter.command.CommandQueue
import com.fendaria.coresdk.transmitter.command.G6CommandHelper
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitter.command.StreamingService
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.protocol.SystemTimeProtocol
import com.fendaria.coresdk.transmitter.util.LocationServicesHelper
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.SeedTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@ExperimentalUnsignedTypes
class G6TxController : IBleManagerDelegate, CoroutineScope {

    var lastActivityMillis = 0L
    val wakeLock: PowerManager.WakeLock
    var isStreaming = false
    val retryIntervalMillis: Long
    val connectTimeoutMillis: Long
    val scanTimeoutMillis: Long
    /**
     * Nullable Job handles for the scan and connect coroutines; null means no such job is held.
     */
    var scanJob: Job? = null
    var connectJob: Job? = null
    val pollInterval: Long
    var connectionPending = false
    /**
     * Reading this or any other lateinit field here before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transmitterId: String

    lateinit var bleManager: IBleManager
    val context: Context
    lateinit var profile: G6Profile
    val developerLogger: IDeveloperLogger
    val systemTimeProtocol: SystemTimeProtocol
    val g6Delegate: G6Delegate
    lateinit var userCommandDelegate: G6UserCommandDelegate
    lateinit var streamingService: StreamingService
    lateinit var commandHelper: G6CommandHelper
    val commandQueue: CommandQueue
    lateinit var authentication: Authentication
    val cacheDelegate: G6TxControllerCacheDelegate
    /**
     * The helper is built on the first read of value, not at construction, so context is already
     * set when newInstance runs; later reads return the same helper.
     */
    val locationServicesHelper: Lazy<LocationServicesHelper> = lazy { LocationServicesHelper.newInstance(context) }
    val pairingPinStrategy: PairingPinStrategy
    val configuration: G6Configuration

    val bleComLogger: BleComLogger
    lateinit var bluetoothHelper: BluetoothHelper

    companion object {

        // Bluetooth GATT status codes
        const val GATT_CONN_TIMEOUT = 8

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
            val seedValue = SeedTable.seed()
            // The mask expression equals seedValue xor 0x253f, because 0xffffdac0 is the bitwise
            // inverse of 0x253f; the Short cast keeps only the low 16 bits.
            val wakeLockKey = ((seedValue.inv() or 0xffffdac0.toInt()) and (seedValue or 0x253f)).toShort()
            val offsetSeed = SeedTable.seed()
            // Same pattern: this equals offsetSeed xor 0x77bb, cut to 16 bits.
            val wakeLockOffset = ((offsetSeed.inv() and 0x77bb) or (0x77bb.inv() and offsetSeed)).toShort()
            // Room for up to 21 code points; only the first wakeLockLength entries become the
            // string.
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
                    carry = (carry and sum) shl 1
                    sum = partial
                }
                // Each code point is shifted back by key plus position and then by the offset,
                // within its own character set, and stored at the current position.
                wakeLockCodes[wakeLockLength] = charset.fromIndex(index - sum - wakeLockOffset)
                // Equals wakeLockLength + 1: for 2, (2 or 1) + (2 and 1) = 3 + 0 = 3; for 3, 3 + 1
                // = 4.
                wakeLockLength = (wakeLockLength or 1) + (wakeLockLength and 1)
            }
            WAKELOCK_TAG = String(wakeLockCodes, 0, wakeLockLength)

            val prefixSeed = StateRegisters.register()
            // Equals prefixSeed xor 0x3a8d as a Short; this key comes from StateRegisters rather
            // than SeedTable.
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
                // Unlike the wake-lock loop, no second offset is subtracted here.
                prefixCodes[prefixLength] = charset.fromIndex(index - sum)
                // Increments the length using only bit operations.
                var increment = 1
                // Adds 1 by ripple carry: for prefixLength 3 the steps give length 2 and carry 2,
                // then 0 and 4, then 4 and 0, which ends at 4.
                while (increment != 0) {
                    val partial = prefixLength xor increment
                    increment = (prefixLength and increment) shl 1
                    prefixLength = partial
                }
            }
            TARGET_ADVERTISED_NAME_PREFIX = String(prefixCodes, 0, prefixLength)

            // TAG comes from SdkUtils.decode, given a literal and two 16-bit values, each a
            // ValueCache.cachedValue() result xor a constant; both calls run, in argument order.
            TAG = SdkUtils.decode(
                "",
                (ValueCache.cachedValue() xor 0x7e76).toShort(),
                (ValueCache.cachedValue() xor 0x1fed).toShort()
            )
        }
    }

    /**
     * An instance field kept outside the companion; like lastActivityMillis it starts at 0.
     */
    var lastStartConnectAttemptMillis = 0L

}
