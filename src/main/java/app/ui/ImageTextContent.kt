/*
 * Builds a Compose screen body that shows a square, rounded, cropped header image followed by a
 * title text and an annotated body text, each padded with theme spacing. The class is itself a
 * function of padding, composer and change flags, so it can be passed where a content lambda is
 * expected, and invoke forwards those arguments to the stored composable lambda. The image tag
 * comes from an unmask call, and the two text tags come from per-character loops keyed by runtime
 * values. The title and subtitle constructor values feed only the remembered semantics objects;
 * the displayed text comes from string resources.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@MarkerAnnotation
class ImageTextContent(val title: String, val subtitle: String) : Function3<PaddingValues, Composer, Int, Unit> {

    // Screen body: a square cropped image above a title and an annotated body text.
    private val content: @Composable (PaddingValues) -> Unit = { values ->
        Box(modifier = Modifier.padding(values).fillMaxSize()) {
            Column {
                // Modifier order matters: aspectRatio sizes the outer square, padding then insets
                // it horizontally, and clip rounds only the inset area the image is drawn in.
                Image(
                    painter = painterResource(DrawableIds.headerImage),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
                        .clip(RoundedCornerShape(DexPolarisUITheme.spacing.large))
                        .setTagAndId(StringUnmasker.unmask("", (MaskSource.value() xor -13401).toShort()))
                )

                val titleText = stringResource(StringIds.titleText)
                val titleStyle = DexPolarisUITheme.typography.title1.medium.textPrimary
                val titleModifier = Modifier.padding(
                    top = DexPolarisUITheme.spacing.large,
                    start = DexPolarisUITheme.spacing.xxLarge,
                    end = DexPolarisUITheme.spacing.xxLarge
                )
                // Keyed on title, so a new semantics object is created only when the title
                // changes, not on every recomposition.
                val titleSemantics = remember(title) { TitleLambda(title) }
                // The title's tag is decoded at runtime.
                val titleKey = (KeySource.value() xor 0x4e38).toShort()
                // Key and shift come from the same source value with different XOR constants; the
                // shift is added after the per-index offset.
                val titleShift = (KeySource.value() xor 0x32a9).toShort()
                // Buffer is sized to the source's length in chars, and code points never outnumber
                // chars, so titleTagLength stays within bounds.
                val titleTagChars = IntArray("".length)
                val titleTagIterator = CodePointIterator("")
                var titleTagLength = 0
                while (titleTagIterator.hasNext()) {
                    val codePoint = titleTagIterator.next()
                    val mapper = CharMapper.of(codePoint)
                    // Each result is key plus index plus the mapper's offset for the code point,
                    // so identical characters at different positions map differently.
                    val shifted = titleKey + titleTagLength + mapper.toOffset(codePoint)
                    titleTagChars[titleTagLength] = mapper.fromOffset(shifted + titleShift)
                    titleTagLength++
                }
                // Only the first titleTagLength entries become the tag string, matching the code
                // points actually written.
                DexText(
                    text = titleText,
                    modifier = titleModifier,
                    style = titleStyle,
                    semantics = titleSemantics,
                    testTag = String(titleTagChars, 0, titleTagLength)
                )

                val bodyText = AnnotatedStringResources.annotatedStringResource(StringIds.bodyText)
                val bodyStyle = DexPolarisUITheme.typography.body1.regular.textPrimary
                val bodyModifier = Modifier.padding(
                    top = DexPolarisUITheme.spacing.medium,
                    start = DexPolarisUITheme.spacing.xxLarge,
                    end = DexPolarisUITheme.spacing.xxLarge
                )
                // Keyed on subtitle, so the semantics object survives recompositions until the
                // subtitle changes.
                val subtitleSemantics = remember(subtitle) { SubtitleLambda(subtitle) }
                // The body's tag is decoded at runtime.
                val bodyKey = (SeedSource.value() xor 0x40df).toShort()
                val bodyTagChars = IntArray("".length)
                val bodyTagIterator = CodePointIterator("")
                var bodyTagLength = 0
                while (bodyTagIterator.hasNext()) {
                    val codePoint = bodyTagIterator.next()
                    val mapper = CharMapper.of(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    // The mask cycles through XorTable by index, e.g. the fifth character with a
                    // four-entry table reuses the first mask (4 % 4 = 0).
                    val mask = XorTable.values[bodyTagLength % XorTable.values.size]
                    // The key is doubled and the index added, e.g. key 3 at index 2 gives 8,
                    // before the XOR with the mask.
                    val shifted = bodyKey + bodyKey + bodyTagLength
                    // Unlike the title loop, the mapper offset is added after the XOR, so it is
                    // not mixed with the mask.
                    bodyTagChars[bodyTagLength] = mapper.fromOffset((shifted xor mask.toInt()) + offset)
                    bodyTagLength++
                }
                DexText(
                    text = bodyText,
                    modifier = bodyModifier,
                    style = bodyStyle,
                    semantics = subtitleSemantics,
                    testTag = String(bodyTagChars, 0, bodyTagLength)
                )
            }
        }
    }

    // Runs the composable body with the caller's composer and change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        (content as Function3<PaddingValues, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
