package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewFontScale

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem

/**
 * Baseline for the down previews, with arrowOffset 0.5. The others copy this content and size
 * and change only arrowOffset, so compare them against this one.
 */
@PreviewFontScale
@DexPolarisUIPreviews
@Composable
fun TooltipDownPreview() {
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
                arrowOffset = 0.5,
                verticalPosition = VerticalPosition.TOP,
            ),
        )
    }
}
