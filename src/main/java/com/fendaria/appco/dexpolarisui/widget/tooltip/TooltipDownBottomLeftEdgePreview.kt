package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewFontScale

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem

/**
 * arrowOffset 0.1 is the smallest value among these previews. Everything else matches them.
 */
@PreviewFontScale
@DexPolarisUIPreviews
@Composable
fun TooltipDownBottomLeftEdgePreview() {
    DexPolarisUITheme {
        DexTooltip(
            tooltipState = TooltipState(
                headline = "Custom Content",
                message = "This tooltip has full custom content, an custom icon.",
                actions = listOf(
                    DexActionItem(
                        title = "Undo",
                        action = { },
                    ),
                ),
                arrowOffset = 0.1,
                verticalPosition = VerticalPosition.TOP,
            ),
        )
    }
}
