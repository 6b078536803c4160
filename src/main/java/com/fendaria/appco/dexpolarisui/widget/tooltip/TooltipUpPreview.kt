package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Offset 50 is the midpoint of the 5 and 95 edge previews, which share this Up arrow and Top
 * placement.
 */
@Preview()
@Composable
fun TooltipUpPreview() {
    DexPolarisUITheme {
        DexTooltip(
            tooltipState = TooltipState(
                message = "Tooltip",
                arrowOffset = 0.5,
                verticalPosition = VerticalPosition.BOTTOM,
            ),
            modifier = Modifier.padding(4.dp),
        )
    }
}
