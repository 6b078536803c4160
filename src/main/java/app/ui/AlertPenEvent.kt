/*
 * Defines the pen event label for the alert event type. Its name is built once, when the object is
 * set up, by a helper that rewrites an encoded string one code point at a time.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

public object AlertPenEvent :
    PenEventLabel(alertPenEventName(), PenEventType.Alert)

// Decodes the event name from its encoded form.
private fun alertPenEventName(): String {
    val key = (StringKey.value() xor 0x60ff).toShort()
    val shift = (StringKey.value() xor 0x2412).toShort()
    /**
     * The array is sized by char length, which is never less than the number of code points.
     */
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.of(codePoint)
        // Each code point is decoded, offset by key plus its position minus shift, then encoded
        // again.
        codePoints[index] = codec.encode(codec.decode(codePoint) + key + index - shift)
        index++
    }
    /**
     * Only the first index slots are used, because surrogate pairs yield fewer code points than
     * chars.
     */
    return String(codePoints, 0, index)
}
