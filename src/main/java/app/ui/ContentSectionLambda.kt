/*
 * Builds a padded column of text sections, each a header row (icon plus label) followed by body
 * text, with a title, intro text and a divider at the top. Every icon and text gets a tag through
 * setTagAndId. Each tag is built while the screen composes, from a string literal and 16-bit keys
 * taken from seed values. Most tags go through decodeTag with a different index-based shift
 * lambda. The rest go through separate decoder objects that take one or two short keys.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

// Decodes an obfuscated tag string one code point at a time; shift maps each ordinal and its index.
private inline fun decodeTag(encoded: String, shift: (ordinal: Int, index: Int) -> Int): String {
    // Sized by UTF-16 length: a string never has more code points than chars, so the array always
    // has room, and surrogate pairs leave unused slots at the end.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    // The reader advances per code point, so index counts code points, not chars, and it is the
    // position passed to shift.
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        // CharCodec.of is chosen per code point, so each one is mapped to an ordinal and back
        // through its own codec, with shift applied in between.
        codePoints[index] = codec.fromOrdinal(shift(codec.toOrdinal(codePoint), index))
        index++
    }
    // Only the first index slots are used, which drops the spare capacity left by surrogate pairs;
    // an empty input yields an empty string.
    return String(codePoints, 0, index)
}

/**
 * Tags are computed on every recomposition, since each key and decodeTag call runs inside the
 * composable body rather than being remembered.
 */
