/*
 * Draws the scrolling events content. When debug info is on, it also adds a label at the top-left
 * giving the area's pixel size and the number of entries in the dot plot grid.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

/**
 * The draw logic for [ScrollingEvents].
 */
@MarkerAnnotation
class ScrollingEventsDrawLambda(
    private val trendGraphUIState: TrendGraphUIState,
    private val textMeasure: TextMeasurer
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content comes first so the debug label is drawn over it.
        scope.drawContent()

        if (trendGraphUIState.trendGraphSettings.showDebugInfo) {
            scope.drawText(
                textMeasurer = textMeasure,
                text = "Events Lane " +
                        "${scope.size.width} x ${scope.size.height} " +
                        "events ${trendGraphUIState.dotPlotService.dotPlotGrid.size}"
            )
        }
    }
}
