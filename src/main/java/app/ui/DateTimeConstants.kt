/*
 * Holds shared date-time values: a string built once when the object initialises, the ISO offset
 * date-time formatter, and the device's default zone.
 */
package app.ui

import java.time.ZoneId
import java.time.format.DateTimeFormatter

object DateTimeConstants {
    /**
     * Built by walking the source code points and shifting each one by (index * step) xor base
     * before re-encoding.
     */
    val LITERAL_VALUE: String = run {
        val base = (FormatSalt.value() xor 0xffff97dc.toInt()).toShort()
        val step = (FormatSalt.value() xor 0x2be5).inv().toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val decoded = codec.toValue(codePoint)
            // Each code point is shifted by a position-dependent offset.
            codePoints[index] = codec.fromValue(((index * step) xor base.toInt()) + decoded)
            index++
        }
        String(codePoints, 0, index)
    }
    val ISO_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    /**
     * Captured once at first use, so a later change of the system default zone is not picked up.
     */
    val ZONE_ID: ZoneId = ZoneId.systemDefault()
}
