/*
 * Static helpers that build strings from encoded text with shifts that depend on each character's
 * position, map stored alert and transmitter command records to SDK types, and reach classes and
 * methods through reflection by names built at run time. Most decoding loops share one shape: a
 * StringCursor walks the text, CharacterSet classifies each character, a shift made from keys and
 * the position is added or subtracted, and mapCode turns the shifted offset back into a code
 * point. Reflective calls catch InvocationTargetException and rethrow its cause, so callers see
 * the target's own exception.
 */
package com.fendaria.sdkutils.reflect

import android.os.Handler
import android.os.Looper

import com.fendaria.cgmfoundation.systemstate.PersistenceException
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.Alert
import com.fendaria.coresdk.cgmkit.alertsservice.models.getAlert
import com.fendaria.coresdk.g6txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.transmitter.command.TxOpcode
import com.fendaria.coresdk.transmitter.command.UserCommand

import java.io.BufferedInputStream
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.net.Socket
import java.util.concurrent.ExecutorService

/**
 * Utility helpers for invoking reflected commands and transmitting data.
 */
object CommandHelper {

    @JvmField var MAX_ATTEMPTS = 380
    @JvmField var RETRY_LIMIT = 128
    @JvmField var TIMEOUT_MS = 416
    @JvmField var OFFSET_A = 388
    @JvmField var OFFSET_B = 424
    @JvmField var OFFSET_C = 456
    @JvmField var OFFSET_D = 416
    @JvmField var OFFSET_E = 432
    @JvmField var OFFSET_F = 372

