package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewFontScale

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem

/**
 * arrowOffset 0.9 is the largest value among these previews. Content matches the others, so only
 * the arrow's offset differs.
 */
@PreviewFontScale
@DexPolarisUIPreviews
@Composable
fun TooltipDownBottomRightEdgePercentPreview() {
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
                arrowOffset = 0.9,
                verticalPosition = VerticalPosition.TOP,
            ),
        )
    }
}
