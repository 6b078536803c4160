/*
 * Lays out a top-aligned column holding a title, a body text, a bordered box with the message, a
 * full-width image and a subtitle, all styled from DexPolarisUITheme. Before each text and the
 * image, a tag is built by walking an encoded string one value at a time from CodePointReader
 * through FieldCodec. Each value is shifted by a key taken from a seed call and its position in
 * the string. Each tag is computed just before the element that receives it. The label prefixes
 * the test tags of the four texts, and the message is the text shown inside the box.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Holds the label that prefixes the text tags and feeds the image's semantics, and the message
 * shown in the bordered box.
 */
@ExcludeFromJacocoGeneratedReport
class MessageScreen2(
    private val label: String,
    private val message: String
) {
    /**
     * As an invoke operator, an instance can be called like a composable function from another
     * composable.
     */
    @Composable
    operator fun invoke() {
        // Horizontal padding is xxLarge and top padding is large, with no bottom padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = DexPolarisUITheme.spacing.xxLarge,
                    top = DexPolarisUITheme.spacing.large,
                    end = DexPolarisUITheme.spacing.xxLarge
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rebuilds the encoded suffix of the title's tag.
            val titleBase: Short = (KeySeed.seed() xor 0xffffa8c7.toInt()).toShort()
            // Both title keys XOR a seed with a constant and truncate to Short, so the suffix
            // depends on what KeySeed.seed() returns when this runs.
            val titleStep: Short = (KeySeed.seed() xor 0xfffff1d5.toInt()).toShort()
            val titleEncoded = ""
            // The array is sized by the string's char count; one entry is written per value the
            // reader returns, so it stays in bounds while the reader returns no more values than
            // there are chars.
            val titleChars = IntArray(titleEncoded.length)
            val titleReader = CodePointReader(titleEncoded)
            var titleLength = 0
            while (titleReader.hasNext()) {
                val codePoint = titleReader.nextCodePoint()
                val codec = FieldCodec.codecFor(codePoint)
                val offset = codec.offsetOf(codePoint)
                // The mask combines position and key. For example, with a step of 3 and a base of
                // 5 at index 2, (2*3) xor 5 = 3, and codec.encode receives 3 plus the offset.
                val mask = (titleLength * titleStep) xor titleBase.toInt()
                titleChars[titleLength] = codec.encode(mask + offset)
                // The counter is the number of entries written, and it later serves as the String
                // length so unwritten slots are dropped.
                titleLength++
            }
            DexText(
                text = stringResource(ResourceIds79.titleRes),
                modifier = Modifier.semantics(properties = TitleSemantics()),
                style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                testTag = label + String(titleChars, 0, titleLength)
            )

            // Rebuilds the encoded suffix of the body's tag.
            val bodyKey: Short = (PatternMatcher.sed() xor 0x3353).toShort()
            // The body key is taken from PatternMatcher.sed(), not from KeySeed.
            val bodyEncoded = ""
            val bodyChars = IntArray(bodyEncoded.length)
            val bodyReader = CodePointReader(bodyEncoded)
            var bodyLength = 0
            while (bodyReader.hasNext()) {
                val codePoint = bodyReader.nextCodePoint()
                val codec = FieldCodec.codecFor(codePoint)
                val offset = codec.offsetOf(codePoint)
                // The shift is subtractive and grows with the index. For example, an offset of 10
                // with a key of 4 at index 1 gives encode(5).
                bodyChars[bodyLength] = codec.encode(offset - (bodyKey + bodyLength))
                bodyLength++
            }
            DexText(
                text = stringResource(ResourceIds79.bodyRes),
                modifier = Modifier.padding(top = 10.dp),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                testTag = label + String(bodyChars, 0, bodyLength)
            )

            // Padding comes before the border, so the vertical padding lies outside the 1dp
            // rounded border and acts as spacing around the box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = DexPolarisUITheme.spacing.large,
                        bottom = DexPolarisUITheme.spacing.small
                    )
                    .border(
                        1.dp,
                        DexPolarisUITheme.colorScheme.borderPrimary,
                        RoundedCornerShape(DexPolarisUITheme.shapes.radius40)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // sed() is read here for the first key and read again for the second key argument.
                val messageKey = PatternMatcher.sed()
                // A letter spacing of 0.38em spreads the message's characters in proportion to its
                // font size.
                DexText(
                    text = message,
                    modifier = Modifier.padding(vertical = DexPolarisUITheme.spacing.xSmall),
                    letterSpacing = 0.38.em,
                    style = DexPolarisUITheme.typography.headline4.regular.textPrimary,
                    testTag = label + TextDecoder.decode(
                        "",
                        (messageKey xor 0x66c8).toShort(),
                        (PatternMatcher.sed() xor 0x69b0).toShort()
                    )
                )
            }

            // Rebuilds the encoded tag of the image.
            val tagBase: Short = (MaskSeed.seed() xor 0x72a1).toShort()
            // Base and shift come from two separate MaskSeed.seed() calls.
            val tagSeed = MaskSeed.seed()
            val tagShift: Short = (tagSeed xor 0x5019).toShort()
            val tagEncoded = ""
            val tagChars = IntArray(tagEncoded.length)
            val tagReader = CodePointReader(tagEncoded)
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.nextCodePoint()
                val codec = FieldCodec.codecFor(codePoint)
                val offset = codec.offsetOf(codePoint)
                // For example, with an offset of 20, a base of 6, index 2 and a shift of 3, encode
                // receives 20 - 8 + 3 = 15.
                tagChars[tagLength] = codec.encode(offset - (tagBase + tagLength) + tagShift)
                tagLength++
            }
            // The image tag has no label prefix; the label reaches the image only through its
            // semantics. The tag is set before clip in the modifier chain.
            val imageModifier = Modifier
                .fillMaxWidth()
                .setTagAndId(String(tagChars, 0, tagLength))
                .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius40))
            // remember has no keys, so the semantics object created on the first composition is
            // reused on recompositions at this position.
            val imageSemantics = remember { ImageTestTagSemantics(label) }
            // FillWidth scales the image to the full width and keeps its aspect ratio.
            Image(
                painter = painterResource(ResourceIds51.imageRes),
                contentDescription = stringResource(ResourceIds79.imageDesc),
                modifier = imageModifier.semantics(properties = imageSemantics),
                contentScale = ContentScale.FillWidth
            )

            // The subtitle suffix comes from SuffixDecoder with two keys, each built from its own
            // OffsetSeed.seed() call.
            val subtitleBase = OffsetSeed.seed()
            val subtitleShift = OffsetSeed.seed()
            DexText(
                text = stringResource(ResourceIds79.subtitleRes),
                modifier = Modifier.padding(top = DexPolarisUITheme.spacing.large),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                testTag = label + SuffixDecoder.decode(
                    "",
                    (subtitleBase xor 0x271b).toShort(),
                    (subtitleShift xor 0x6abd).toShort()
                )
            )
        }
    }
}
