/*
 * Builds a promo screen from a title, an image and body text stacked from the top, plus one
 * full-width primary button pinned to the bottom. The caller supplies padding, typically from an
 * enclosing scaffold, and an onClick handler that is only called when the button is tapped. Texts
 * and the image come from app resources, and each element is tagged with a PromoConstants value.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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

@Composable
fun PromoContent(
    paddingValues: PaddingValues,
    onClick: () -> Unit,
) {
    // The Column and the Row are both children of this Box, so the button row is laid over the
    // bottom of the same area rather than placed after the body text.
    Box(
        modifier = Modifier.padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxSize makes the column take the whole Box, so long body text can run underneath
        // the bottom button.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DexText(
                text = stringResource(R.string.promoMessage_title_title),
                style = DexPolarisUITheme.typography.title1.medium.textPrimary,
                modifier = Modifier
                    .setTagAndId(PromoConstants.TITLE_TAG)
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 0.dp),
            )

            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.promomessage_image_image),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 0.dp)
                    .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius40))
                    .setTagAndId(PromoConstants.IMAGE_TAG),
                contentScale = ContentScale.FillWidth
            )

            DexText(
                text = stringResource(R.string.promoMessage_body_body),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                modifier = Modifier
                    .setTagAndId(PromoConstants.BODY_TAG)
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 0.dp),
            )
        }

        // align(BottomCenter) comes from the Box scope and pins the row to the bottom edge
        // whatever the column holds.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 32.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The button's accessibility text is a fixed constant, while its visible label comes
            // from string resources.
            DexButton(
                label = stringResource(R.string.promoMessage_button_button),
                type = DexButtonType.Primary,
                size = DexButtonSize.Large,
                modifier = Modifier.fillMaxWidth(),
                contentDescription = PromoConstants.BUTTON_CONTENT_DESCRIPTION,
                onClick = { onClick() },
            )
        }
    }
}
