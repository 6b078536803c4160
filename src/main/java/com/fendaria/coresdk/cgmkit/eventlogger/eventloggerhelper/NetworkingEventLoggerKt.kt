/*
 * Builds string-keyed maps describing bulk-data upload receipts, secure-networking errors and
 * access-token errors, and passes maps to an IEventLogger. Every extension calls
 * dispatchNetworkingEvent with a fixed operation id plus its receiver and arguments, and the
 * dispatcher picks a branch from the id's remainder against a runtime-derived divisor. Map keys
 * and event names are not literals: each is rebuilt at runtime by decodeString or a cipher helper,
 * seeded from a runtime value source mixed with a constant. Map-building branches return the map
 * for the caller to cast, while logging branches return null.
 */
package com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper

import androidx.annotation.VisibleForTesting
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.BulkDataPostReceipt
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthResult
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.fendaria.sdkutils.reflect.CharCipher
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyCipher
import com.fendaria.sdkutils.reflect.KeyState
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LetterCipher
import com.fendaria.sdkutils.reflect.PairCipher
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.SeedRegister
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.ShiftCipher
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TextCipher
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.Date

/**
 * Initialized once with the file's top-level properties; the mask mixes EntropySource and
 * RandomSource, and toShort keeps only its low 16 bits.
 */
@JvmField
val EVENT_SOURCE: String = run {
    val seed = EntropySource.value() xor 0xc339012c.toInt()
    val mask = (seed xor RandomSource.value()).toShort()
    // Each character offset gains index xor mask; with mask 5, the offset at index 2 gains 2 xor 5
    // = 7.
    decodeString("", 7) { code, index -> (index xor mask.toInt()) + code }
}

@JvmField
val EVENT_NAME: String = run {
    val base = (RandomSource.value() xor 0x77f5).toShort()
    val step = (RandomSource.value() xor 0x5724).toShort()
    // Each offset gains (index * step) xor base; with step 3 and base 1, index 2 gains 6 xor 1 =
    // 7.
    decodeString("", 5) { code, index -> ((index * step) xor base.toInt()) + code }
}

@JvmField
val EVENT_CATEGORY: String = run {
    val seed = RandomState.value() xor 0x14b286ea
    val base = (seed xor RandomSource.value()).toShort()
    val step = (RandomSource.value() xor 0x5d93).toShort()
    // Keys cycle through KeyTable.KEYS by index modulo its size, so an index equal to the size
    // reuses the first key; each offset gains that key xor (2 * base + index * step).
    decodeString("", 7) { code, index ->
        val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
        (key.toInt() xor (base + base + index * step)) + code
    }
}

@JvmField
val EVENT_DESCRIPTION: String = run {
    val base = (EntropySource.value() xor 0x740e).toShort()
    // Adds twice the base plus the index; with base 4, the offset 10 at index 3 becomes 21.
    decodeString("", 12) { code, index -> base + base + index + code }
}

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
@Suppress("UNCHECKED_CAST")
internal fun BulkDataPostReceipt.getHashMap(): HashMap<String, Any?> {
    // The cast fails if the dispatcher returns null, so the id has to select the branch that
    // builds a receipt map.
    return dispatchNetworkingEvent(140275, this) as HashMap<String, Any?>
}

@Suppress("UNCHECKED_CAST")
internal fun SecureNetworkingResult.Error.NotConfigured.getHashMap(): HashMap<String, Any?> {
    return dispatchNetworkingEvent(270875, this) as HashMap<String, Any?>
}

@Suppress("UNCHECKED_CAST")
internal fun SecureNetworkingResult.Error.RequestDeniedError.getHashMap(): HashMap<String, Any?> =
    dispatchNetworkingEvent(125767, this) as HashMap<String, Any?>

@Suppress("UNCHECKED_CAST")
internal fun SecureNetworkingResult.Error.OtherError.getHashMap(): HashMap<String, Any?> =
    dispatchNetworkingEvent(270876, this) as HashMap<String, Any?>

@Suppress("UNCHECKED_CAST")
internal fun AuthResult.AccessTokenError.getHashMap(url: String): HashMap<String, Any?> =
    dispatchNetworkingEvent(62887, this, url) as HashMap<String, Any?>

internal fun IEventLogger.logBulkDataPost(hashMap: Map<String, Any>) {
    // Nothing is returned; the selected branch sends the map to this logger.
    dispatchNetworkingEvent(430500, this, hashMap)
}

fun IEventLogger.logNetworkingEvent(hashMap: Map<String, Any?>?) {
    // Public entry point that accepts a null map and forwards it unchanged.
    dispatchNetworkingEvent(24193, this, hashMap)
}

