/*
 * A singleton line painter whose style id is a fixed opaque RGB color. Its createPainter ignores
 * the coordinates, index, label and highlight flag. Every BrandPurpleStyle reference compares
 * equal, with a constant hash to match.
 */
package app.ui

import android.graphics.Color

object BrandPurpleStyle : LinePainter() {
    override fun toString(): String {
        // Decodes the name from its encoded code points.
        val base = (StringKey.value() xor 0x46c0).toShort()
        val offset = (StringKey.value() xor 0x5dd7).toShort()
        // Each decoded code point takes at least one char of the input, so an array as long as the
        // input always has room and index never passes its end.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each output code point is the codec value shifted by base plus its position, minus
            // offset.
            codes[index] = codec.fromValue(base + index + codec.toValue(codePoint) - offset)
            index++
        }
        return String(codes, 0, index)
    }

    override fun createPainter(
        startX: Float, startY: Float, endX: Float, endY: Float,
        index: Int, label: String, highlighted: Boolean
    ): Painter {
        return Painter()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is BrandPurpleStyle
    }

    override fun hashCode(): Int {
        return -142988882
    }

    override fun styleId(): Int {
        // Color.rgb packs these channels into an ARGB int with alpha 255.
        return Color.rgb(107, 0, 122)
    }
}
