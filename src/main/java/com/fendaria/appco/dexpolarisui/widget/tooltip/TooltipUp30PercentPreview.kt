/*
 * Renders an Android Studio preview of DexTooltip inside DexPolarisUITheme. Its Modifier.tooltip
 * asks for an upward arrow, Bottom anchor placement and a tooltipAnchorPercentOffset of 30f, and a
 * single Text label fills the content slot.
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
fun TooltipUp30PercentPreview() {
    DexPolarisUITheme {
        DexTooltip(
            modifier = Modifier.tooltip(
                arrowDirection = ArrowDirection.Up,
                arrowAnchorPlacement = TooltipAnchorPlacement.Bottom,
                tooltipAnchorPercentOffset = 30f
            )

        ) {
            // The 4.dp padding applies to the label only, inside whatever shape DexTooltip draws
            // around its content.
            Text(text = "Tooltip", modifier = Modifier.padding(4.dp))
        }
    }
}
