/*
 * Two extension functions on IEventLogger record whether the user consented or declined by passing
 * a selector and the logger to dispatchConsentEvent. The dispatcher reduces the selector modulo a
 * SeedTable-derived value and logs an EventLogType.Consent event with a one-entry map. Two
 * top-level JvmField strings are built once, when this file's class is initialized. One is built
 * through KeyTable.decode, and the other through the same code-point shifting loop the dispatcher
 * uses.
 */
@file:JvmName("ConsentEventLoggerKt")

package com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper

import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.NameDecoder
import com.fendaria.sdkutils.reflect.NoiseSource
import com.fendaria.sdkutils.reflect.OffsetSource
import com.fendaria.sdkutils.reflect.PhraseDecoder
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueDecoder

@JvmField
val googleConsentAction: String =
    KeyTable.decode("", ((EntropySource.seed() xor 0x6c2c07f9) xor NoiseSource.seed()).toShort())

@JvmField
val googleConsentSource: String = run {
    val first = EntropySource.seed() xor 0x6c2c3034
    val mask = (first xor EntropySource.seed()).toShort()
    val codes = IntArray(5)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val charset = CharacterSet.forCodePoint(codePoint)
        // Each index drops by twice the mask plus its position, and at most five code points fit
        // in codes.
        codes[length] = charset.fromIndex(charset.getIndex(codePoint) - (mask + mask + length))
        length++
    }
    String(codes, 0, length)
}

fun IEventLogger.logConsentEventConsented() {
    // The literal 2 reaches branch 2 whenever the modulus exceeds 2 in magnitude, unlike the large
    // selectors used elsewhere.
    dispatchConsentEvent(2, this)
}

fun IEventLogger.logConsentEventDeclined() {
    dispatchConsentEvent(237016, this)
}

// The selector is reduced modulo a runtime key to pick the event; event strings are decoded on each call.
fun dispatchConsentEvent(key: Int, vararg args: Any?): Any? {
    // Remainders other than 2 and 3 log nothing, and every path that completes returns null.
    when (key % (SeedTable.seed() xor 0xdaf37513.toInt())) {
        2 -> {
            val logger = args[0] as IEventLogger
            val labelMask = (OffsetSource.seed() xor 0x8c3).inv().toShort()
            val labelCodes = IntArray(5)
            val labelCursor = StringCursor("")
            var labelLength = 0
            while (labelCursor.hasNext()) {
                val codePoint = labelCursor.nextCodePoint()
                val charset = CharacterSet.forCodePoint(codePoint)
                val index = charset.getIndex(codePoint)
                val tableKey = KeyTable.KEYS[labelLength % KeyTable.KEYS.size]
                // At position p, the index is reduced by the cycled table key xored with labelMask
                // + p.
                labelCodes[labelLength] = charset.fromIndex(index - (tableKey.toInt() xor (labelMask + labelLength)))
                labelLength++
            }
            val label = String(labelCodes, 0, labelLength)
            val firstKey = (MaskSource.seed() xor 0x1f9a).toShort()
            val secondKey = (MaskSource.seed() xor 0x2545).toShort()
            // The map value is decoded separately using two keys from MaskSource, so the label and
            // the value come from different decoders.
            val map = hashMapOf(label to NameDecoder.decode("", firstKey, secondKey))
            logger.logEvent(
                EventLogType.Consent,
                ValueDecoder.decode("", (SeedTable.seed() xor 0x7bc9).toShort()),
                map
            )
        }

        3 -> {
            val logger = args[0] as IEventLogger
            val labelBase = (SaltSource.seed() xor 0x7d50).inv().toShort()
            val labelStep = (SaltSource.seed() xor 0x69cd).inv().toShort()
            val labelCodes = IntArray(5)
            val labelCursor = StringCursor("")
            var labelLength = 0
            while (labelCursor.hasNext()) {
                val codePoint = labelCursor.nextCodePoint()
                val charset = CharacterSet.forCodePoint(codePoint)
                val index = charset.getIndex(codePoint)
                val tableKey = KeyTable.KEYS[labelLength % KeyTable.KEYS.size]
                // The offset grows linearly, as twice labelBase plus the position times labelStep.
                // It is xored with the cycled key before being added to the index.
                val offset = (labelBase + labelBase) + labelLength * labelStep
                labelCodes[labelLength] = charset.fromIndex(index + (tableKey.toInt() xor offset))
                labelLength++
            }
            val label = String(labelCodes, 0, labelLength)
            val valueMask = (SaltSource.seed() xor 0xfaff).toShort()
            val valueCodes = IntArray(8)
            val valueCursor = StringCursor("")
            var valueLength = 0
            while (valueCursor.hasNext()) {
                val codePoint = valueCursor.nextCodePoint()
                val charset = CharacterSet.forCodePoint(codePoint)
                // The value shift adds twice valueMask plus the position, and up to eight code
                // points fit in valueCodes.
                valueCodes[valueLength] = charset.fromIndex(charset.getIndex(codePoint) + (valueMask + valueMask + valueLength))
                valueLength++
            }
            val map = hashMapOf(label to String(valueCodes, 0, valueLength))
            logger.logEvent(
                EventLogType.Consent,
                PhraseDecoder.decode("", (RandomSource.seed() xor 0x121).toShort()),
                map
            )
        }

        else -> return null
    }
    return null
}
