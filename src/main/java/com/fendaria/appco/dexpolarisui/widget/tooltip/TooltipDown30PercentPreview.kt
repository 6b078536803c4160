package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewFontScale

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem

/**
 * Same content as the other down previews; only arrowOffset differs (0.3 here).
 */
@PreviewFontScale
@DexPolarisUIPreviews
@Composable
fun TooltipDown30PercentPreview() {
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
                arrowOffset = 0.3,
                verticalPosition = VerticalPosition.TOP,
            ),
        )
    }
}
