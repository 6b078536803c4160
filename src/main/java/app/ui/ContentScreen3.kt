/*
 * Builds a full-screen pairing connection page: a cropped header image, a title that embeds a
 * string read from State, a description, and a continue button pushed to the bottom. The class
 * holds the accessibility descriptions, the title argument and the click callback, and Content
 * lays them out in a Column inside the caller's padding. The image and description tags come from
 * the two private helpers at the end, which rebuild strings code point by code point from seed
 * values.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexXXLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Only titleArgument is a State read inside Content, so a change to its value recomposes the
 * title; every other value is fixed at construction.
 */
class ContentScreen3(
    private val titleContentDescription: String,
    private val descriptionContentDescription: String,
    private val titleArgument: State<String>,
    private val buttonContentDescription: String,
    private val onContinueClick: () -> Unit,
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription leaves the image out of screen reader output;
            // fillMaxHeight(0.4f) gives it 40% of the column height, and Crop fills that area.
            Image(
                painter = painterResource(id = resImage.image_connected_devices),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight(0.4f)
                    .setTagAndId(imageTag()),
                contentScale = ContentScale.Crop
            )
            DexXXLargeSpacer()
            // The title string resource is formatted with the current titleArgument value.
            DexText(
                modifier = Modifier.padding(
                    start = DexPolarisUITheme.spacing.xxLarge,
                    end = DexPolarisUITheme.spacing.xxLarge
                ),
                text = stringResource(
                    id = resString.dex_common_pairing_connection_title,
                    titleArgument.value
                ),
                textStyle = DexPolarisUITheme.typography.title1.bold.textPrimary,
                semantics = { contentDescription = titleContentDescription },
                tag = StringDecoder.decode(
                    "",
                    (TitleTagSeed.value() xor 0x59a).toShort(),
                    (TitleTagSeed.value() xor 0x4106).toShort()
                )
            )
            DexText(
                modifier = Modifier.padding(
                    start = DexPolarisUITheme.spacing.xxLarge,
                    top = DexPolarisUITheme.spacing.large,
                    end = DexPolarisUITheme.spacing.xxLarge
                ),
                text = AnnotatedStringSource.annotatedStringResource(resString.dex_common_pairing_connecting_description),
                textStyle = DexPolarisUITheme.typography.body1.regular.textPrimary,
                semantics = { contentDescription = descriptionContentDescription },
                tag = descriptionTag()
            )
            // The weighted spacer takes all height left over, which pins the button row to the
            // bottom; this relies on the Column filling its size.
            Spacer(Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = DexPolarisUITheme.spacing.xxLarge,
                        vertical = DexPolarisUITheme.spacing.huge
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The semantics description comes from the constructor, while accessibilityText is
                // built from ButtonLabelSeed in the same way as the title tag.
                DexErrorCloseButton(
                    modifier = Modifier.semantics {
                        contentDescription = buttonContentDescription
                    },
                    title = resString.dex_common_pairing_continue,
                    accessibilityText = TextDecoder.decode(
                        "",
                        (ButtonLabelSeed.value() xor 0x6cf2).toShort(),
                        (ButtonLabelSeed.value() xor 0x5598).toShort()
                    ),
                    onClickEvent = onContinueClick
                )
            }
        }
    }
}

// Decodes the obfuscated tag of the header image.
private fun imageTag(): String {
    // Each seed xor constant is cut to 16 bits by toShort and sign-extended back to Int, so a
    // result above 0x7FFF becomes negative.
    val base = (ImageTagSeed.value() xor 0x7b43).toShort().toInt()
    val step = (ImageTagSeed.value() xor 0x75a).toShort().toInt()
    // The array is sized by UTF-16 length, which is never less than the code point count, so index
    // stays in bounds; only the first index entries form the result.
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val glyph = GlyphCodec.of(codePoint)
        val value = glyph.toIndex(codePoint)
        // Keys repeat by index modulo the table size. Each output index is key xor (2*base +
        // index*step), plus the input's index, mapped back through the same GlyphCodec; for index
        // 3 and step 2 the xor operand is 2*base + 6.
        val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
        codes[index] = glyph.fromIndex((key xor (base + base + index * step)) + value)
        index++
    }
    return String(codes, 0, index)
}

// Decodes the obfuscated tag of the description text.
private fun descriptionTag(): String {
    // The shift is derived like base above, including the 16-bit sign extension.
    val shift = (BodyTagSeed.value() xor 0x6f85).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val glyph = GlyphCodec.of(codePoint)
        // Each code point moves down by shift plus its position: with shift 5, position 0 moves by
        // 5 and position 2 by 7.
        codes[index] = glyph.fromIndex(glyph.toIndex(codePoint) - (shift + index))
        index++
    }
    return String(codes, 0, index)
}
