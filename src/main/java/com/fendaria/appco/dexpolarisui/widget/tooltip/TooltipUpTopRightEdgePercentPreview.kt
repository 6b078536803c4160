/*
 * Renders a DexTooltip preview with an upward arrow and Top anchor placement, using
 * tooltipAnchorPercentOffset 95f. This mirrors the 5f preview, since 5 plus 95 is 100, and
 * exercises the high end of the offset range.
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
fun TooltipUpTopRightEdgePercentPreview() {
    DexPolarisUITheme {
        DexTooltip(
            modifier = Modifier.tooltip(
                arrowDirection = ArrowDirection.Up,
                arrowAnchorPlacement = TooltipAnchorPlacement.Top,
                tooltipAnchorPercentOffset = 95f
            )
        ) {
            // The label content is unchanged from the other previews, so this preview isolates the
            // effect of the 95f offset.
            Text(text = "Tooltip", modifier = Modifier.padding(4.dp))
        }
    }
}
