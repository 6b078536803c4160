/*
 * Renders a DexTooltip preview with an upward arrow and Top anchor placement, where
 * tooltipAnchorPercentOffset is set to the low value 5f. It exercises the small-offset end of the
 * range that the 50f preview centres.
 */
package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Preview
@Composable
fun TooltipUpTopLeftEdgePercentPreview() {
    DexPolarisUITheme {
        DexTooltip(
            modifier = Modifier.tooltip(
                arrowDirection = ArrowDirection.Up,
                arrowAnchorPlacement = TooltipAnchorPlacement.Top,
                tooltipAnchorPercentOffset = 5f
            )
        ) {
            // Same label and padding as the other previews, so any visual change comes from the 5f
            // setting.
            Text(text = "Tooltip", modifier = Modifier.padding(4.dp))
        }
    }
}
