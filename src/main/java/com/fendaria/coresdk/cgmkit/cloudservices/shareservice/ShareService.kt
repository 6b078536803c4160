package com.fendaria.coresdk.cgmkit.cloudservices.shareservice

import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.RandomSource2
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.util.Date
import java.util.Locale

fun String.dateFromDisplayTimeG6(): Date {
    // Patterns are kept encoded and decoded at runtime
    val patternSeed = RandomSource2.nextInt()
    val datePattern = CryptoUtils.decode(
        "",
        (patternSeed xor 0x6c84).inv().toShort(),
        (RandomSource2.nextInt() xor 0xffff83d3.toInt()).toShort()
    )

    val offsetKey = (IntSourceC.nextInt() xor 0x2169).toShort()
    val offsetCodes = IntArray(3)
    val offsetCursor = CharCursor("")
    var offsetLength = 0
    while (offsetCursor.hasNext()) {
        val unit = offsetCursor.next()
        val charset = CharacterSet.of(unit)
        offsetCodes[offsetLength] =
            charset.fromCode(offsetKey + offsetKey + offsetKey + offsetLength + charset.toCode(unit))
        offsetLength++
    }
    val offsetPattern = String(offsetCodes, 0, offsetLength)

    val formatter = DateTimeFormatterBuilder()
        .appendPattern(datePattern)
        .appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true)
        .appendPattern(offsetPattern)
        .toFormatter(Locale.US);

    try {
        return Date.from(OffsetDateTime.parse(this, formatter).toInstant())
    } catch (ex: Exception) {
        // The error message prefix is kept encoded as well
        val messageSeed = MersenneTwister.nextInt()
        val messageKey = (messageSeed xor 0x7cba).toShort()
        val messageStep = (MersenneTwister.nextInt() xor 0x19b9).toShort()
        val messageCodes = IntArray(27)
        val messageCursor = CharCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val unit = messageCursor.next()
            val charset = CharacterSet.of(unit)
            messageCodes[messageLength] =
                charset.fromCode(charset.toCode(unit) - ((messageLength * messageStep) xor messageKey.toInt()))
            messageLength++
        }
        throw DateTimeParseException(String(messageCodes, 0, messageLength) + this, this, 0, ex)
    }
}
