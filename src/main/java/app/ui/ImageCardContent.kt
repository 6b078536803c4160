/*
 * Renders a composable card with a square image above a title and a body text, and gives each of
 * the three elements a test tag made of prefix plus a computed suffix. renderContent first
 * computes the tag suffixes from seed and hash values and reads the title and body strings from
 * resources. It then lays out a Column holding a rounded Box with the Image, followed by two
 * DexText elements. The caller's padding values pad the whole column, and the description strings
 * feed the image's content description and the texts' semantics.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * The prefix starts every test tag; imageDescription goes to the Image, while description and
 * contentDescription go to the title and body semantics.
 */
class ImageCardContent(
    val modifier: Modifier,
    val prefix: String,
    val description: String,
    val contentDescription: String,
    val imageDescription: String
) {
    @Composable
    fun renderContent(values: PaddingValues) {
        // Test tags for the image and the two text elements
        val i4 = HashConstants.getHash()
        // The seed goes into the title tag's key; i4 above does the same for the image tag.
        val i5 = PcgRandom.getSeedInt()
        // (a or b) and (a.inv() or b.inv()) equals a xor b, so the decode key is i5 xor 5721
        // truncated to a Short.
        val s6 = prefix + PhotoPickerScreen.decodeString("", ((i5 or 5721) and (i5.inv() or 5721.inv())).toShort())
        val modifier6 = Modifier.fillMaxSize()
        val s5 = stringResource(ResourceIds79.resourceIdTitle)
        val s7 = stringResource(ResourceIds79.resourceIdBody)
        // Converted to Short so that three copies can be added as plain numbers when building each
        // offset below.
        val s8 = (SeedRandom.nextInt() xor 0xFFFFD3FD.toInt()).toShort()
        var idx6 = 0
        val arr6 = IntArray(0)
        val cur6 = StringCursor("")
        // Each code point is mapped through the codec matching it and written into arr6 at
        // position idx6.
        while (cur6.hasNext()) {
            val cp = cur6.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val bits = codec.bitsOf(cp)
            // The offset is three times the seed plus the position; for example, with s8 = 1 at
            // index 2, sum = 5, and the code point's bits are added to it.
            val sum = s8 + s8 + s8 + idx6
            arr6[idx6] = codec.unitOf(sum + bits)
            // (a and 1) + (a or 1) equals a + 1, so the index advances by one: 0 becomes 1, 1
            // becomes 2, and 2 becomes 3.
            idx6 = (idx6 and 1) + (idx6 or 1)
        }
        // Only the first idx6 entries are used, so the suffix has as many characters as the loop
        // produced.
        val s9 = StringBuilder().append(prefix).append(String(arr6, 0, idx6)).toString()

        // Padding from the caller is applied after fillMaxSize, so it insets all children from the
        // column's edges.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(values),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Horizontal padding comes before aspectRatio, so the inner square's side equals the
            // width left after padding. Clipping comes before background, so the fill follows the
            // rounded corners.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = DexPolarisUITheme.spacing.xxLarge
                    )
                    .padding(
                        start = 0.dp,
                        top = DexPolarisUITheme.spacing.large,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius30))
                    .background(DexPolarisUITheme.colorScheme.surfacePrimaryInverse)
            ) {
                // modifier6 fills the box, and ContentScale.Fit keeps the whole image visible
                // inside the square. The tag key is i4 xor 30138, next to a second hash xor 20702.
                Image(
                    modifier = modifier6.setTagAndId(
                        prefix + Scrambler.unscramble("", ((i4 or 30138) and (i4.inv() or 30138.inv())).toShort(), (HashConstants.getHash() xor 20702).toShort())
                    ),
                    painter = painterResource(id = ResourceIds51.imageResId),
                    contentScale = ContentScale.Fit,
                    contentDescription = imageDescription
                )
            }
            // remember keyed on description recreates the semantics setter only when description
            // changes.
            DexText(
                text = s5,
                modifier = modifier
                    .padding(
                        horizontal = DexPolarisUITheme.spacing.xxLarge
                    )
                    .padding(
                        top = DexPolarisUITheme.spacing.xxLarge
                    ),
                style = DexPolarisUITheme.typography.title1.medium.textPrimary,
                semantics = remember(description) { ContentDescriptionSetter22(description = description) },
                testTag = s6
            )
            // The body text gets huge vertical padding, its semantics are remembered per
            // contentDescription, and its tag is s9.
            DexText(
                text = s7,
                modifier = modifier
                    .padding(
                        horizontal = DexPolarisUITheme.spacing.xxLarge
                    )
                    .padding(
                        vertical = DexPolarisUITheme.spacing.huge
                    ),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                semantics = remember(contentDescription) { SetContentDescriptionAction(contentDescription = contentDescription) },
                testTag = s9
            )
        }
    }
}
