package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText

import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState

import app.ui.MarkerAnnotation

/**
 * Events Lane Debug Drawer
 *
 * Utility function to help debug by rendering text to indicate the events lane size
 */
@MarkerAnnotation
internal class EventsLaneDebugDrawer(
    private val state: TrendGraphUIState,
    private val textMeasure: TextMeasurer
) :
    (ContentDrawScope) -> Unit {
    /**
     * The lane content is always drawn. The lane's pixel size is written at the top-left origin
     * only when showDebugInfo is set.
     */
    override fun invoke(contentDrawScope: ContentDrawScope) {
        with(contentDrawScope) {
            drawContent() // draw the underlying content first.
            if (state.trendGraphSettings.showDebugInfo) {
                drawText(
                    textMeasurer = textMeasure,
                    text = "Events Lane ${size.width} x ${size.height}",
                )
            }
        }
    }
}
