/*
 * Composes one EventRow that is never selected and has no click handler, built from the sample
 * event, default style and colors, and text rebuilt at run time.
 */
package app.ui

import androidx.compose.runtime.Composable

@MarkerAnnotation
object EventItemContent2 {
    @Composable
    operator fun invoke() {
        val event = EventSamples.instance().event
        val style = EventRowStyles.defaultStyle()
        val colors = EventRowColors.defaultColors()

        // Decode the embedded text.
        val mask = (SeedSource.value() xor 0x2ab3).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val value = mapper.toIndex(codePoint)
            // Keys cycle through KeyTable.KEYS, and the offset grows by one per position; for
            // example, mask 5 at index 2 gives offset 12.
            val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
            val offset = mask + mask + index
            codePoints[index] = mapper.fromIndex((key.toInt() xor offset) + value)
            index++
        }
        val text = String(codePoints, 0, index)

        EventRow(
            event = event,
            text = text,
            isSelected = false,
            style = style,
            colors = colors,
            onClick = null,
        )
    }
}
