/*
 * Extension functions turn transmitter data objects into JSON text. All of them except the
 * G6BleDevice one fill a fresh JSONObject with one put per field and return its toString(). Each
 * key is computed at call time: 16-bit values from the imported reflect helpers feed either a loop
 * that builds the key one int at a time or a single helper call. Most numeric fields are narrowed
 * with toInt() before storing. G6BleDevice skips this and is written out by Gson.
 */
package com.fendaria.coresdk.g6txkit.persistence

import android.util.Base64

import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.transmitter.G6BatteryStatus
import com.fendaria.coresdk.transmitter.G6BleDevice
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.G6Reading
import com.fendaria.coresdk.transmitter.command.G6Diagnostic
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u871u1acd
import com.fendaria.sdkutils.reflect.u872u1ada

import org.json.JSONException
import org.json.JSONObject

////////////////////////////////////////
// Public Serialization Methods
////////////////////////////////////////

// The JSON keys are kept encoded and are decoded code point by code point on each call.

@Throws(JSONException::class)
fun G6CalibrationBounds.serialize(): String = JSONObject().apply {
    // The mask is an int returned by `_u1ac1u866.ࡡ()`, XORed with a constant, cut to Short and
    // widened back, so it sign-extends into -32768..32767. For example, 0x8000 would become
    // -32768.
    put(run {
        val mask = (_u1ac1u866.`ࡡ`() xor 0x20e7).toShort().toInt()
        val codes = IntArray(15)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            val table = ___15.`ࡡ`
            // The modulo wraps the table index, so with a table of size 4, index 5 reads entry 1.
            // An empty table would throw ArithmeticException here.
            val tableValue = table[index % table.size].toInt()
            // The value subtracted depends on both the mask and the position. With mask 3, index 2
            // and table entry 1, (3+2) xor 1 = 4 is subtracted.
            codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(codePoint) - ((mask + index) xor tableValue))
            index++
        }
        // Only the first index entries become the key. Because codes holds 15 slots, a sixteenth
        // pass would throw ArrayIndexOutOfBoundsException, so each array size caps its key's
        // length.
        String(codes, 0, index)
    }, autoCalibration)
    // This key comes from one helper call that takes two 16-bit arguments, each derived from the
    // same source with a different constant.
    put(_u1acd.`_᫋_6`("", (_u1ad6.`ࡡ`() xor 0x7646).toShort(),
            (_u1ad6.`ࡡ`() xor 0x3f60).toShort()), calBoundError0.toInt())
    put(run {
        val mask = (_u1ad6.`ࡡ`() xor 0x2787).toShort().toInt()
        val codes = IntArray(14)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            // Here the offset is added rather than subtracted. With mask 4 and index 1, 4 xor 1 =
            // 5 is added.
            codes[index] = glyph.`_ᫀ_6`((index xor mask) + glyph.`ࡨ`(codePoint))
            index++
        }
        String(codes, 0, index)
    }, calBoundError1.toInt())
    put(run {
        val base = (_u1acfu1ada.`ࡡ`() xor 0x13d8).toShort().toInt()
        val step = (_u1acfu1ada.`ࡡ`() xor 0x532e).toShort().toInt()
        val codes = IntArray(11)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            // The offset grows with position. With step 2, base 1 and index 3, (3*2) xor 1 = 7 is
            // added.
            codes[index] = glyph.`_ᫀ_6`(((index * step) xor base) + glyph.`ࡨ`(codePoint))
            index++
        }
        String(codes, 0, index)
    }, calBoundMax.toInt())
    put(u871u1acd.`_᫙`("", (_u866_6.`ࡡ`() xor 0x3c92).toShort(),
            (_u866_6.`ࡡ`() xor 0x6a63).toShort()), calBoundMin.toInt())
    // This helper variant takes a single 16-bit argument instead of two.
    put(_u1acd_3.___62("", (u872u1ada.`ࡡ`() xor 0x40d3).toShort()), lastBGvalue.toInt())
    put(run {
        val mask = (_u1acfu1ada.`ࡡ`() xor 0x748a).toShort().toInt()
        val codes = IntArray(19)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            val table = ___15.`ࡡ`
            val tableValue = table[index % table.size].toInt()
            // The mask is doubled before the position is added, then XORed with the wrapped table
            // entry. With mask 1, index 0 and entry 3, (1+1+0) xor 3 = 1 is added.
            codes[index] = glyph.`_ᫀ_6`((tableValue xor (mask + mask + index)) + glyph.`ࡨ`(codePoint))
            index++
        }
        String(codes, 0, index)
    }, lastCalibrationTime.toInt())
    put(_u1ac1u1acd.`_᫃`("", (_u1acfu1ada.`ࡡ`() xor 0x240b).toShort(),
            (_u1acfu1ada.`ࡡ`() xor 0x663c).toShort()), weight.toInt())
}.toString()

