/*
 * Renders the insulin event content with fixed inputs, building the product code at runtime from
 * an encoded literal and a runtime key.
 */
package app.ui

import androidx.compose.runtime.Composable

object BtoLogDoseScreenContent {
    @Composable
    operator fun invoke() {
        InsulinEventContent(
            udtStartResult = InstanceFactoryFunction(),
            insulinEvent = InsulinEpisode(count = 10),
            erosProductCode = run {
                // Decodes the encoded literal code point by code point
                val key = (RuntimeKey.get() xor 0x77b7).toShort()
                // Sized by char count; code points never outnumber chars, so writes stay in
                // bounds.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Offsets each code by the key plus its position.
                    codes[index] = codec.fromCode(key + index + codec.toCode(codePoint))
                    index++
                }
                // Keeps only the slots that were filled.
                String(codes, 0, index)
            },
        )
    }
}
