package app.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Info card content component for displaying image, title, and body text.
 *
 * Shows a full-width image with a heading and a description below it.
 *
 * @property imageTag Test tag for the image element
 * @property imageResId Drawable resource for the info image/illustration
 * @property titleResId String resource for the info card title
 * @property titleTag Test tag for the title element
 * @property bodyResId String resource for the info card description
 * @property bodyTag Test tag for the body text element
 */
class InfoCardContent2(
    private val imageTag: String,
    @DrawableRes
    private val imageResId: Int,
    @StringRes
    private val titleResId: Int,
    private val titleTag: String,
    @StringRes
    private val bodyResId: Int,
    private val bodyTag: String
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space = DexPolarisUITheme.spacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .setTagAndId(tag = imageTag),
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.size(size = DexPolarisUITheme.spacing.medium))
            DexText(
                text = stringResource(id = titleResId),
                modifier = Modifier.padding(
                    start = DexPolarisUITheme.spacing.large,
                    end = DexPolarisUITheme.spacing.large,
                ),
                style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                textAlign = TextAlign.Start,
                testTag = titleTag
            )
            DexText(
                text = stringResource(id = bodyResId),
                modifier = Modifier.padding(all = DexPolarisUITheme.spacing.large),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                testTag = bodyTag
            )
        }
    }
}