/**
 * No per-field keys are computed here. The whole object goes to the Gson instance held in
 * JsonHelper.gsonWithNoAdapters, so that instance's configuration decides the JSON layout.
 */
@Throws(JSONException::class)
fun G6BleDevice.serialize(): String = JsonHelper.gsonWithNoAdapters.toJson(this)

@Throws(JSONException::class)
fun G6Diagnostic.serialize(): String = JSONObject().apply {
    // endTime is stored without toInt(), so JSONObject keeps it in whatever numeric type the
    // property has.
    put(run {
        val mask = (_u1ad8u1ada.`ࡡ`() xor 0x2a1a).toShort().toInt()
        val codes = IntArray(7)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            codes[index] = glyph.`_ᫀ_6`((mask xor index) + glyph.`ࡨ`(codePoint))
            index++
        }
        String(codes, 0, index)
    }, endTime)
    put(run {
        // Same position-scaled offset as in the calibration keys, but added after the code point
        // value.
        val base = (_u866_6.`ࡡ`() xor 0x1e0a).toShort().toInt()
        val step = (_u866_6.`ࡡ`() xor 0x7410).toShort().toInt()
        val codes = IntArray(9)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(codePoint) + ((index * step) xor base))
            index++
        }
        String(codes, 0, index)
    }, startTime)
    // The stored value is the id of the first G6DiagnosticType whose type equals dataType. If no
    // constant matches, `!!` throws NullPointerException and no JSON is returned.
    put(run {
        val mask = (_u1ad6.`ࡡ`() xor 0x9c1).toShort().toInt()
        val codes = IntArray(8)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            codes[index] = glyph.`_ᫀ_6`(mask + mask + index + glyph.`ࡨ`(codePoint))
            index++
        }
        String(codes, 0, index)
    }, G6DiagnosticType.values().firstOrNull { it.type == dataType }!!.id)
    // rawData is Base64-encoded with NO_WRAP, so bytes 01 02 03 become "AQID" with no line breaks.
    // A null rawData makes the value null, and org.json's put removes the key instead of storing
    // null.
    put(run {
        val mask = (_u1ad8u1ada.`ࡡ`() xor 0x2877).toShort().toInt()
        val codes = IntArray(7)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            val table = ___15.`ࡡ`
            val tableValue = table[index % table.size].toInt()
            codes[index] = glyph.`_ᫀ_6`((tableValue xor (mask + mask + index)) + glyph.`ࡨ`(codePoint))
            index++
        }
        String(codes, 0, index)
    }, rawData?.let { Base64.encodeToString(it, Base64.NO_WRAP) })
}.toString()

