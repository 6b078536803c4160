/*
 * Renders a vertically scrollable screen inside scaffold padding: a title, an image and body text,
 * then a right-aligned primary button that forwards clicks to onButtonClick. Test tags for the
 * title, image and body are computed on every composition from helper calls and bitwise mixes of
 * keys, not stored as plain strings. The image tag is assembled one character at a time in a loop.
 * The top padding from values is applied twice, once to the outer column and again above the
 * button row.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import app.ui._u1acau868u1ac6
import app.ui._u1ad2u1ad1_6
import app.ui._u1ad4u865
import app.ui._u1ad8_6
import app.ui.u864u861
import app.ui.u872u865

private class ContentScreen(
    private val onButtonClick: () -> Unit,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Remembered so the scroll position survives recomposition. It drives verticalScroll on
        // the outer column.
        val state = rememberScrollState()
        // Padding comes before verticalScroll, so the top inset stays outside the scrolled region.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(top = values.calculateTopPadding())
                    .verticalScroll(state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Inside a vertical scroll the height constraint is unbounded, so fillMaxSize here
            // effectively only fills the width.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The expression below equals titleTagKey xor 32646 (0x7f86), truncated to Short
                // before it reaches the tag helper.
                val titleTagKey = _u1ad2u1ad1_6.`ࡳ`()
                DexText(
                    text = stringResource(R.string.title),
                    modifier =
                        Modifier
                            .setTagAndId(
                                _u1acau868u1ac6.`_᫋_6`(
                                    "",
                                    (32646.inv() and titleTagKey or (titleTagKey.inv() and 0x7f86)).toShort(),
                                ),
                            )
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                    style = DexPolarisUITheme.typography.title1.medium.textPrimary,
                )
                // Builds the image tag from its encoded form
                val imageTagKey = _u1ad8_6.`ࡳ`()
                // Equals imageTagKey xor -2626, the complement of key xor 0xa41, truncated to
                // Short.
                val imageTagOffset = ((-2626).inv() and imageTagKey or (imageTagKey.inv() and 0xa41.inv())).toShort()
                val imageTagStepKey = _u1ad8_6.`ࡳ`()
                // Since 0xffff9958 is the complement of 26279, this reduces to imageTagStepKey xor
                // -26280, truncated to Short.
                val imageTagStep =
                    ((imageTagStepKey or 0xffff9958.toInt()) and (imageTagStepKey.inv() or (-26280).inv())).toShort()
                // Sized by the source literal's length, so the loop must emit no more characters
                // than that or the write goes past the end.
                val imageTagChars = IntArray("".length)
                val imageTagReader = _u1ad4u865("")
                var imageTagLength = 0
                // Loops while the reader reports more input. Each pass consumes one encoded value.
                while (imageTagReader.`_᫑ᫍ᫑`()) {
                    val encoded = imageTagReader.`_᫄ᫍ᫑`()
                    val mapper = u864u861.`_ᪿ_6`(encoded)
                    val value = mapper.`ࡣ᫃`(encoded)
                    // The shift grows linearly with position, for example 0 at the first character
                    // and 2 × step at the third. Int multiplication can wrap.
                    val shift = imageTagLength * imageTagStep
                    imageTagChars[imageTagLength] =
                        mapper.`_᫃᫃`(
                            value - ((shift or imageTagOffset.toInt()) and (shift.inv() or imageTagOffset.toInt().inv())),
                        )
                    // Equals imageTagLength + 1. For 4 it gives 0 + 5, and for 3 it gives 1 + 3.
                    imageTagLength = (imageTagLength and 1) + (imageTagLength or 1)
                }
                // The null description keeps this image out of accessibility output. The tag uses
                // only the first imageTagLength code points.
                Image(
                    painter = painterResource(id = R.drawable.safety),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                            .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius40))
                            .setTagAndId(String(imageTagChars, 0, imageTagLength)),
                    contentScale = ContentScale.FillWidth,
                )
                DexText(
                    text = stringResource(id = R.string.body),
                    modifier =
                        Modifier
                            .setTagAndId(u872u865.`ࡥ`("", (_u1ad8_6.`ࡳ`() xor 0xffff9708.toInt()).toShort()))
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                    style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                )
            }

            // Reapplies the scaffold top padding above the button and keeps 32dp clear at the
            // bottom.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = values.calculateTopPadding(), end = 16.dp, bottom = 32.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The wrapper lambda reads onButtonClick at click time.
                DexButton(
                    text = stringResource(id = R.string.button_text),
                    type = DexButtonType.Primary,
                    size = DexButtonSize.Large,
                    icon = com.fendaria.appco.dexpolarisui.R.drawable.ico_arrow_fw,
                    onClick = { onButtonClick() },
                )
            }
        }
    }
}
