/*
 * Composes a message card as a column holding a bold title, a full-width image and body text. Each
 * element gets a test tag made of the caller's tag plus a suffix decoded during composition. The
 * title and image suffixes are decoded inline with two different per-character schemes, and the
 * body suffix goes through ComposeHelpers.decryptString. Their keys come from SeedRandom and
 * PcgRandom.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class MessageCardContent(
    val tag: String,
    val titleRes: Int,
    val imageRes: Int,
    val textRes: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Decodes the tag suffix of the title
            val titleOffset = (SeedRandom.nextInt() xor 22144).toShort()
            val titleStep = (SeedRandom.nextInt() xor 12509).toShort()
            // Each input code point yields one output code, so the encoded string's char length is
            // enough room, and titleLength ends as the count actually written.
            val titleCodes = IntArray("".length)
            val titleReader = EncodedStringReader("")
            var titleLength = 0
            while (titleReader.hasMore()) {
                val codePoint = titleReader.nextCodePoint()
                val codec = CharCodec.forChar(codePoint)
                val value = codec.toValue(codePoint)
                val tableKey = KeyTable.KEYS[titleLength % KeyTable.KEYS.size]
                // The mask grows linearly with position and is XORed with a key cycled from
                // KeyTable.KEYS. For example, position 2 with step 5 and offset 3 gives mask 13
                // and uses KEYS[2 % size].
                val mask = titleLength * titleStep + titleOffset
                // CharCodec maps the code point to a numeric value and back, so the subtraction
                // works in the codec's value space rather than on the raw character.
                titleCodes[titleLength] = codec.fromValue(value - (mask xor tableKey.toInt()))
                titleLength++
            }
            DexText(
                text = stringResource(id = titleRes),
                modifier = Modifier.setTagAndId(tag + String(titleCodes, 0, titleLength))
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                style = DexPolarisUITheme.typography.title1.bold.textPrimary
            )
            // Decodes the tag suffix of the image
            val imageOffset = (SeedRandom.nextInt() xor 1931).toShort()
            val imageShift = (SeedRandom.nextInt() xor 2786).toShort()
            val imageCodes = IntArray("".length)
            val imageReader = EncodedStringReader("")
            var imageLength = 0
            while (imageReader.hasMore()) {
                val codePoint = imageReader.nextCodePoint()
                val codec = CharCodec.forChar(codePoint)
                // Unlike the title scheme, no key table is used: each value moves back by offset
                // plus position and forward by imageShift. For example, offset 4 and shift 1 at
                // position 2 give a net shift of minus 5.
                val value = codec.toValue(codePoint) - (imageOffset + imageLength) + imageShift
                imageCodes[imageLength] = codec.fromValue(value)
                imageLength++
            }
            Image(
                painter = painterResource(id = imageRes),
                contentScale = ContentScale.FillWidth,
                contentDescription = null,
                modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp)
                    .setTagAndId(tag + String(imageCodes, 0, imageLength))
            )
            // The body text comes from DoseTimeUtils.resolve rather than stringResource, and it is
            // the only element with bottom padding, which closes the card's spacing.
            DexText(
                text = DoseTimeUtils.resolve(textRes),
                modifier = Modifier.setTagAndId(
                    tag + ComposeHelpers.decryptString("",
                        (PcgRandom.getSeedInt() xor 0x5861).toShort(), (PcgRandom.getSeedInt() xor 0x367d).toShort())
                ).padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                style = DexPolarisUITheme.typography.title4.regular.textPrimaryVariant1
            )
        }
    }
}
