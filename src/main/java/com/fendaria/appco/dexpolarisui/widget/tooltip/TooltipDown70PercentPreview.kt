package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewFontScale

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem

/**
 * Matches the 0.3 preview except for arrowOffset 0.7.
 */
@PreviewFontScale
@DexPolarisUIPreviews
@Composable
fun TooltipDown70PercentPreview() {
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
                arrowOffset = 0.7,
                verticalPosition = VerticalPosition.TOP,
            ),
        )
    }
}
