/*
 * Renders a DexTooltip inside DexPolarisUITheme for the Compose preview, repeated at several font
 * scales by @PreviewFontScale. Size, red background, icon, headline, message and the Undo action
 * are fixed literals, and only attachmentPoint differs from the sibling previews.
 */
package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color.Companion.Red
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem

@PreviewFontScale
@DexPolarisUIPreviews
@Composable
fun TooltipDown30PercentPreview() {
    DexPolarisUITheme {
        // attachmentPoint is 0.3f, between the sibling previews' 0.1f and 0.5f; the Undo action is
        // an empty lambda, so tapping it does nothing.
        DexTooltip(
            tooltipWidth = 150.dp,
            tooltipHeight = 113.dp,
            attachmentPoint = 0.3f,
            headline = "Custom Content",
            message = "This tooltip has full custom content, an custom icon.",
            icon = painterResource(id = R.drawable.action_icon),
            backgroundColor = Red,
            actionItem =
                DexActionItem(
                    title = "Undo",
                    action = { },
                ),
        )
    }
}
