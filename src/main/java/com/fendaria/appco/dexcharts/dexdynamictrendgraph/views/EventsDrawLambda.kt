/*
 * Draws the events panel's content. When debug info is turned on in the graph settings, it also
 * overlays a text label at the top-left corner giving the panel's current size in pixels.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

/**
 * The draw logic for [Events].
 */
@MarkerAnnotation
class EventsDrawLambda(
    private val trendGraphUIState: TrendGraphUIState,
    private val textMeasure: TextMeasurer
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so the debug label appears on top of it.
        scope.drawContent()

        if (trendGraphUIState.trendGraphSettings.showDebugInfo) {
            scope.drawText(
                textMeasurer = textMeasure,
                text = "Events Lane ${scope.size.width} x ${scope.size.height}"
            )
        }
    }
}
