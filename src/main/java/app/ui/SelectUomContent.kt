/*
 * Builds the scrollable body of a unit-of-measure selection screen: a cropped graphic, then a
 * title, then a description, stacked from the top-left. The outer Column fills the screen, applies
 * paddingValues and scrolls. The caller's modifier is applied to each child rather than to the
 * Column. Every child's test tag is the caller's tag plus a suffix computed at runtime, so tags
 * stay unique per child under one prefix.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun SelectUomContent(
    modifier: Modifier,
    tag: String,
    contentDescription: String,
    descriptionDescription: String,
    description: String,
    paddingValues: PaddingValues
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null content description marks the graphic as decorative, so accessibility services
        // skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_onboarding_continuous_connect_graphic_1),
            contentDescription = null,
            modifier = modifier
                .fillMaxHeight(0.4f)
                .setTagAndId(tag + TagDecoder.decode("", (ImageTagKey.get() xor 0x7ed4).toShort())),
            contentScale = ContentScale.Crop
        )
        // Read once and shared by both texts, so their horizontal insets stay equal.
        val spacing = DexPolarisUITheme.spacing

        // Title
        DexText(
            text = contentDescription,
            modifier = modifier
                .padding(
                    start = spacing.xxLarge,
                    top = spacing.xxLarge,
                    end = spacing.xxLarge
                ),
            style = DexPolarisUITheme.typography.title1.medium.textPrimary,
            semantics = remember(descriptionDescription) {
                // Keyed on descriptionDescription, so the semantics setter is rebuilt only when
                // that string changes; the visible title comes from contentDescription instead.
                ContentDescriptionSetter(descriptionDescription)
            },
            testTag = tag + IdDecoder.decode(
                "",
                (DispatchKey.get() xor 0x15ac).toShort(),
                (DispatchKey.get() xor 0x7ccc).toShort()
            )
        )

        // Decodes the id suffix of the description text character by character
        val shift = (BodyTagKey.get() xor 0x123a).toShort()
        val bodyKey = BodyTagKey.get()
        // Offset and shift both derive from the same key value.
        val offset = (bodyKey xor 0x3356).toShort()
        val input = ""
        // Sized by UTF-16 length, which is never less than the code-point count, so every code
        // point fits.
        val codePoints = IntArray(input.length)
        val reader = CodePointReader(input)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = GlyphShifter.forCodePoint(codePoint)
            // Each code point loses shift plus its position; with shift 3, the code point at index
            // 2 loses 5 before offset is added back.
            val value = shifter.toOffset(codePoint) - (shift + index)
            codePoints[index] = shifter.fromOffset(value + offset)
            index++
        }
        // Only the first index slots are used, since a surrogate pair fills one slot.
        val bodyId = tag + String(codePoints, 0, index)

        DexText(
            text = DoseTimeUtils.annotatedSource.annotatedStringResource(R.string.app_setup_select_uom_content_description_description),
            modifier = modifier.padding(
                start = spacing.xxLarge,
                top = spacing.large,
                end = spacing.xxLarge
            ),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            semantics = remember(description) {
                // Keyed on description, so the setter is recreated only when that text changes.
                ContentDescriptionSetter7(description)
            },
            testTag = bodyId
        )
    }
}
