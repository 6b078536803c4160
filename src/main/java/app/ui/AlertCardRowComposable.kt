/*
 * Renders one alert card row: an information icon, a weighted column holding the title above the
 * subtitle, and a chip that calls onClick. Each child's test tag is tagPrefix plus a string built
 * by decodeString. Each tag's key comes from a seed object's value XORed with a constant and
 * truncated to Short, so the tags follow those seed values at composition time. decodeString walks
 * the input by code point and hands each decoded value and its index to the caller's transform.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexChip
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun AlertCardRowComposable(
    tagPrefix: String,
    chipText: String,
    onClick: () -> Unit,
    title: String,
    subtitle: String
) {
    // Theme medium padding surrounds the row, and the same medium gap separates the icon, the text
    // column and the chip.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DexPolarisUITheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.medium)
    ) {
        // Only the low 16 bits of the XOR survive the Short cast; the transform then subtracts
        // twice this key plus the index from each value.
        val iconTagSeed = (TagSeed.value() xor 0x3199).toShort()
        val iconTag = tagPrefix + decodeString("") { value, index -> value - (iconTagSeed + iconTagSeed + index) }
        Image(
            painter = painterResource(R.drawable.ic_information),
            contentDescription = StringDecoder.decode("", (DispatchSeed.value() xor 0x34d3).toShort()),
            modifier = Modifier
                .size(DexPolarisUITheme.dimensions.medium)
                .setTagAndId(iconTag)
        )
        // weight(1f) gives the column whatever width the icon and chip leave, so the chip keeps
        // its own size.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val titleSeed = (TextSeed.value() xor 0x2543).toShort()
            val titleFactor = (TextSeed.value() xor 0x2c6d).toShort()
            // The infix xor binds looser than the multiplication, so at index 2 with a factor of 3
            // the value drops by seed xor 6.
            val titleTag = tagPrefix + decodeString("") { value, index ->
                value - (titleSeed.toInt() xor index * titleFactor)
            }
            DexText(
                text = title,
                style = DexPolarisUITheme.typography.body1.medium.textPrimary,
                testTag = titleTag
            )
            val captionSeed = (LabelSeed.value() xor 0x3a75).toShort()
            // The caption transform adds (seed xor index) to each value instead of subtracting.
            val captionTag = tagPrefix + decodeString("") { value, index -> (captionSeed.toInt() xor index) + value }
            DexText(
                text = subtitle,
                style = DexPolarisUITheme.typography.footnote2.regular.textSecondary,
                testTag = captionTag
            )
        }
        val chipSeed = (LabelSeed.value() xor 0x79a0).toShort()
        // For the chip, each value gains three times the seed plus its index.
        val chipTag = tagPrefix + decodeString("") { value, index -> chipSeed + chipSeed + chipSeed + index + value }
        DexChip(
            text = chipText,
            onClick = onClick,
            testTag = chipTag
        )
    }
}

// Decodes an obfuscated string literal code point by code point, shifting each decoded value by its index.
private fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The length in UTF-16 units is an upper bound on the code point count, so the array never
    // overflows.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // A codec is picked per code point: decode, apply the caller's transform, then re-encode.
        codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    // Only the first index slots hold results, since surrogate pairs leave trailing unused
    // entries.
    return String(codePoints, 0, index)
}
