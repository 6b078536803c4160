/*
 * Renders a card section from string resources: a title, a body, an optional subtitle and a
 * full-width primary button. All text is looked up by resource id from the caller's CardStringRes
 * and button id, and each tap is passed to the caller's callback.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

/**
 * buttonText is a string resource id, since it goes through stringResource. tagPrefix forms every
 * test tag and the button's content description.
 */
@Composable
internal fun TitledButtonSection(
    modifier: Modifier,
    tagPrefix: String,
    titleAndBody: CardStringRes,
    buttonText: Int,
    onClick: () -> Unit
) {
    // Padding comes before background, so the xxLarge padding sits outside the secondary-colour
    // area rather than inside it.
    Column(
        modifier = modifier
            .padding(DexPolarisUITheme.spacing.xxLarge)
            .background(color = DexPolarisUITheme.colorScheme.backgroundSecondary),
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses the larger title3 medium style to stand apart from the body and subtitle
        // text.
        DexText(
            stringResource(titleAndBody.title),
            modifier = Modifier.testTag(tagPrefix + ""),
            style = DexPolarisUITheme.typography.title3.medium.textPrimary
        )
        DexText(
            stringResource(titleAndBody.body),
            modifier = Modifier.testTag(tagPrefix + ""),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            textAlign = TextAlign.Start
        )
        // The subtitle is optional: an empty resource string means no subtitle is shown.
        val subTitle = stringResource(titleAndBody.subtitle)
        // The subtitle id is resolved on every call, so it must name an existing resource even
        // when no subtitle is wanted.
        if (subTitle.isNotEmpty()) {
            // spacedBy only puts gaps between children that are present, so leaving the subtitle
            // out also removes one large gap.
            DexText(
                subTitle,
                modifier = Modifier.testTag(tagPrefix + ""),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                textAlign = TextAlign.Start
            )
        }
        // The button fills the column's width and calls onClick once for each tap.
        DexButton(
            stringResource(buttonText),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tagPrefix + ""),
            type = DexButtonType.Primary,
            size = DexButtonSize.Medium,
            contentDescription = tagPrefix + "",
            onClick = { onClick() }
        )
    }
}
