/*
 * Draws a padded box at least 500 dp tall, with its content at the top start, holding one labeled
 * section. The title comes from a string resource. The label, content text and empty-state message
 * are computed during composition from literal inputs and keys derived from SeedHolder and
 * SeedRandom values. All four are then handed to renderLabeledSection with no style.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun BoxedTextContent() {
    Box(
        modifier = Modifier
            .padding(vertical = DexPolarisUITheme.spacing.massive)
            .sizeIn(minHeight = 500.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        val title = com.fendaria.appco.dexpolarisui.R.string.user_settings_page_interoperability_label_general
        val label = ComposeHelpers.decryptString("", (SeedHolder.seedKey() xor 0x153f).toShort())
        val seed = SeedRandom.nextInt()
        // The bitwise form sets each bit where seed and 0x5674 agree, which is the same as the
        // inverse of seed xor 0x5674.
        val base = ((0x5674 and seed) or (seed.inv() and 0x5674.inv())).toShort()
        val step = (SeedRandom.nextInt() xor -18732).toShort()
        // Deobfuscate the content text code point by code point
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            codes[index] = codec.fromInt(
                codec.toInt(codePoint) - (KeyTable.values[index % KeyTable.values.size] xor (index * step + base))
            )
            index++
        }
        // Only the first index slots are used, so unused trailing slots are dropped.
        val content = String(codes, 0, index)
        val emptyKey = (SeedRandom.nextInt() xor -10807).toShort()
        val maskSeed = SeedRandom.nextInt()
        renderLabeledSection(
            title = title,
            label = label,
            content = content,
            style = null,
            emptyMessage = StringDecoderC.decodeString("", emptyKey, ((maskSeed or -17764) and (maskSeed.inv() or (-17764).inv())).toShort()),
        )
    }
}
