/*
 * Renders a DexTooltip preview in DexPolarisUITheme with an upward arrow, Top anchor placement and
 * tooltipAnchorPercentOffset at 50f. This is the midpoint that the 5f and 95f Top previews sit on
 * either side of.
 */
package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Preview()
@Composable
fun TooltipUpPreview() {
    DexPolarisUITheme {
        DexTooltip(
            modifier = Modifier.tooltip(
                arrowDirection = ArrowDirection.Up,
                arrowAnchorPlacement = TooltipAnchorPlacement.Top,
                tooltipAnchorPercentOffset = 50f
            )
        ) {
            Text(text = "Tooltip", modifier = Modifier.padding(4.dp))
        }
    }
}
