/*
 * Draws the lane's content and, when debug info is on in the settings, overlays text at its
 * top-left with the lane's pixel size and the dot plot grid's size.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

internal class ScrollingEventsDebugDraw(
    private val trendGraphUIState: TrendGraphUIState,
    private val textMeasure: TextMeasurer
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The content comes first so that the debug text stays above it.
        scope.drawContent()
        if (trendGraphUIState.trendGraphSettings.showDebugInfo) {
            scope.drawText(
                textMeasurer =  textMeasure,
                text = "Events Lane ${scope.size.width} x ${scope.size.height} events ${trendGraphUIState.dotPlotService.dotPlotGrid.size}"
            )
        }
    }
}
