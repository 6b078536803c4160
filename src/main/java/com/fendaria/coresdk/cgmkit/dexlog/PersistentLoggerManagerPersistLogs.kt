/*
 * Runs the data source once and passes its list to a single repository.persistAll call, adjusted
 * first by a clock check. Within tolerance the list goes through as is; otherwise a new list is
 * built from the shifted entries plus the warning. The warning's message joins four decoded text
 * fragments with the drift and both clock readings, in a fixed order.
 */
package com.fendaria.coresdk.cgmkit.dexlog

import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.sdkutils.reflect.CodePointIterator
import com.fendaria.sdkutils.reflect.GlyphCodec
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskSeed
import com.fendaria.sdkutils.reflect.SaltSeed
import com.fendaria.sdkutils.reflect.ShiftSeed
import com.fendaria.sdkutils.reflect.StringDecoder
import kotlin.math.absoluteValue

/**
 * Persist all [DeveloperLogData] returned by [dataSource].
 * When the time provider's clock and the system clock differ by more than 30 seconds,
 * every entry's time is shifted by that difference and a warning entry holding the
 * difference and both clock values is appended.
 */
internal suspend fun PersistentLoggerManager.persistLogs(dataSource: suspend () -> List<DeveloperLogData>) = repository.persistAll(
    with(dataSource()) {
        // Positive when the time provider is ahead, for example 1_000_050_000 minus 1_000_000_000
        // gives 50_000.
        val deltaS = timeProvider.currentTime.epochTime - System.currentTimeMillis()
        // The absolute value makes drift in either direction count; a drift of exactly 30000 keeps
        // the list unchanged.
        if (deltaS.absoluteValue > 30000L) {
            val deltaR = StringDecoder.decode("", (KeySeed.value() xor 0x19c4).toShort())
            // The remaining texts are stored encoded and decoded code point by code point
            val detectedTimeR = run {
                val key = (MaskSeed.value() xor 0x337b).toShort()
                // The decoded text must fit in 18 code points, since the buffer is never grown.
                val codePoints = IntArray(18)
                val iterator = CodePointIterator("")
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    val keys = KeyTable.KEYS
                    // Each code is offset by a key table entry chosen cyclically by position,
                    // XORed with twice the key plus the position.
                    codePoints[length] = codec.fromCode((keys[length % keys.size].toInt() xor (key + key + length)) + code)
                    length++
                }
                String(codePoints, 0, length)
            }
            val currentTimeR = run {
                val offset = (SaltSeed.value() xor 0x551a).inv().toShort()
                val step = (SaltSeed.value() xor 0xffffc47f.toInt()).toShort()
                val codePoints = IntArray(20)
                val iterator = CodePointIterator("")
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    val keys = KeyTable.KEYS
                    // The mask grows linearly with the position, so each code point is shifted by
                    // a different amount.
                    val mask = length * step + offset
                    codePoints[length] = codec.fromCode(code - (keys[length % keys.size].toInt() xor mask))
                    length++
                }
                String(codePoints, 0, length)
            }
            val suffixR = run {
                val shift = (ShiftSeed.value() xor 0x47c4).toShort()
                val codePoints = IntArray(1)
                val iterator = CodePointIterator("")
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    // Offsets each code by three times the shift plus its position.
                    codePoints[length] = codec.fromCode(shift * 3 + length + code)
                    length++
                }
                String(codePoints, 0, length)
            }
            // The copy is presized to the input, and plus then returns a new list with the warning
            // last.
            this.mapTo(
                ArrayList(
                    this.size
                )
            ) {
                // Only the time changes; message and log level are kept.
                DeveloperLogData(it.message, it.time.plus(deltaS), it.logLevel)
            } + DeveloperLogData(
                message = StringBuilder().apply {
                    append(deltaR)
                    append(deltaS)
                    append(detectedTimeR)
                    // Both clocks are read again here, so these figures can differ slightly from
                    // those that produced the drift.
                    append(timeProvider.currentTime.epochTime)
                    append(currentTimeR)
                    append(System.currentTimeMillis())
                    append(suffixR)
                }.toString(),
                time = timeProvider.currentTime,
                logLevel = LogLevel.WARN
            )
        } else {
            // The original list is persisted unchanged.
            this
        }
    }
)
