/*
 * Renders an event card: a header row with a gradient icon beside a bold headline and secondary
 * body text from item, then the caller's content between two large spacers. The icon's content
 * description and both texts' test tags are each title plus a decoded suffix. The key values for
 * those suffixes come from TextSeed and LookupSeed and are recomputed on every recomposition.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.GradientIcon

@Composable
fun EventCardContent(
    content: @Composable () -> Unit,
    title: String,
    item: StringTable5,
) {
    // The outer column stacks the header above the slotted content, and content() always sits
    // between the two spacers.
    Column {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(DexPolarisUITheme.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The contentDescription appends a suffix decoded with two LookupSeed-derived values,
            // each XOR result cut to 16 bits by toShort.
            GradientIcon(
                Modifier.size(DexPolarisUITheme.dimensions.medium),
                SingleKeyDecoder.decode("", (TextSeed.value() xor 27766).toShort()),
                EventIcons.cardIcon,
                DexPolarisUITheme.colorScheme.gradientPrimaryStart,
                DexPolarisUITheme.colorScheme.gradientPrimaryEnd,
                contentDescription = title + PairKeyDecoder.decode(
                    "",
                    (LookupSeed.value() xor 19249).toShort(),
                    (LookupSeed.value() xor 30535).toShort()
                ),
            )
            Column {
                // Decodes the suffix appended to the title for the headline text.
                val headlineSuffixKey = (TextSeed.value() xor 8586).toShort()
                val headlineSuffixStep = (TextSeed.value() xor 1977).toShort()
                // The array is sized by the string's UTF-16 length, which is never below its code
                // point count, so indexed writes cannot overrun. Only the first
                // headlineSuffixLength slots become the string.
                val headlineSuffixChars = IntArray("".length)
                val headlineSuffixIterator = CodePointIterator("")
                var headlineSuffixLength = 0
                while (headlineSuffixIterator.hasNext()) {
                    val codePoint = headlineSuffixIterator.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    // The mask cycles through KeyTable.values by index, so with four values index
                    // 5 uses values[1].
                    val mask = KeyTable.values[headlineSuffixLength % KeyTable.values.size]
                    // The offset grows with position: with step 3 and key 5, index 2 gives 2*3+5 =
                    // 11. That is XORed with the mask and subtracted before re-encoding with the
                    // same codec.
                    val offset = headlineSuffixLength * headlineSuffixStep + headlineSuffixKey
                    headlineSuffixChars[headlineSuffixLength] = codec.encode(decoded - (offset xor mask.toInt()))
                    headlineSuffixLength++
                }
                DexText(
                    text = item.headline,
                    style = DexPolarisUITheme.typography.body1.bold.textPrimary,
                    testTag = title + String(headlineSuffixChars, 0, headlineSuffixLength)
                )
                // Decodes the suffix appended to the title for the body text.
                val bodySuffixKey = (LookupSeed.value() xor 27303).toShort()
                val bodySuffixShift = (LookupSeed.value() xor 29323).toShort()
                val bodySuffixChars = IntArray("".length)
                val bodySuffixIterator = CodePointIterator("")
                var bodySuffixLength = 0
                while (bodySuffixIterator.hasNext()) {
                    val codePoint = bodySuffixIterator.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    bodySuffixChars[bodySuffixLength] =
                        codec.encode(decoded - (bodySuffixKey + bodySuffixLength) + bodySuffixShift)
                    bodySuffixLength++
                }
                DexText(
                    text = item.text05,
                    style = DexPolarisUITheme.typography.footnote2.regular.textSecondary,
                    testTag = title + String(bodySuffixChars, 0, bodySuffixLength)
                )
            }
        }
        DexLargeSpacer()
        content()
        DexLargeSpacer()
    }
}
