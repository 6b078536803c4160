/*
 * Renders a full-width column with an image, a title and a body text, all looked up from resource
 * ids held by the class and spaced with the DexPolarisUITheme spacing scale. As a composable
 * lambda it is used as a content slot, and each call reads the theme spacing first and then stacks
 * the three elements from top to bottom. The image is tagged with onClickId, and the two texts
 * carry actionTag and identifier as test tags.
 */
package app.ui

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
 * labelResId is loaded as a drawable, while titleResId and colorRes are both passed to
 * stringResource.
 */
class ManualDoseInfoColumn(
    private val onClickId: String,
    private val labelResId: Int,
    private val titleResId: Int,
    private val actionTag: String,
    private val colorRes: Int,
    private val identifier: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val spacing = DexPolarisUITheme.spacing
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription gives the image no spoken label, and FillWidth scales it
            // to the column width.
            Image(
                painter = painterResource(labelResId),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().setTagAndId(onClickId),
                contentScale = ContentScale.FillWidth
            )
            // spacedBy also puts a small gap on each side of this spacer, so the image sits small
            // + xSmall + small above the title, while the title and body are only small apart.
            Spacer(Modifier.size(spacing.xSmall))
            DexText(
                text = stringResource(titleResId),
                modifier = Modifier.padding(start = spacing.large, end = spacing.large),
                textAlign = TextAlign.Start,
                style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                testTag = actionTag
            )
            // Only this text gets bottom padding, which leaves a large space at the foot of the
            // column.
            DexText(
                text = stringResource(colorRes),
                modifier = Modifier.padding(start = spacing.large, end = spacing.large, bottom = spacing.large),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                testTag = identifier
            )
        }
    }
}
