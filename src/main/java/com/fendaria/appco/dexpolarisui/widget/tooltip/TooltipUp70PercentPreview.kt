/*
 * Renders the same Bottom-placed, upward-arrow DexTooltip preview as the 30f case, but with
 * tooltipAnchorPercentOffset set to 70f. The two values sit equally far on either side of 50, so
 * the previews can be compared side by side.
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
fun TooltipUp70PercentPreview() {
    DexPolarisUITheme {
        DexTooltip(
            modifier = Modifier.tooltip(
                arrowDirection = ArrowDirection.Up,
                arrowAnchorPlacement = TooltipAnchorPlacement.Bottom,
                tooltipAnchorPercentOffset = 70f
            )

        ) {
            // The label and its 4.dp padding match the other tooltip previews, so the offset
            // setting is the only thing that differs.
            Text(text = "Tooltip", modifier = Modifier.padding(4.dp))
        }
    }
}
