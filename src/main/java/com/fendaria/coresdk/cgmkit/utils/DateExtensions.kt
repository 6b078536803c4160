/*
 * Converts between text and java.util.Date in two forms: a system form with a fixed time zone and
 * an optional fraction before a trailing Z, and a display form whose pattern comes from KeyTable
 * or PayloadLoader. Each call rebuilds its pattern and zone strings by stepping a StringCursor and
 * shifting each character's code through CharacterSet by keys derived from seed calls. Nothing is
 * cached, so every call repeats this work. The CalculatedTime overload hands its epoch
 * milliseconds to the Date formatter.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.ValueCache

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.dateFromSystemTime(): Date {
    val builder = DateTimeFormatterBuilder()

    // decode the formatter pattern at run time
    val patternKey = (RandomSource.seed() xor 0x7dfc).toShort()
    // Each character is shifted down by patternKey plus its index and up by patternShift, so one
    // input character decodes differently at each position; at most 21 characters fit.
    val patternShift = (RandomSource.seed() xor 0x487f).toShort()
    val patternChars = IntArray(21)
    val patternCursor = StringCursor("")
    var patternLength = 0
    while (patternCursor.hasNext()) {
        val next = patternCursor.next()
        val charSet = CharacterSet.forChar(next)
        patternChars[patternLength] =
            charSet.fromCode(charSet.codeOf(next) - (patternKey + patternLength) + patternShift)
        patternLength++
    }

    // The fraction is optional, has zero to seven digits after a decimal point and is read as
    // milliseconds; the text must end with a literal Z.
    val formatter = builder.appendPattern(String(patternChars, 0, patternLength))
        .optionalStart()
        .appendFraction(ChronoField.MILLI_OF_SECOND, 0, 7, true)
        .optionalEnd()
        .appendLiteral('Z')
        .toFormatter()

    // decode the time zone id at run time
    val zoneKey = (SeedTable.seed() xor 0x3be0).toShort()
    val zoneChars = IntArray(3)
    val zoneCursor = StringCursor("")
    var zoneLength = 0
    while (zoneCursor.hasNext()) {
        val next = zoneCursor.next()
        val charSet = CharacterSet.forChar(next)
        zoneChars[zoneLength] = charSet.fromCode(charSet.codeOf(next) + (zoneKey.toInt() xor zoneLength))
        zoneLength++
    }

    // Instant.from needs a zone or offset, which the parsed text does not supply, so the decoded
    // zone id is attached here.
    val zonedFormatter = formatter.withZone(ZoneId.of(String(zoneChars, 0, zoneLength)))
    try {
        return Date.from(Instant.from(zonedFormatter.parse(this)))
    } catch (e: DateTimeParseException) {
        // The new exception keeps the original error index and appends the input to the message;
        // other exception types pass through unchanged.
        throw DateTimeParseException(
            StringDecoder.decode(
                "",
                (SeedTable.seed() xor 0x6fb9).toShort(),
                (SeedTable.seed() xor 0x6b06).toShort()
            ) + this, this, e.errorIndex
        )
    }
}

fun String.dateFromDisplayTime(): Date {
    val simpleDateFormat = SimpleDateFormat(
        KeyTable.decodeName("", (EntropySource.seed() xor 0x6ef8).toShort()),
        Locale.US
    )
    // DateFormat.parse reads from the start of the string and may stop before its end, so trailing
    // text is not rejected.
    return simpleDateFormat.parse(this)
        ?: throw DateTimeParseException(
            CommandHelper.decodeString(
                "",
                (RandomSource.seed() xor 0x5520).toShort(),
                (RandomSource.seed() xor 0x64b6).toShort()
            ) + this, this, 0
        )
}

fun Date.formatSystemTime(): String {
    // decode the time zone id at run time
    val zoneKey = (SeedTable.seed() xor 0x4596).toShort()
    val zoneChars = IntArray(3)
    val zoneCursor = StringCursor("")
    var zoneLength = 0
    while (zoneCursor.hasNext()) {
        val next = zoneCursor.next()
        val charSet = CharacterSet.forChar(next)
        zoneChars[zoneLength] = charSet.fromCode(charSet.codeOf(next) - (zoneKey + zoneLength))
        zoneLength++
    }
    val timeZone = TimeZone.getTimeZone(String(zoneChars, 0, zoneLength))

    // decode the date pattern at run time
    val patternKey = (ValueCache.seed() xor 0x3cbe).toShort()
    val patternStep = (ValueCache.seed() xor 0x5f90).toShort()
    val patternChars = IntArray(28)
    val patternCursor = StringCursor("")
    var patternLength = 0
    while (patternCursor.hasNext()) {
        val next = patternCursor.next()
        val charSet = CharacterSet.forChar(next)
        // The offset for each character is its index times patternStep, XORed with patternKey; at
        // index 0 it is just patternKey.
        patternChars[patternLength] = charSet.fromCode(
            charSet.codeOf(next) - ((patternLength * patternStep.toInt()) xor patternKey.toInt())
        )
        patternLength++
    }

    val format: DateFormat = SimpleDateFormat(String(patternChars, 0, patternLength), Locale.US)
    // Setting the zone makes the output independent of the JVM default zone.
    format.timeZone = timeZone
    return format.format(this)
}

fun Date.formatDisplayTime(): String {
    // No zone is set, so the output follows the JVM default time zone.
    val format = SimpleDateFormat(
        PayloadLoader.decodeText("", (StateRegisters.seed() xor 0x4254).toShort()),
        Locale.US
    )
    return format.format(this)
}

fun CalculatedTime.formatSystemTime(): String {
    // epochTime is taken as milliseconds since the epoch, which is what Date expects.
    val epochMilliseconds = this.epochTime
    val date = Date(epochMilliseconds)

    return date.formatSystemTime()
}