@Throws(JSONException::class)
fun G6Reading.serialize(): String = JSONObject().apply {
    // Unlike the loops above, this call passes arguments to `___15.ࡡ` and uses its result directly
    // as the key.
    put(___15.`ࡡ`("", (_u866_6.`ࡡ`() xor 0x2e2d).toShort()), txTime.toInt())
    put(u860u1acd.`_ᪿ_6`("", (u872u1ada.`ࡡ`() xor 0x1819).toShort(),
            (u872u1ada.`ࡡ`() xor 0x4c79).toShort()), sequenceNumber.toInt())
    put(run {
        val mask = (_u1ad6.`ࡡ`() xor 0x2660).toShort().toInt()
        val codes = IntArray(3)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            // The offset (index xor mask) is subtracted. With mask 2 and index 1, 3 is taken away.
            codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(codePoint) - (index xor mask))
            index++
        }
        String(codes, 0, index)
    }, egv.toInt())
    // The field stored is algorithmState's value, not algorithmState itself.
    put(u860u1acd.`_᫚`("", (u872u1ada.`ࡡ`() xor 0x4f85).toShort()), algorithmState.value.toInt())
    put(run {
        // Two derived values act as one net offset plus the position. With added 10, subtracted 4
        // and index 1, 7 is added. rate is stored without narrowing.
        val added = (_u1ac1u866.`ࡡ`() xor 0x206b).toShort().toInt()
        val subtracted = (_u1ac1u866.`ࡡ`() xor 0x599a).toShort().toInt()
        val codes = IntArray(4)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            codes[index] = glyph.`_ᫀ_6`(added + index + glyph.`ࡨ`(codePoint) - subtracted)
            index++
        }
        String(codes, 0, index)
    }, rate)
    put(run {
        // inv() flips every bit before narrowing. For example, 0xF becomes 0xFFFFFFF0, which
        // toShort turns into -16.
        val mask = (_u1add_.`ࡡ`() xor 0xa60).inv().toShort().toInt()
        val codes = IntArray(13)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            // Three times the mask plus the position is subtracted. With mask 1 and index 2, 5 is
            // subtracted.
            codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(codePoint) - (mask + mask + mask + index))
            index++
        }
        String(codes, 0, index)
    }, predictiveEgv.toInt())
    put(run {
        // Inverted like the previous mask, but doubled rather than tripled in the subtraction
        // below.
        val mask = (_u1add_.`ࡡ`() xor 0x6f94).inv().toShort().toInt()
        val codes = IntArray(16)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(codePoint) - (mask + mask + index))
            index++
        }
        String(codes, 0, index)
    }, sessionStartTime.toInt())
    put(run {
        // The two derived values only appear as a sum, so it is their total plus the position that
        // is added.
        val first = (_u866_6.`ࡡ`() xor 0x3623).toShort().toInt()
        val second = (_u866_6.`ࡡ`() xor 0x586).toShort().toInt()
        val codes = IntArray(5)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            codes[index] = glyph.`_ᫀ_6`(first + index + glyph.`ࡨ`(codePoint) + second)
            index++
        }
        String(codes, 0, index)
    }, flags.toInt())
}.toString()

@Throws(JSONException::class)
fun G6BatteryStatus.serialize(): String = JSONObject().apply {
    put(run {
        // Battery keys use the same build-and-join pattern. Here mask plus position is subtracted,
        // so mask 2 at index 3 takes away 5.
        val mask = (_u1acfu1ada.`ࡡ`() xor 0x2e5c).toShort().toInt()
        val codes = IntArray(14)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(codePoint) - (mask + index))
            index++
        }
        String(codes, 0, index)
    }, dynamicVoltage.toInt())
    put(run {
        // Both base and step are bit-inverted before narrowing, and the position-scaled XOR is
        // subtracted rather than added.
        val base = (_u1add_.`ࡡ`() xor 0x3cf3).inv().toShort().toInt()
        val step = (_u1add_.`ࡡ`() xor 0x213b).inv().toShort().toInt()
        val codes = IntArray(13)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(codePoint) - ((index * step) xor base))
            index++
        }
        String(codes, 0, index)
    }, staticVoltage.toInt())
    put(run {
        val mask = (_u866_6.`ࡡ`() xor 0x5bc3).toShort().toInt()
        val codes = IntArray(11)
        val cursor = u868u861("")
        var index = 0
        while (cursor.`ࡳ`()) {
            val codePoint = cursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(codePoint)
            // temperature, stored below, is the only battery field put without toInt().
            codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(codePoint) - (mask xor index))
            index++
        }
        String(codes, 0, index)
    }, temperature)
    // transmitterRuntimeDays is keyed through the same single-argument helper used for
    // algorithmState in G6Reading.
    put(u860u1acd.`_᫚`("", (_u866_6.`ࡡ`() xor 0x3edb).toShort()), transmitterRuntimeDays.toInt())
}.toString()
