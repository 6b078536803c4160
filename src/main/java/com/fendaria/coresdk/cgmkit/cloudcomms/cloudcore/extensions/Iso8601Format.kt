/*
 * Builds three shared SimpleDateFormat instances once, when the object is first used, from
 * patterns decoded at runtime, and offers null-tolerant parse and format helpers that take one of
 * those instances. Only utc is given an explicit time zone; the other two use the JVM default
 * zone.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions

import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.ShiftSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TextDecoder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Iso8601Format {

    // short format for cases where we care only about the date, no time
    val utcWithoutTime: SimpleDateFormat =
        SimpleDateFormat(decodeUtcWithoutTimePattern(), Locale.US)

    /**
     * If the decoded zone ID is unknown, TimeZone.getTimeZone falls back to GMT rather than
     * failing.
     */
    val utc: SimpleDateFormat =
        SimpleDateFormat(StringDecoder.decode("", (SeedSource.value() xor 0x21d5).toShort()), Locale.US)
            .apply { timeZone = TimeZone.getTimeZone(TextDecoder.decode("", (ShiftSource.value() xor 0xffff81fa.toInt()).toShort())) }

    val local: SimpleDateFormat =
        SimpleDateFormat(decodeLocalPattern(), Locale.US)

    // pattern strings are kept encoded and decoded character by character
    private fun decodeUtcWithoutTimePattern(): String {
        // Both values derive from one SaltSource value and are truncated to 16 bits, then
        // sign-extended back to Int.
        val base = (SaltSource.value() xor 0x38b0).toShort().toInt()
        val step = (SaltSource.value() xor 0x76ac).toShort().toInt()
        // The array size caps the decoded pattern at 10 characters.
        val codes = IntArray(10)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // Kotlin's infix xor binds looser than multiplication, so index 2, step 3 and base 5
            // give an offset of 6 xor 5, which is 3.
            codes[index] = codec.fromValue(codec.toValue(ch) + (index * step xor base))
            index++
        }
        return String(codes, 0, index)
    }

    private fun decodeLocalPattern(): String {
        val base = (MaskSource.value() xor 0x5767).toShort().toInt()
        val step = (MaskSource.value() xor 0x4c0c).toShort().toInt()
        val codes = IntArray(32)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val keys = KeyTable.keys
            // Keys cycle by index, so with four keys index 5 uses keys[1].
            val key = keys[index % keys.size].toInt()
            codes[index] = codec.fromValue(codec.toValue(ch) + (key xor (base + base + index * step)))
            index++
        }
        return String(codes, 0, index)
    }

    fun convertStringToDate(format: SimpleDateFormat, string: String?): Date? =
        try {
            string?.let { format.parse(it) }
        } catch (ex: Exception) {
            null
        }

    /**
     * The output uses the time zone of the format passed in.
     */
    fun convertDateToString(format: SimpleDateFormat, date: Date?): String? = date?.let { format.format(it) }
}
