/*
 * Date helpers for shifting by a duration and for formatting, each routed through the file-level
 * dispatchCase with a fixed request code, with the receiver and arguments packed into varargs. The
 * remainder of that code by a runtime-derived divisor selects the branch, which reads its inputs
 * back from os by position. The caller then casts the Any? result back to Date or String.
 */
package com.fendaria.coresdk.cgmkit.persistence.uiutils

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The cast needs the request code to select case 1, because any other branch yields a String or
 * null and the cast throws.
 */
fun Date.add(time: Long, timeUnit: TimeUnit) = dispatchCase(275710, this, time, timeUnit) as Date

val Date.formattedDate: String
    get() = dispatchCase(48372, this) as String

val Date.formattedMediumDate: String
    get() = dispatchCase(266038, this) as String

val Date.formattedTimeOfDay: String
    get() = dispatchCase(478867, this) as String

val Date.transmitterAB: String
    get() = dispatchCase(38701, this) as String

fun Date.subtract(time: Long, timeUnit: TimeUnit) = dispatchCase(343433, this, time, timeUnit) as Date

// The case number is the request code reduced by a runtime key.
fun dispatchCase(i: Int, vararg os: Any?): Any? = when (i % (ValueCache.value() xor 0xdaf37513.toInt())) {
    1 -> {
        val date = os[0] as Date
        val time = os[1] as Long
        val timeUnit = os[2] as TimeUnit
        // TimeUnit.toMillis converts first, so add(2, TimeUnit.HOURS) moves the date forward by
        // 7,200,000 ms, and toMillis saturates at the Long limits instead of overflowing.
        Date(date.time + timeUnit.toMillis(time))
    }

    2 -> {
        val date = os[0] as Date
        // Style 3 is DateFormat.SHORT, formatted in the default locale.
        DateFormat.getDateInstance(3).format(date)
    }

    3 -> {
        val date = os[0] as Date
        // Style 2 is DateFormat.MEDIUM, in the default locale.
        DateFormat.getDateInstance(2).format(date)
    }

    4 -> {
        val date = os[0] as Date
        // This uses the short time-only style, so no date part appears.
        DateFormat.getTimeInstance(3).format(date)
    }

    5 -> {
        val date = os[0] as Date
        // Decodes the scrambled date pattern with the shared key table.
        val key = (EntropySource.value() xor 0x6dbb).inv().toShort()
        val codes = IntArray(10)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.of(codePoint)
            val decoded = charset.decode(codePoint)
            val mask = KeyTable.keys[index % KeyTable.keys.size]
            // Each code point loses the position's key-table entry xored with the key plus the
            // index and is then re-encoded, and at most ten fit in codes.
            codes[index] = charset.encode(decoded - (mask.toInt() xor (key + index)))
            index++
        }
        // Locale.ENGLISH keeps any text fields the pattern produces in English whatever the
        // default locale is.
        SimpleDateFormat(String(codes, 0, index), Locale.ENGLISH).format(date)
    }

    6 -> {
        val date = os[0] as Date
        val time = os[1] as Long
        val timeUnit = os[2] as TimeUnit
        // This mirrors case 1, moving the date back by the converted duration.
        Date(date.time - timeUnit.toMillis(time))
    }

    else -> null
}
