/*
 * Singleton style that builds a horizontal line painter centered on the start x and drawn five
 * units below the start y, with a fixed color and stroke. Its equality and fixed hash treat every
 * GraphStyle reference alike.
 */
package app.ui

import android.graphics.Color

public object GraphStyle : ComposableBase() {
    override fun makeLinePainter(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        color: Int,
        text: String,
        centerText: Boolean,
    ): LinePainter =
        LinePainter().apply {
            setDepth(color)
            // Half the length is endY/4 when the text is centered and endY/2 otherwise; for
            // example, startX 100 and endY 40 centered give x from 90 to 110.
            setLine(
                x1 = startX - endY / (if (centerText) 4f else 2f),
                y1 = startY + 5,
                x2 = startX + endY / (if (centerText) 4f else 2f),
                y2 = startY + 5,
            )
            setPadding(defaultFlags())
            setStrokeWidth(2.0f)
            setAntiAlias(false)
            setBounds(Insets2())
            setText(text)
        }

    override fun defaultFlags(): Int = Color.rgb(203, 103, 171)

    override fun equals(other: Any?): Boolean = this === other || other is GraphStyle

    override fun toString(): String {
        // Decodes the stored literal with the runtime key
        val key = (StringKey.get() xor 0x770a).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted by the key xored with its position, through the codec's
            // offset mapping.
            codePoints[count] = codec.fromOffset((key xor count) + codec.toOffset(codePoint))
            count++
        }
        return String(codePoints, 0, count)
    }

    override fun hashCode(): Int = 1815529979
}
