/*
 * Each extension here logs one Bluetooth event by calling the three-argument logEvent with
 * EventLogType.Bluetooth. The sub type, and any map key, is built at call time. A seed value is
 * xored with a constant and narrowed to a short, then either passed to a decoder object or used as
 * the base of a per-character loop over a CharCursor. Only the bond and location services events
 * attach a detail map.
 */
package com.fendaria.coresdk.g6txkit.eventloggerhelper

import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.EventLogType
import com.fendaria.coresdk.cgmkit.eventlogger.EventLogger
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.DispatchSeed
import com.fendaria.sdkutils.reflect.KeyDecoder
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.MaskDecoder
import com.fendaria.sdkutils.reflect.MaskSeed
import com.fendaria.sdkutils.reflect.OffsetSeed
import com.fendaria.sdkutils.reflect.PairDecoder
import com.fendaria.sdkutils.reflect.SaltDecoder
import com.fendaria.sdkutils.reflect.SaltSeed
import com.fendaria.sdkutils.reflect.ShiftSeed
import com.fendaria.sdkutils.reflect.TableDecoder

fun EventLogger.logBluetoothAllowedEvent() = logEvent(
    EventLogType.Bluetooth,
    TableDecoder.decode("", (KeySeed.value() xor 0xffffc9aa.toInt()).toShort()),
    null
)

fun EventLogger.logBluetoothUnauthorizedEvent() = logEvent(
    EventLogType.Bluetooth,
    SaltDecoder.decode("", (SaltSeed.value() xor 0x3291).toShort()),
    null
)

fun EventLogger.logBluetoothDeniedEvent() {
    // Decodes the sub type character by character
    val base = (MaskSeed.value() xor 0x7d6).toShort().toInt()
    // Both values pass through toShort().toInt(), so each is a sign-extended 16-bit number between
    // -32768 and 32767.
    val step = (MaskSeed.value() xor 0x48b1).toShort().toInt()
    // Room for 15 code points; a cursor yielding more would throw ArrayIndexOutOfBoundsException
    // at the store below.
    val codePoints = IntArray(15)
    val cursor = CharCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = CharCodec.forChar(c)
        // The offset is (index * step) xor base; with step 3 and base 5 at index 2, it is 6 xor 5
        // = 3.
        codePoints[length] = codec.encode(((length * step) xor base) + codec.decode(c))
        length++
    }
    // Only the filled entries form the string, so an empty cursor gives an empty sub type.
    logEvent(EventLogType.Bluetooth, String(codePoints, 0, length), null)
}

fun EventLogger.logBluetoothOnEvent() {
    // Decodes the sub type character by character
    val base = (ShiftSeed.value() xor 0x7bdd).toShort().toInt()
    val codePoints = IntArray(11)
    val cursor = CharCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = CharCodec.forChar(c)
        // Subtracts base plus index; with base 10 and a decoded value of 100 at index 2, it stores
        // 88.
        codePoints[length] = codec.encode(codec.decode(c) - (base + length))
        length++
    }
    logEvent(EventLogType.Bluetooth, String(codePoints, 0, length), null)
}

fun EventLogger.logBluetoothOffEvent() {
    // Decodes the sub type character by character
    val base = (OffsetSeed.value() xor 0x4451).toShort().toInt()
    val codePoints = IntArray(12)
    val cursor = CharCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = CharCodec.forChar(c)
        // Adds three times the base plus the index, so base 4 at index 1 adds 13.
        codePoints[length] = codec.encode(base + base + base + length + codec.decode(c))
        length++
    }
    logEvent(EventLogType.Bluetooth, String(codePoints, 0, length), null)
}

fun EventLogger.logBluetoothBondEvent(state: String) {
    // The single entry pairs a decoded key with the caller's state string unchanged.
    val moreInfo = hashMapOf(KeyDecoder.decode("", (MaskSeed.value() xor 0x7a21).toShort()) to state)
    // The seed is read twice, and each read is xored with its own constant to give the two shorts
    // PairDecoder takes.
    val first = MaskSeed.value()
    val second = MaskSeed.value()
    logEvent(
        EventLogType.Bluetooth,
        PairDecoder.decode("", (first xor 0x1858).toShort(), (second xor 0x34d2).toShort()),
        moreInfo
    )
}

/**
 * Logs if location services enabled
 *
 * @param isOn true if location services enabled else false
 */
fun EventLogger.logBluetoothLocationServicesEvent(isOn: Boolean) {
    // Decodes the map key character by character
    val keyBase = (KeySeed.value() xor 0x207d).inv().toShort().toInt()
    // The key base is the complement of the seed xor constant, narrowed to a short; the key holds
    // at most five characters.
    val keyCodePoints = IntArray(5)
    val keyCursor = CharCursor("")
    var keyLength = 0
    while (keyCursor.hasNext()) {
        val c = keyCursor.next()
        val codec = CharCodec.forChar(c)
        // The offset is twice the key base plus the index.
        codePoints(keyCodePoints, keyLength, codec.encode(keyBase + keyBase + keyLength + codec.decode(c)))
        keyLength++
    }
    val moreInfo = hashMapOf(String(keyCodePoints, 0, keyLength) to isOn)
    logEvent(
        EventLogType.Bluetooth,
        MaskDecoder.decode("", (DispatchSeed.value() xor 0x4353).toShort()),
        moreInfo
    )
}

/**
 * An index outside target throws ArrayIndexOutOfBoundsException.
 */
private fun codePoints(target: IntArray, index: Int, value: Int) {
    target[index] = value
}