// Rebuilds an encoded string code point by code point, shifting each one by the given rule.
private inline fun decodeString(encoded: String, size: Int, shift: (code: Int, index: Int) -> Int): String {
    // The array is sized by the caller; an encoded string with more code points than size overruns
    // it and throws.
    val codePoints = IntArray(size)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        // The offset is taken within the character set that holds the code point, shifted, and
        // mapped back into that same set, so results stay inside the set.
        val charSet = CharacterSet.forValue(codePoint)
        codePoints[index] = charSet.toCodePoint(shift(charSet.offsetOf(codePoint), index))
        index++
    }
    // Only the first index slots are used, so fewer code points than size give a shorter string.
    return String(codePoints, 0, index)
}

// The operation is selected by the remainder of the id against a runtime key.
@Suppress("UNCHECKED_CAST")
private fun dispatchNetworkingEvent(op: Int, vararg args: Any?): Any? {
    // A remainder with no matching branch returns null, and a divisor that evaluates to zero
    // throws ArithmeticException.
    return when (op % (ValueCache.value() xor 0xdaf37513.toInt())) {
        2 -> {
            val receipt = args[0] as BulkDataPostReceipt
            val error = receipt.error
            // The description is serialized only when an error exists; otherwise the map stores
            // null for it.
            val errorDescription = if (error != null) JsonHelper.toJsonWithDateFormat(error.description) else null
            val result: String
            // The result text is chosen by whether the receipt carries an error, so success and
            // failure receipts differ in this value.
            if (receipt.error == null) {
                val first = RandomState.value()
                val second = RandomState.value()
                result = CipherUtils.decode("", (first xor 0x543d).inv().toShort(), (second xor 0x45de).inv().toShort())
            } else {
                result = TextCipher.decode("", (ValueCache.value() xor 0x57b6).toShort())
            }

            val statusKeyFirst = SeedTable.value()
            val statusKeySecond = SeedTable.value()
            val statusKey = CharCipher.decode("", (statusKeyFirst xor 0x6d1f).inv().toShort(), (statusKeySecond xor 0x6bd3).inv().toShort())
            val statusBase = (RandomSource.value() xor 0x61b9).toShort()
            // Subtracts statusBase plus the index from each offset; with base 2, index 1 lowers
            // the offset by 3.
            val statusValue = decodeString("", 3) { code, index -> code - (statusBase + index) }
            val statusPair = statusKey to statusValue

            val errorKeyMask = (RandomState.value() xor 0xffffed34.toInt()).toShort()
            val errorKeySeed = RandomState.value()
            // This pair's value may be null when the receipt has no error.
            val errorPair = SdkUtils.decode("", errorKeyMask, (errorKeySeed xor 0x5aa3).inv().toShort()) to errorDescription

            // Null when recordCounts is null, and 0 for an empty list; counts 3 and 4 give 7.
            val recordTotal = receipt.recordCounts?.map { it.count }?.sum()
            val countPair = KeyCipher.decode("", (StateRegisters.value() xor 0xc99).toShort()) to recordTotal
            val resultPair = SdkUtils.decodeSingle("", (EntropySource.value() xor 0x1512).toShort()) to result

            // epochTime is handed to Date as milliseconds before formatting.
            val uploadTime = Date(receipt.uploadTime.epochTime).formatSystemTime()
            val timeBase = (KeyState.value() xor 0x3833).toShort()
            val timeOffset = (KeyState.value() xor 0x114).toShort()
            val timeKey = decodeString("", 9) { code, index -> timeBase + index + code - timeOffset }
            val timePair = timeKey to uploadTime

            val route = receipt.route.name
            val routeKey = KeyTable.decode("", (SeedTable.value() xor 0x30a).inv().toShort())
            // Six pairs go in; if two decoded keys were equal, the later pair would overwrite the
            // earlier.
            hashMapOf<String, Any?>(statusPair, errorPair, countPair, resultPair, timePair, routeKey to route)
        }
        3 -> {
            val error = args[0] as SecureNetworkingResult.Error.NotConfigured
            val firstBase = (SeedRegister.value() xor 0x731d).toShort()
            val firstOffset = (SeedRegister.value() xor 0x7c38).toShort()
            // Adds base, index and offset to each character offset.
            val firstKey = decodeString("", 8) { code, index -> firstBase + index + code + firstOffset }
            val firstPair = firstKey to ""

            val secondBase = (RandomState.value() xor 0x7990).inv().toShort()
            val secondKey = decodeString("", 3) { code, index ->
                val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
                // Subtracts the cycling table key xor (secondBase + index), the inverse form of
                // the additive rules above.
                code - (key.toInt() xor (secondBase + index))
            }
            val secondPair = secondKey to ""

            // The error description is serialized to JSON before being stored as a map value.
            val description = JsonHelper.toJsonWithDateFormat(error.description)
            val descriptionMask = (RandomSource.value() xor 0x6e3d).toShort()
            val descriptionSeed = RandomSource.value()
            val descriptionKey = ShiftCipher.decode("", descriptionMask, (descriptionSeed xor 0x4d4c).toShort())
            hashMapOf<String, Any?>(firstPair, secondPair, descriptionKey to description)
        }
        4 -> {
            val error = args[0] as SecureNetworkingResult.Error.OtherError
            // Falls back to 500 when info is null or carries no status code.
            val statusCode: Int = error.info?.statusCode ?: 500
            val statusPair = PairCipher.decode("", (EntropySource.value() xor 0x262a).toShort(), (EntropySource.value() xor 0x4dd2).toShort()) to statusCode

            // A missing url is stored as an empty string rather than null.
            val url = error.info?.url ?: ""
            val urlMask = (SeedTable.value() xor 0xffffa65c.toInt()).toShort()
            val urlSeed = SeedTable.value()
            val urlPair = LetterCipher.decode("", urlMask, (urlSeed xor 0x18a8).inv().toShort()) to url

            val description = JsonHelper.toJsonWithDateFormat(error.description)
            val base = (EntropySource.value() xor 0xe52).toShort()
            // Same doubling rule as EVENT_DESCRIPTION, but over up to 13 code points.
            val descriptionKey = decodeString("", 13) { code, index -> base + base + index + code }
            hashMapOf<String, Any?>(statusPair, urlPair, descriptionKey to description)
        }
        5 -> {
            val error = args[0] as SecureNetworkingResult.Error.RequestDeniedError
            // Same 500 fallback as the other error branch when info or its status code is absent.
            val statusCode: Int = error.info?.statusCode ?: 500
            val statusMask = (EntropySource.value() xor 0x5ac2).toShort()
            val statusSeed = EntropySource.value()
            val statusPair = CipherUtils.decode("", statusMask, (statusSeed xor 0x161d).toShort()) to statusCode

            val url = error.info?.url ?: ""
            val urlPair = TextCipher.decode("", (ValueCache.value() xor 0x33c2).toShort()) to url

            val description = JsonHelper.toJsonWithDateFormat(error.description)
            val base = (RandomSource.value() xor 0x6a52).toShort()
            val offset = (RandomSource.value() xor 0x6d16).toShort()
            // Subtracts base plus index and then offset from each character offset.
            val descriptionKey = decodeString("", 13) { code, index -> code - (base + index) - offset }
            hashMapOf<String, Any?>(statusPair, urlPair, descriptionKey to description)
        }
        6 -> {
            val error = args[0] as AuthResult.AccessTokenError
            // Requires a second argument; a missing or non-String one throws.
            val url = args[1] as String
            val urlMask = (RandomState.value() xor 0xffffad9f.toInt()).toShort()
            // Subtracts urlMask xor index from each offset.
            val urlKey = decodeString("", 3) { code, index -> code - (urlMask.toInt() xor index) }
            val urlPair = urlKey to url

            // The token error message, not a description, is serialized here.
            val errorMessage = JsonHelper.toJsonWithDateFormat(error.errorMsg)
            val base = (ValueCache.value() xor 0x3434).toShort()
            val messageKey = decodeString("", 13) { code, index -> base + index + code }
            hashMapOf<String, Any?>(urlPair, messageKey to errorMessage)
        }
        7 -> {
            val logger = args[0] as IEventLogger
            val hashMap = args[1] as Map<String, Any>
            val eventName = KeyTable.unmask("", (ValueCache.value() xor 0x3582).toShort())
            // Logged with the Post type; the branch returns null because the caller discards the
            // result.
            logger.logEvent(EventLogType.Post, eventName, hashMap)
            null
        }
        8 -> {
            val logger = args[0] as IEventLogger
            // The map may be null and is passed through without a check.
            val hashMap = args[1] as Map<String, Any>?
            val base = (RandomSource.value() xor 0x491c).toShort()
            val eventName = decodeString("", 5) { code, index ->
                val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
                code - (key.toInt() xor (base + index))
            }
            // Logged with the Networking type under a name decoded just above.
            logger.logEvent(EventLogType.Networking, eventName, hashMap)
            null
        }
        else -> null
    }
}
