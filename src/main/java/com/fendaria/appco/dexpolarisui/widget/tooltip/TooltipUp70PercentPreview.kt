package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Counterpart of the 30 percent preview, where only the offset differs. A change to Bottom
 * placement handling should show in both renders.
 */
@Preview
@Composable
fun TooltipUp70PercentPreview() {
    DexPolarisUITheme {
        DexTooltip(
            tooltipState = TooltipState(
                message = "Tooltip",
                arrowOffset = 0.7,
                verticalPosition = VerticalPosition.BOTTOM,
            ),
            modifier = Modifier.padding(4.dp),
        )
    }
}
