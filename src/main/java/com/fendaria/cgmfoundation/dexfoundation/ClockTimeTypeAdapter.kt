/*
 * Converts ClockTime values to and from JSON for Gson. Writing emits the value's timeString as a
 * single JSON string. Reading accepts either an ISO local time string or an object whose three
 * integer fields become hours, minutes and seconds; the object's field names are produced at
 * runtime from seed values combined with constants. Any other token, or a string that fails to
 * parse, yields ClockTime().
 */
package com.fendaria.cgmfoundation.dexfoundation

import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCipher
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.util.Objects

class ClockTimeTypeAdapter : TypeAdapter<ClockTime>() {

    override fun write(out: JsonWriter, value: ClockTime) {
        out.value(value.timeString)
    }

    override fun read(instream: JsonReader): ClockTime {
        return when (instream.peek()) {
            JsonToken.STRING -> {
                val s = instream.nextString()
                // Epoch day 0 supplies the missing date, so LocalDateTime.parse accepts a bare
                // time; for example, "13:05:09" gives hour 13, minute 5, second 9, and "13:05"
                // gives second 0.
                val formatter = DateTimeFormatterBuilder()
                    .append(DateTimeFormatter.ISO_LOCAL_TIME)
                    .parseDefaulting(ChronoField.EPOCH_DAY, 0)
                    .toFormatter()
                try {
                    val d = LocalDateTime.parse(s, formatter)
                    // Any fractional seconds that were parsed are dropped here, because only hour,
                    // minute and second are passed on.
                    ClockTime(d.hour.toUInt(), d.minute.toUInt(), d.second.toUInt())
                } catch (e: DateTimeParseException) {
                    // The message parts are decoded but not used afterwards
                    val messageKey = (EntropySource.seed() xor 0x37da).toShort()
                    decode("", 25) { value, index -> value - (messageKey.toInt() xor index) }
                    Objects.toString(formatter)
                    val detailKey = (StateRegisters.seed() xor 0xffffeee1.toInt()).toShort()
                    decode("", 26) { value, index -> value + detailKey + index }
                    ClockTime()
                }
            }
            JsonToken.BEGIN_OBJECT -> {
                // The whole object is consumed from the stream, so the reader ends after it
                // whatever fields it holds.
                val json = JsonHelper.gsonWithNoAdapters
                    .getAdapter(JsonElement::class.java)
                    .read(instream)
                    .asJsonObject
                val hoursKey = (SeedTable.seed() xor 0x7b61).toShort()
                val hoursOffset = (SeedTable.seed() xor 0x7dcb).toShort()
                // A missing field makes get return null, which falls back to UInt.MIN_VALUE (0); a
                // negative int wraps under toUInt, so -1 becomes 4294967295.
                val hours = json.get(decode("", 5) { value, index ->
                    value - (hoursKey + index) - hoursOffset
                })?.asInt?.toUInt() ?: UInt.MIN_VALUE
                val minutes = json.get(StringCipher.decode("", (KeyTable.seed() xor 0x6cdc).toShort()))
                    ?.asInt?.toUInt() ?: UInt.MIN_VALUE
                val secondsMask = (StateRegisters.seed() xor 0xffff8539.toInt()).toShort()
                val secondsStep = (StateRegisters.seed() xor 0xffffbccc.toInt()).toShort()
                val seconds = json.get(decode("", 7) { value, index ->
                    value - ((index * secondsStep) xor secondsMask.toInt())
                })?.asInt?.toUInt() ?: UInt.MIN_VALUE
                ClockTime(hours, minutes, seconds)
            }
            else -> {
                ClockTime()
            }
        }
    }

    // Decodes an obfuscated literal code point by code point into a buffer of the given size
    private inline fun decode(encoded: String, length: Int, transform: (value: Int, index: Int) -> Int): String {
        // Decoding more code points than length throws ArrayIndexOutOfBoundsException.
        val codePoints = IntArray(length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            // The transform acts on the code point's index within its CharacterSet, and the result
            // is mapped back through that same set.
            codePoints[index] = charset.fromIndex(transform(charset.toIndex(codePoint), index))
            index++
        }
        // Only the filled slots are used, so the result can be shorter than length.
        return String(codePoints, 0, index)
    }
}
