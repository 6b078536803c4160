/*
 * Supplies an Alert pen event label whose text is rebuilt when the object initializes, by
 * reversing a per-position shift on each code point of a stored string.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

internal object AlertPenEvent5 : PenEventLabel(decodeAlertLabel(), PenEventType.Alert)

/**
 * Decodes the obfuscated pen event label.
 */
private fun decodeAlertLabel(): String {
    val base = (KeySeed.value() xor 0x57ef).toShort()
    val step = (KeySeed.value() xor 0xd5f).toShort()
    val encoded = ""
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val value = codec.decode(codePoint)
        // Subtracts base XOR (index * step), so each position gets its own offset, then re-encodes
        // the result as a code point.
        codePoints[index] = codec.encode(value - (base.toInt() xor (index * step)))
        index++
    }
    return String(codePoints, 0, index)
}
