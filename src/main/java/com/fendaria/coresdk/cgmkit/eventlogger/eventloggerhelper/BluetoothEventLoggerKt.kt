/*
 * Extension functions on IEventLogger record Bluetooth state changes under EventLogType.Bluetooth.
 * Each one hands a fixed integer selector and its arguments to dispatchBluetoothEvent. The
 * dispatcher reduces the selector modulo a value derived from SeedTable.seed(), and the remainder
 * picks one of seven branches. Each branch builds its event name at call time by rebuilding code
 * points; the bond and location-services branches also build a one-entry map. It then calls
 * logEvent once. Argument order matters: args[0] must be the logger, and args[1] must be the state
 * string or Boolean in branches that read it.
 */
@file:JvmName("BluetoothEventLoggerKt")

package com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper

import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.NameDecoder
import com.fendaria.sdkutils.reflect.NoiseSource
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.SymbolDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.TokenDecoder

fun IEventLogger.logBluetoothOnEvent() {
    dispatchBluetoothEvent(464358, this)
}

fun IEventLogger.logBluetoothOffEvent() {
    dispatchBluetoothEvent(396639, this)
}

fun IEventLogger.logBluetoothBondEvent(state: String) {
    // The bond state string travels as args[1] and becomes the value of the single map entry built
    // in the matching branch.
    dispatchBluetoothEvent(159623, this, state)
}

fun IEventLogger.logBluetoothAllowedEvent() {
    dispatchBluetoothEvent(193481, this)
}

fun IEventLogger.logBluetoothDeniedEvent() {
    dispatchBluetoothEvent(478866, this)
}

fun IEventLogger.logBluetoothUnauthorizedEvent() {
    dispatchBluetoothEvent(222509, this)
}

fun IEventLogger.logBluetoothLocationServicesEvent(isOn: Boolean) {
    // isOn is boxed into the vararg array and later read back with an unchecked cast to Boolean.
    dispatchBluetoothEvent(251528, this, isOn)
}

// The selector is reduced modulo a runtime key to pick the event; event strings are decoded on each call.
fun dispatchBluetoothEvent(key: Int, vararg args: Any?): Any? {
    // A remainder outside 1..7 logs nothing, and a modulus of zero would throw ArithmeticException
    // before any branch runs. Every path that completes returns null.
    when (key % (SeedTable.seed() xor 0xdaf37513.toInt())) {
        1 ->
            (args[0] as IEventLogger).logEvent(
                EventLogType.Bluetooth,
                TextDecoder.decode("", (RandomSource.seed() xor 0x5056).toShort()), null
            )

        2 -> {
            val logger = args[0] as IEventLogger
            val state = args[1] as String
            // inv() and toShort() keep only the low 16 bits of the complemented value. Adding two
            // Shorts yields an Int, so labelMask + labelMask + labelLength cannot wrap at 16 bits.
            val labelMask = (SaltSource.seed() xor 0x2bb1).inv().toShort()
            val labelCodes = IntArray(5)
            val labelCursor = StringCursor("")
            var labelLength = 0
            while (labelCursor.hasNext()) {
                val codePoint = labelCursor.nextCodePoint()
                val charset = CharacterSet.forCodePoint(codePoint)
                // Each code point's index from CharacterSet is shifted down by twice the mask plus
                // its position. For mask m, position 0 subtracts 2m and position 3 subtracts 2m+3.
                // labelCodes has room for at most five code points.
                labelCodes[labelLength] = charset.fromIndex(charset.getIndex(codePoint) - (labelMask + labelMask + labelLength))
                labelLength++
            }
            val map = hashMapOf(String(labelCodes, 0, labelLength) to state)
            val actionBase = (MaskSource.seed() xor 0x5793).toShort()
            val actionOffset = (MaskSource.seed() xor 0x669).toShort()
            val actionCodes = IntArray(9)
            val actionCursor = StringCursor("")
            var actionLength = 0
            while (actionCursor.hasNext()) {
                val codePoint = actionCursor.nextCodePoint()
                val charset = CharacterSet.forCodePoint(codePoint)
                // Unlike the label, the action shift adds both keys and the position. With base b
                // and offset o, the code point at position 2 moves up by b+o+2.
                actionCodes[actionLength] = charset.fromIndex(actionBase + actionLength + charset.getIndex(codePoint) + actionOffset)
                actionLength++
            }
            // The map goes in as the third argument, so this event carries the bond state under
            // the rebuilt label.
            logger.logEvent(
                EventLogType.Bluetooth,
                String(actionCodes, 0, actionLength),
                map
            )
            return null
        }

        3 ->
            (args[0] as IEventLogger).logEvent(
                EventLogType.Bluetooth,
                NameDecoder.decode(
                    "",
                    (RandomSource.seed() xor 0x631f).toShort(),
                    (RandomSource.seed() xor 0x29a).toShort()
                ), null
            )

        4 -> {
            val logger = args[0] as IEventLogger
            val isOn = args[1] as Boolean
            val labelBase = (SaltSource.seed() xor 0xc45b).toShort()
            val labelStep = (SaltSource.seed() xor 0x9a27).toShort()
            val labelCodes = IntArray(5)
            val labelCursor = StringCursor("")
            var labelLength = 0
            while (labelCursor.hasNext()) {
                val codePoint = labelCursor.nextCodePoint()
                val charset = CharacterSet.forCodePoint(codePoint)
                // The shift is the position times labelStep, xored with labelBase. Position 0 adds
                // just labelBase, and position 2 adds (2*step) xor base.
                labelCodes[labelLength] = charset.fromIndex(((labelLength * labelStep) xor labelBase.toInt()) + charset.getIndex(codePoint))
                labelLength++
            }
            val map = hashMapOf(String(labelCodes, 0, labelLength) to isOn)
            val firstKey = (RandomSource.seed() xor 0x3719).toShort()
            val secondKey = (RandomSource.seed() xor 0x168c).toShort()
            logger.logEvent(
                EventLogType.Bluetooth,
                TokenDecoder.decode("", firstKey, secondKey),
                map
            )
            return null
        }

        5 -> {
            val logger = args[0] as IEventLogger
            val mask = (EntropySource.seed() xor 0x797f).toShort()
            val codes = IntArray(12)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val charset = CharacterSet.forCodePoint(codePoint)
                val index = charset.getIndex(codePoint)
                // Keys are taken cyclically, so with a table of k entries, position k reuses the
                // first key.
                val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size]
                // The table key is xored with twice the mask plus the position, and the result is
                // added to the index.
                codes[length] = charset.fromIndex((tableKey.toInt() xor (mask + mask + length)) + index)
                length++
            }
            logger.logEvent(
                EventLogType.Bluetooth,
                String(codes, 0, length), null
            )
        }

        6 ->
            (args[0] as IEventLogger).logEvent(
                EventLogType.Bluetooth,
                SymbolDecoder.decode("", (RandomSource.seed() xor 0x7b53).toShort()), null
            )

        7 -> {
            val logger = args[0] as IEventLogger
            val mask = (NoiseSource.seed() xor 0x98f).toShort()
            val codes = IntArray(21)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val charset = CharacterSet.forCodePoint(codePoint)
                // This shift is the mask plus the position, with no doubling. For mask m, position
                // 4 subtracts m+4. Up to 21 code points fit in codes.
                codes[length] = charset.fromIndex(charset.getIndex(codePoint) - (mask + length))
                length++
            }
            logger.logEvent(
                EventLogType.Bluetooth,
                String(codes, 0, length), null
            )
        }

        else -> return null
    }
    return null
}
