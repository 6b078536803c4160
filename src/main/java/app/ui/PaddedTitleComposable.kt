/*
 * Composes a header with large theme padding. It decodes a title from two seeded keys and builds a
 * second string by remapping each code point through its GlyphCodec. It then passes the title, the
 * modifier and that string to HeaderText.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@ApiMarker
object PaddedTitleComposable {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.padding(DexPolarisUITheme.spacing.large)
        val firstKey = CipherSeed.value()
        val secondKey = CipherSeed.value()
        val title = DualKeyDecoder.decode(
            "",
            (firstKey xor 0x4a2a).toShort(),
            (secondKey xor 0x82).toShort()
        )
        // Each code point is shifted by twice the mask plus its position
        val mask = (MaskSeed.value() xor 0xfffff244.toInt()).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val offset = codec.toOffset(codePoint)
            // The offset is mapped back to a code point. For example, mask 3, index 1 and offset
            // 10 give fromOffset(17).
            codes[index] = codec.fromOffset(mask + mask + index + offset)
            index++
        }
        HeaderText(
            title,
            modifier,
            String(codes, 0, index)
        )
    }
}