    @JvmStatic
    fun decodeString(encoded: String, key1: Short, key2: Short): String {
        val raw = IntArray(encoded.length)
        var idx = 0
        val cursor = StringCursor(encoded)
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val charSet = CharacterSet.forValue(ch)
            val offset = charSet.offsetOf(ch) + key1 + idx + key2
            raw[idx] = charSet.mapCode(offset)
            idx++
        }
        return String(raw, 0, idx)
    }

    @JvmField var runningAverage = 0.0

    @JvmStatic
    fun toAlertMap(alerts: List<AlertModel>): Map<Alert, List<*>> {
        // Pairs each model's entries with the Alert that getAlert builds from its fields. Models
        // for which getAlert returns null are dropped. Because toMap keeps the last pair for a
        // key, two models that yield equal Alerts leave only the later model's entries. An empty
        // list gives an empty map.
        return alerts.mapNotNull {
            val entries = it.alertEntries
            getAlert(it.identifier, it.status, it.uuid, it.lifetimeAlertCount, it.changeType)?.let { alert ->
                alert to entries
            }
        }.toMap()
    }

    @JvmStatic
    @Throws(PersistenceException::class)
    internal fun toUserCommand(entity: TxClientCommandEntity): UserCommand = dispatch(251530, entity) as UserCommand

    @JvmStatic
    fun isLocalPortOpen(port: Int): Boolean {
        val timeoutMs = 10
        return try {
            Socket(InetAddress.getLocalHost(), port).use { socket ->
                socket.soTimeout = timeoutMs
                val buffer = ByteArray(6144)
                val outputStream = socket.getOutputStream()
                val inputStream = BufferedInputStream(socket.getInputStream())
                // Decode the request sent to the port
                val requestKey = (StateRegisters.computeSeed() xor 0xf37).toShort()
                val requestKey2 = (StateRegisters.computeSeed() xor 0x2d9e).toShort()
                val request = IntArray(163)
                val requestCursor = StringCursor("")
                var requestLength = 0
                while (requestCursor.hasNext()) {
                    val ch = requestCursor.nextChar()
                    val charSet = CharacterSet.forValue(ch)
                    // Subtracts the same position-growing shift that decodeString adds (requestKey
                    // plus position plus requestKey2), so the two loops are inverses for equal
                    // keys.
                    request[requestLength] = charSet.mapCode(charSet.offsetOf(ch) - (requestKey + requestLength) - requestKey2)
                    requestLength++
                }
                outputStream.write(String(request, 0, requestLength).toByteArray())
                outputStream.flush()
                // Only what the first read returns is searched. If the peer closes without
                // sending, read returns -1, the String constructor throws, and the result is
                // false.
                val bytesRead = inputStream.read(buffer)
                val message = String(buffer, 0, bytesRead)
                // Decode the marker expected in the reply
                val markerKey = (MersenneTwister.nextInt() xor 0x2783).toShort()
                val marker = IntArray(19)
                val markerCursor = StringCursor("")
                var markerLength = 0
                while (markerCursor.hasNext()) {
                    val ch = markerCursor.nextChar()
                    val charSet = CharacterSet.forValue(ch)
                    // The marker uses a single key from MersenneTwister plus the position, with no
                    // second key.
                    marker[markerLength] = charSet.mapCode(charSet.offsetOf(ch) - (markerKey + markerLength))
                    markerLength++
                }
                message.contains(String(marker, 0, markerLength))
            }
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    @Throws(Throwable::class)
    fun runOnMainThread(runnable: Runnable) {
        TxStateHelper.initTxState()
        val seed = EntropySource.nextSecureInt() xor 0x14b2b084
        val key = (MersenneTwister.nextInt() xor 0x2aa6).toShort()
        val step = (seed xor MersenneTwister.nextInt()).toShort()
        // Decode the name of the class providing the executor
        val executorClassName = IntArray(30)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val charSet = CharacterSet.forValue(ch)
            // The shift is the position times step, xored with key. For example, with step 3 and
            // key 1, position 2 shifts by 6 xor 1 = 7.
            executorClassName[length] = charSet.mapCode(charSet.offsetOf(ch) - ((length * step) xor key.toInt()))
            length++
        }
        val executorMethod = Class.forName(String(executorClassName, 0, length))
            .getDeclaredMethod(MethodNameDecoder.decodeMethodName("", (RandomSource2.nextInt2() xor 0x7b2c).toShort()))
        val executor = (try {
            executorMethod.apply { isAccessible = true }.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as ExecutorService
        val looperMethod = Class.forName(ClassNameDecoder.decodeClassName("", (StateRegisters.computeSeed() xor 0x15e4).toShort()))
            .getDeclaredMethod(AccessorNameDecoder.decodeAccessorName("", (MersenneTwister.nextInt() xor 0x4bf3).toShort(), (MersenneTwister.nextInt() xor 0x638c).toShort()))
        val mainLooper = (try {
            looperMethod.apply { isAccessible = true }.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Looper
        val handler = Handler(mainLooper)
        executor.execute(HandlerPost(handler, runnable))
    }

    @JvmStatic
    @Throws(PersistenceException::class)
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        if (selector % (ValueCache.getValue() xor 0xdaf37513.toInt()) != 6) {
            return null
        }
        val item = args[0] as TxClientCommandEntity
        return when (TxOpcode.valueOf(item.txOpcodeName)) {
            TxOpcode.StartSession -> UserCommand.StartSensor(item.timestamp, null, item.sensorCode!!)
            TxOpcode.StopSession  -> UserCommand.StopSensor(item.timestamp)
            TxOpcode.Calibration  -> UserCommand.CalibrateCommand(item.timestamp, item.meterValue?.toUInt() ?: 0u, null)
            else -> throw PersistenceException(TxStateHelper.decodeTxString("", (StateRegisters.computeSeed() xor 0x631a).toShort()) + item.txOpcodeName)
        }
    }

    @JvmStatic
    fun isBlocked(): Boolean {
        val className = ProbeClassDecoder.decodeProbeClassName("", (StateRegisters.computeSeed() xor 31793).toShort(), (StateRegisters.computeSeed() xor 27291).toShort())
        val clazz = try { Class.forName(className) } catch (e: Exception) { return true }
        val methodName = ProbeMethodDecoder.decodeProbeMethodName("", (SeededRandom.nextInt() xor 0xfffffc30.toInt()).toShort(), (SeededRandom.nextInt() xor 0xffffc0e4.toInt()).toShort())
        return try { clazz.getDeclaredMethod(methodName).invoke(null) as Boolean } catch (e: Exception) { true }
    }

    @JvmStatic
    @Throws(Throwable::class)
    fun invokeHiddenSetup() {
        val segmentSize = RandomSource.getCachedInt()
        val totalBytes = EntropySource.nextSecureInt()
        val cls = Class.forName(TargetClassDecoder.decodeTargetClassName("", (ValueCache.getValue() xor 0x683c).toShort()))
        val parameterTypes = arrayOfNulls<Class<*>>(EntropySource.nextSecureInt() xor 0x14b2c76a)
        val intType = Int::class.javaPrimitiveType
        parameterTypes[0] = intType
        parameterTypes[1] = intType
        parameterTypes[ValueCache.getValue() xor 0xdaf367f4.toInt()] = intType
        val arguments = arrayOf<Any?>(segmentSize xor 0xc33960a1.toInt(), totalBytes xor 0x14b859eb, 1)
        // Decode the method name using the shared key table
        val nameKey = (SeededRandom.nextInt() xor 0xfffffb11.toInt()).toShort()
        val methodName = IntArray(1)
        val nameCursor = StringCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.nextChar()
            val charSet = CharacterSet.forValue(ch)
            val keys = KeyTable.keys
            // Adds a shift that cycles through KeyTable.keys by position, xored with twice nameKey
            // plus the position. For example, with keys[0] = 5 and nameKey = 1, position 0 shifts
            // by 5 xor 2 = 7.
            methodName[nameLength] = charSet.mapCode(charSet.offsetOf(ch) + (keys[nameLength % keys.size].toInt() xor (nameKey + nameKey + nameLength)))
            nameLength++
        }
        val signature = cls.getDeclaredMethod(String(methodName, 0, nameLength), *parameterTypes)
        // The cast requires the target to return a Boolean; any other result throws
        // ClassCastException.
        val allDone = (try {
            signature.apply { isAccessible = true }.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Boolean

        // Decode the first argument using the shared key table
        val inputKey = (EntropySource.nextSecureInt() xor 0xffffcc45.toInt()).toShort()
        val inputStep = (EntropySource.nextSecureInt() xor 0xffff86d0.toInt()).toShort()
        val input = IntArray(25)
        val inputCursor = StringCursor("")
        var inputLength = 0
        while (inputCursor.hasNext()) {
            val ch = inputCursor.nextChar()
            val charSet = CharacterSet.forValue(ch)
            val keys = KeyTable.keys
            // Subtracts the key-table entry for the position, xored with position times inputStep
            // plus inputKey. For example, with an entry of 4, inputStep 2 and inputKey 1, position
            // 1 shifts by 4 xor 3 = 7.
            input[inputLength] = charSet.mapCode(charSet.offsetOf(ch) - (keys[inputLength % keys.size].toInt() xor (inputLength * inputStep + inputKey)))
            inputLength++
        }
        val inputString = String(input, 0, inputLength)
        val token = TxStateHelper.decodeTxString("", (EntropySource.nextSecureInt() xor 0xffff918e.toInt()).toShort())

        val pushClass = Class.forName(TargetClassDecoder.decodeKeyedTargetClassName("", (RandomSource.getCachedInt() xor 0x21cd).toShort(), (RandomSource.getCachedInt() xor 0x77c0).toShort()))
        val pushParameterTypes = arrayOf<Class<*>?>(
            Class.forName(KeyTable.decodeTableClassName("", (SeededRandom.nextInt() xor 0xffff84cc.toInt()).toShort())),
            Class.forName(ClassNameDecoder.decodeKeyedClassName("", (ValueCache.getValue() xor 0xc6e).toShort(), (ValueCache.getValue() xor 20837).toShort())),
            Boolean::class.javaPrimitiveType
        )
        // The argument order must match pushParameterTypes: the decoded input, then the token,
        // then the Boolean from the first call.
        val pushArguments = arrayOf<Any?>(inputString, token, allDone)
        val pushMethod = pushClass.getDeclaredMethod(MethodNameDecoder.decodeMethodName("", (StateRegisters.computeSeed() xor 0x54d4).toShort()), *pushParameterTypes)
        try {
            pushMethod.apply { isAccessible = true }.invoke(null, *pushArguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    @JvmStatic
    fun isTampered(): Boolean = TamperCheck.isFlagged()
    @JvmStatic
    fun isNullOrEmptyString(string: String?): Boolean = string?.isEmpty() ?: false

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input.
    @JvmStatic fun decode(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodePair(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeWithKeys(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeKeyed(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeCommand(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeWide(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeColumnName(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeWithKey(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeName(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeEntropy(encoded: String, vararg keys: Any?): String = encoded
}
