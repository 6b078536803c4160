/*
 * Defines a single info-type pen event with a null third argument, whose label comes from the
 * private function below.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

data object PenInfoValue : PenEventInfo(
    decodePenType(), PenEventType.Info, null,
)

// Rebuilds the event label from its stored form, one code point at a time.
private fun decodePenType(): String {
    val offset = (StringKey.value() xor 0x6ffb).toShort()
    val shift = (StringKey.value() xor 0x375b).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.of(codePoint)
        // Each code point's index in its codec moves by its position plus the offset minus the
        // shift, then maps back through that codec.
        codePoints[count] = codec.fromIndex(offset + count + codec.toIndex(codePoint) - shift)
        count++
    }
    return String(codePoints, 0, count)
}
