/*
 * Composes a full-width card for one ClinicMenuItem: a header chosen by the item's image type,
 * then a title and a description, separated by themed spacers. Each child's tag is the item's
 * tagPrefix plus a suffix produced during composition by decode or StringDecoder11.unscramble,
 * using short keys taken from seed sources. Header types other than DrawableResource and
 * ResourceIdPair draw no header, but the title and description still appear.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun InfoCard2(item: ClinicMenuItem) {
    val accessibilityTag = item.tagPrefix
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (val image = item.image) {
            is DrawableResource -> {
                val painter = painterResource(image.resId)
                // Each key consumes one next() value, so the order A then B matters. toShort keeps
                // only the low 16 bits of the xor result, and both keys are recomputed on every
                // recomposition.
                val imageKeyA = (SeedProvider.next() xor 0x5d8d).toShort()
                val imageKeyB = (SeedProvider.next() xor 0x334b).toShort()
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
                        .clip(RoundedCornerShape(DexPolarisUITheme.spacing.large))
                        .setTagAndId(accessibilityTag + decode("") { value, index -> value - (imageKeyA + index) + imageKeyB }),
                    contentScale = ContentScale.Fit
                )
            }
            is ResourceIdPair -> {
                // Keying on the tag makes Compose treat the tile as a new group when tagPrefix
                // changes, rather than reusing remembered state from a previous item.
                key(accessibilityTag) {
                    val contentDescription = stringResource(image.stringResId)
                    val prefixKeyA = (SeedProvider3.next() xor 0x1502).toShort()
                    val prefixKeyB = (SeedProvider3.next() xor 0x7011).toShort()
                    // The hex literal exceeds Int range, so it is a Long. toInt wraps it to a
                    // negative Int before the xor, and toShort then truncates the result.
                    val idKey = (SeedSource.next() xor 0xffffaf09.toInt()).toShort()
                    ActionTile(
                        iconResId = image.iconResId,
                        contentDescription = contentDescription,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = DexPolarisUITheme.spacing.xxLarge),
                        accessibilityPrefix = accessibilityTag + decode("") { value, index -> prefixKeyA + index + value - prefixKeyB },
                        accessibilityId = accessibilityTag + decode("") { value, index -> value - (idKey + idKey + index) },
                        alpha = 1.0f,
                        enabled = true
                    )
                }
            }
        }
        DexSpacer(height = DexPolarisUITheme.spacing.xLarge)
        val titleKey = (KeySource.next() xor 0x5654).toShort()
        DexText(
            text = stringResource(item.titleRes),
            style = DexPolarisUITheme.typography.title1.medium.textPrimary,
            modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.xxLarge),
            tag = accessibilityTag + decode("") { value, index -> value - (titleKey + titleKey + titleKey + index) }
        )
        DexSpacer(height = DexPolarisUITheme.spacing.medium)
        // The description resource is rendered through htmlText, with a localized 3.0-inch
        // measurement as its format argument.
        DexText(
            text = htmlText(item.descriptionRes, formatArg = MeasurementFormatter.localizeInches(3.0, true)),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.xxLarge),
            tag = accessibilityTag + StringDecoder11.unscramble("", (SeedSource2.next() xor 0x6734).toShort(), (SeedSource2.next() xor 0x5e04).toShort())
        )
    }
}

// Decodes an obfuscated string code point by code point, applying [shift] to each value and its index.
private inline fun decode(encoded: String, shift: (value: Int, index: Int) -> Int): String {
    // The UTF-16 length bounds the code point count because every code point takes at least one
    // char. Surrogate pairs leave slots unused, so only the first index entries become the string.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasMore()) {
        val code = reader.nextCode()
        val codec = CharCodec.forChar(code)
        // Each code point is converted into its codec's value space, shifted using its zero-based
        // position, and then mapped back by the same codec.
        codePoints[index] = codec.fromValue(shift(codec.toValue(code), index))
        index++
    }
    return String(codePoints, 0, index)
}