@Composable
fun ContentSectionLambda(sectionScope: ColumnScope) {
    // The outer column holds the 16.dp padding; the inner column groups the title block, the first
    // section and its caption.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title's tag comes from a decoder taking two 16-bit keys, each the seed value
            // XORed with a constant and narrowed by toShort.
            DexText(
                text = stringResource(ResourceIds79.titleText),
                modifier = Modifier.padding(top = 16.dp).setTagAndId(
                    PairKeyDecoder.decode(
                        "",
                        (CipherSeed.value() xor 0xbf5).toShort(),
                        (CipherSeed.value() xor 0x3d6b).toShort(),
                    ),
                ),
                color = DexPolarisUITheme.colorScheme.textPrimary,
                style = DexPolarisUITheme.typography.title1.medium.textPrimary,
            )

            // The intro text draws its keys from a different seed, and it is coloured with fixed
            // black rather than a theme colour.
            DexText(
                text = stringResource(ResourceIds79.bodyText),
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp).setTagAndId(
                    MixedKeyDecoder.decode(
                        "",
                        (MaskSeed.value() xor 0x7dcc).toShort(),
                        (MaskSeed.value() xor 0x6dc7).toShort(),
                    ),
                ),
                color = Color.Black,
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            )

            // The divider separates the intro text from the first icon-and-label row.
            HorizontalDivider(thickness = 1.dp)

            Row(
                modifier = Modifier.padding(top = 28.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // toShort keeps the low 16 bits and toInt sign-extends them; for example, a XOR
                // result of 0x18000 becomes 0x8000 and then -32768.
                val startIconKey = (ShiftSeed.value() xor 0x53b8).toShort().toInt()
                Icon(
                    painter = painterResource(ResourceIds106.iconStart),
                    contentDescription = stringResource(ResourceIds79.labelText),
                    modifier = Modifier.padding(end = 8.dp).setTagAndId(
                        decodeTag("") { ordinal, index -> ordinal - (startIconKey + index) },
                    ),
                )
                // Two keys from the same seed: labelKey is the base and labelStep the per-index
                // increment in the shift below.
                val labelKey = (OffsetSeed.value() xor 0x13f0).toShort().toInt()
                val labelStep = (OffsetSeed.value() xor 0x78e9).toShort().toInt()
                // The shift subtracts a table entry, chosen by index modulo the table size and
                // XORed with index*labelStep+labelKey. This requires a non-empty table, or the
                // modulo throws.
                DexText(
                    text = stringResource(ResourceIds79.labelText),
                    modifier = Modifier.setTagAndId(
                        decodeTag("") { ordinal, index ->
                            ordinal - (CipherTable.keys[index % CipherTable.keys.size].toInt() xor
                                (index * labelStep + labelKey))
                        },
                    ),
                    color = colorResource(ColorIds.primaryColorId),
                    style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                )
            }

            // The caption's shift subtracts captionKey plus the index, then adds captionOffset
            // back.
            val captionKey = (MaskSeed.value() xor 0x2360).toShort().toInt()
            val captionOffset = (MaskSeed.value() xor 0x6c7a).toShort().toInt()
            DexText(
                text = stringResource(ResourceIds79.captionText),
                modifier = Modifier.padding(top = 12.dp).setTagAndId(
                    decodeTag("") { ordinal, index -> ordinal - (captionKey + index) + captionOffset },
                ),
                color = DexPolarisUITheme.colorScheme.textPrimary,
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            )
        }

        // The second section repeats the icon-plus-label row pattern, with keys taken from
        // StepSeed.
        Row(
            modifier = Modifier.padding(top = 28.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Here the key and index are added to the ordinal and the offset is subtracted, the
            // reverse sign of the caption's shift.
            val detailIconKey = (StepSeed.value() xor 0x43d6).toShort().toInt()
            val detailIconOffset = (StepSeed.value() xor 0x48a7).toShort().toInt()
            Icon(
                painter = painterResource(ResourceIds106.iconMiddle),
                contentDescription = stringResource(ResourceIds79.detailText),
                modifier = Modifier.padding(end = 8.dp).setTagAndId(
                    decodeTag("") { ordinal, index -> (detailIconKey + index) + ordinal - detailIconOffset },
                ),
            )
            // detailKey is used twice in the shift, so the fixed part of the subtraction is
            // 2*detailKey plus the index.
            val detailKey = (StepSeed.value() xor 0xcff).toShort().toInt()
            DexText(
                text = stringResource(ResourceIds79.detailText),
                modifier = Modifier.setTagAndId(
                    decodeTag("") { ordinal, index -> ordinal - (detailKey + detailKey + index) },
                ),
                style = DexPolarisUITheme.typography.title3.medium.textPrimary,
            )
        }

        // The body text's shift subtracts three times the key plus the index. With 16-bit keys
        // this stays well inside Int range.
        val detailBodyKey = (BiasSeed.value() xor 0x48d2).toShort().toInt()
        DexText(
            text = stringResource(ResourceIds79.detailBodyText),
            modifier = Modifier.padding(top = 12.dp).setTagAndId(
                decodeTag("") { ordinal, index ->
                    ordinal - (detailBodyKey + detailBodyKey + detailBodyKey + index)
                },
            ),
            color = DexPolarisUITheme.colorScheme.textPrimary,
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
        )

        // The third row uses decoder objects instead of decodeTag: one with two short keys for the
        // icon and one with a single key for the label.
        Row(
            modifier = Modifier.padding(top = 28.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(ResourceIds106.iconEnd),
                contentDescription = stringResource(ResourceIds79.endIconDescription),
                modifier = Modifier.padding(end = 8.dp).setTagAndId(
                    ShortKeyDecoder.decode(
                        "",
                        (ShiftSeed.value() xor 0x1a80).toShort(),
                        (ShiftSeed.value() xor 0x7aaf).toShort(),
                    ),
                ),
            )
            DexText(
                text = stringResource(ResourceIds79.endLabelText),
                modifier = Modifier.setTagAndId(
                    SingleKeyDecoder.decode("", (SaltSeed.value() xor 0x89f).toShort()),
                ),
                style = DexPolarisUITheme.typography.title3.medium.textPrimary,
            )
        }

        // The last body text adds 3*endBodyKey plus the index to the ordinal, where the other
        // shifts subtract.
        val endBodyKey = (CipherSeed.value() xor 0x2971).toShort().toInt()
        DexText(
            text = stringResource(ResourceIds79.endBodyText),
            modifier = Modifier.padding(top = 12.dp).setTagAndId(
                decodeTag("") { ordinal, index ->
                    endBodyKey + endBodyKey + endBodyKey + index + ordinal
                },
            ),
            color = DexPolarisUITheme.colorScheme.textPrimary,
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
        )
    }
}
