/*
 * Renders the plain start card: a column capped at the theme's content width that shows only the
 * headline caption. Its border, background and text colour all switch on the disabled flag. The
 * border also becomes visible when the system high-contrast mode is on. Two previews render sample
 * content inside the theme.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

@Composable
internal fun DefaultCardContent(
    modifier: Modifier = Modifier,
    startCardData: StartCardData.DefaultCard,
    isDisabled: Boolean = false,
    testTag: String = "",
) {
    // Combined with fillMaxWidth below, the card fills narrow screens but stops growing at the
    // theme's maximum content width.
    val contentWidthModifier = Modifier.widthIn(max = DexPolarisUITheme.contentMaxWidthDp)
    // Modifier order matters here. The background comes after clip, so it fills only the rounded
    // shape. Padding comes last, so the background also covers the padded area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(contentWidthModifier)
            .highContrastCardBorder(
                alpha = if (isSystemInHighContrastModeEnabled() || isDisabled) {
                    // The border is semi-opaque when either high-contrast mode is on or the card
                    // is disabled, and transparent otherwise.
                    DexPolarisUITheme.alphas.semiOpaque
                } else {
                    DexPolarisUITheme.alphas.transparent
                })
            .testTag(testTag)
            .clip(DexPolarisUITheme.shapes.rounded)
            .background(
                color = if (isDisabled) {
                    // Disabled cards use neutral90 at 70% alpha instead of the solid neutral100
                    // surface.
                    DexPolarisUITheme.extendedColors.neutral90.copy(alpha = .7f)
                } else {
                    DexPolarisUITheme.extendedColors.neutral100
                }
            )
            .padding(DexPolarisUITheme.spacing.layoutMarginFixedDp)
    ) {
        // Only the headline is drawn, using the disabled or normal on-surface colour.
        CaptionText(
            text = startCardData.headline,
            color = if (isDisabled) {
                DexPolarisUITheme.colorScheme.onSurfaceDisabled
            } else {
                DexPolarisUITheme.colorScheme.onSurface
            }
        )
    }
}

@DexPolarisUIPreview
@Composable
private fun CardWorkshop() {
    DexPolarisUITheme {
        // Renders the headline-description content with only a headline and description, so this
        // preview shows that variant rather than DefaultCardContent.
        HeadlineDescriptionCardInnerContent(
            modifier = Modifier.padding(16.dp),
            startCardData = StartCardData.HeadlineDescription(
                headline = "Overview",
                description = "View and update your all-day plan progress and event history."
            )
        )
    }
}

@DexPolarisUIPreview
@Composable
private fun PreviewDefaultCardContent() {
    DexPolarisUITheme {
        DefaultCardContent(
            modifier = Modifier.padding(16.dp),
            startCardData = StartCardData.DefaultCard(
                headline = "Overview"
            )
        )
    }
}
