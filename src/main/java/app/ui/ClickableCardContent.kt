/*
 * Lays out a vertical card section: a header, then a tappable bordered box, then a footnote. The
 * header gets the caller's title and a subtitle picked by isPrimary, and is drawn by
 * SwitchedContentRenderer. The box's text is fixed, and tapping anywhere in the box calls the
 * caller's onClick. The column spaces its three children evenly and aligns them to the start edge.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.R

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Has no state of its own, so the same isPrimary and title always give the same layout. onClick
 * runs on each tap of the box and is never called during composition.
 */
@Composable
internal fun ClickableCardContent(
    isPrimary: Boolean, // true for Primary, false for Secondary
    title: String,
    onClick: () -> Unit
) {
    // The large theme spacing goes between the header, the box and the footnote, so the children
    // set no vertical margins of their own.
    Column(
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        // Header with the title and a subtitle chosen by isPrimary
        SwitchedContentRenderer.render(
            primaryText = title,
            secondaryText = if (isPrimary) {
                // Subtitle used when isPrimary is true.
                stringResource(id = R.string.card_subtitle_primary)
            } else {
                // Subtitle used when isPrimary is false.
                stringResource(id = R.string.card_subtitle_secondary)
            },
            modifier = Modifier
                .padding(horizontal = DexPolarisUITheme.spacing.medium),
            testTag = "",
        )

        // Start here for tappable item

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = DexPolarisUITheme.colorScheme.surfaceTertiary,
                    shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40)
                )
                .border(
                    width = 1.dp,
                    color = DexPolarisUITheme.colorScheme.borderPrimary,
                    shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40)
                )
                .clickable { onClick() }
                .padding(DexPolarisUITheme.spacing.large),
            contentAlignment = Alignment.TopStart
        ) {
            // The box sets clickable after background and border but before padding, so the tap
            // area covers the whole bordered shape, inner padding included. The copied style keeps
            // the body2 text settings but swaps in a different accent color.
            Text(
                text = stringResource(id = R.string.as_bg_more),
                style = DexPolarisUITheme.typography.body2.regular.interactiveAccent1.copy(
                    color = DexPolarisUITheme.colorScheme.interactiveAccent1Variant2
                )
            )
        }

        // End tappable item
        Text(
            text = stringResource(id = R.string.disclaimer_mirror),
            modifier = Modifier
                .padding(horizontal = DexPolarisUITheme.spacing.large),
            style = DexPolarisUITheme.typography.footnote2.regular.textSecondary
        )
    }
}
