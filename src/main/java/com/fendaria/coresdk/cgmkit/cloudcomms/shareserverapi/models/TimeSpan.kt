/*
 * Holds a length of time as a kotlin Duration, built from hour, minute and second parts, a total
 * second count, or a clock-style string. Each constructor sets the single duration field once, and
 * the properties and equality below all read from it. The timeSpanString getter formats the
 * duration back into zero-padded hour, minute and second fields joined by a decoded separator.
 * toString wraps the whole-second count in decoded text. Strings that fail to parse give a zero
 * span instead of throwing.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DualKeyDecoder
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskSeed
import com.fendaria.sdkutils.reflect.OffsetSeed
import com.fendaria.sdkutils.reflect.PairedKeyDecoder
import com.fendaria.sdkutils.reflect.SaltSeed
import com.fendaria.sdkutils.reflect.ShiftSeed
import com.fendaria.sdkutils.reflect.SingleKeyDecoder
import com.fendaria.sdkutils.reflect.StringCursor
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * TimeSpan is in the format "hh:mm:ss". e.g. 03:59:59
 */
class TimeSpan {
    /**
     * The only state; it is set once by each constructor and never changed afterwards.
     */
    val duration: Duration

    /**
     * Creates a new instance from individual hours, minutes, and seconds.
     */
    constructor(hours: Int, minutes: Int, seconds: Int) {
        // The parts are summed without range checks, so TimeSpan(0, 90, 0) equals one hour thirty
        // minutes.
        duration = hours.hours + minutes.minutes + seconds.seconds
    }

    /**
     * Creates a new instance from a total number of seconds.
     */
    constructor(seconds: Long) {
        duration = seconds.seconds
    }

    /**
     * Parse the time from a string in Time Format (hh:mm:ss).
     *
     * @param timeSpan A string in the format (hh:mm:ss)
     */
    constructor(timeSpan: String) {
        duration = try {
            // ISO_LOCAL_TIME reads the clock part, and EPOCH_DAY is defaulted to 0 so that a
            // time-only string still forms a LocalDateTime; hours must be 0 to 23.
            val time = LocalDateTime.parse(
                timeSpan, DateTimeFormatterBuilder()
                    .append(DateTimeFormatter.ISO_LOCAL_TIME)
                    .parseDefaulting(ChronoField.EPOCH_DAY, 0)
                    .toFormatter()
            )
            // Fractional seconds are dropped, so "03:59:59.5" gives 10800 + 3540 + 59 = 14399
            // seconds.
            time.hour.hours + time.minute.minutes + time.second.seconds
        } catch (e: Exception) {
            // error messages are decoded but not used
            DualKeyDecoder.decode(
                "", (MaskSeed.value() xor 0x6033).toShort(), (MaskSeed.value() xor 0x440e).toShort()
            )
            // The keys come from MaskSeed xored with fixed constants; the loop shifts each code
            // point within its character set by a cycled KeyTable entry xored with a key that
            // depends on its position.
            val baseKey = (MaskSeed.value() xor 0x2c96).toShort()
            val stepKey = (MaskSeed.value() xor 0x608e).toShort()
            val message = IntArray(8)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val value = charset.toIndex(codePoint)
                val table = KeyTable.keys
                val tableKey = table[index % table.size]
                val mask = tableKey.toInt() xor (baseKey + baseKey + index * stepKey)
                message[index] = charset.fromIndex(mask + value)
                index++
            }
            String(message, 0, index)
            // Any parse failure, such as "24:00:00", ends here as a zero duration.
            0.seconds
        }
    }

    val timeSpanString: String
        get() {
            // Whole hours are not reduced modulo 24, so 90000 seconds gives 25 hours, printed as
            // 25 before the 00 minute and 00 second fields.
            val hours: Long = duration.inWholeHours
            // toComponents splits the duration into hours, minutes 0 to 59, seconds 0 to 59 and
            // nanoseconds; only the minute part is kept.
            val minutes: Int = duration.toComponents { _, minutes, _, _ -> minutes }
            val seconds: Int = duration.toComponents { _, _, seconds, _ -> seconds }
            @Suppress("UNUSED_VARIABLE")
            val nanoseconds: Int = duration.toComponents { _, _, _, nanoseconds -> nanoseconds }
            val separator = SingleKeyDecoder.decode("", (SaltSeed.value() xor 0xbfcd).toShort())
            return padZero(hours) + separator + padZero(
                minutes
            ) + separator + padZero(seconds)
        }

    private fun padZero(field: Int): String {
        return padZero(field.toLong())
    }

    private fun padZero(field: Long): String {
        // Pads to at least two digits without truncating, so 7 becomes "07" and 100 stays "100".
        return field.toString().padStart(2, '0')
    }

    /**
     * This is the total in whole seconds, not the 0 to 59 component.
     */
    val seconds: Long
        get() = duration.inWholeSeconds

    val totalMinutes: Long
        get() = duration.inWholeMinutes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimeSpan
        return duration == other.duration
    }

    override fun hashCode(): Int {
        // Consistent with equals, since equal durations always give equal whole-second counts.
        return duration.inWholeSeconds.hashCode()
    }

    override fun toString(): String {
        val totalSeconds = duration.inWholeSeconds
        // decodes the text placed before the seconds value
        val prefixKey = (OffsetSeed.value() xor 0x1b21).toShort()
        // The buffer holds up to 19 code points; only the first index of them go into the prefix.
        val prefix = IntArray(19)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val value = charset.toIndex(codePoint)
            val table = KeyTable.keys
            val tableKey = table[index % table.size]
            val mask = tableKey.toInt() xor (prefixKey + prefixKey + index)
            prefix[index] = charset.fromIndex(mask + value)
            index++
        }
        // The result is the decoded prefix, then the whole-second total, then text from
        // PairedKeyDecoder.
        val builder = StringBuilder().append(String(prefix, 0, index)).append(totalSeconds)
        return builder.append(
            PairedKeyDecoder.decode(
                "", (ShiftSeed.value() xor 0x5c22).toShort(), (ShiftSeed.value() xor 0xc31).toShort()
            )
        ).toString()
    }
}
