/*
 * Defines the pen event label for the Info type, building its text once at object initialization
 * by re-encoding each code point of a source string.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

/**
 * Pen event label for [PenEventType.Info].
 */
object PenInfoEventObject : PenEventLabel(
    run {
        val base = (MaskSource.value() xor 0x659a).toShort()
        val step = (MaskSource.value() xor 0x7bd5).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each position adds (index * step) xor base to the decoded code point, so the offset
            // changes with the index.
            chars[length] = codec.encode((length * step xor base.toInt()) + codec.decode(codePoint))
            length++
        }
        String(chars, 0, length)
    },
    PenEventType.Info
)
