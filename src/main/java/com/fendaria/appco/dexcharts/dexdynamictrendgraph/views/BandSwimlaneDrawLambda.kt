/*
 * Draws the focused band capsule over the band swimlane while the user scrubs. After the lane's
 * own content is drawn, the selected grid line's band-head events are collapsed into one capsule,
 * centred vertically in the band lane at the line's x position. Nothing extra is drawn when the
 * scrubbing bubble is hidden, the band is switched off, no grid line is selected or that line has
 * no band events.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_LANE_BAND_HEIGHT

/**
 * The draw logic for the [Band Swimlane][BandSwimlane]
 */
@MarkerAnnotation
class BandSwimlaneDrawLambda(
    private val trendGraphUIState: TrendGraphUIState,
    private val showBand: Boolean,
    private val eventIconMap: Map<Int, Painter?>,
    private val textMeasure: TextMeasurer
): (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val yPosition = with(scope) { (EVENT_LANE_BAND_HEIGHT / 2).toPx() }

        // Draw the capsules only when there is a grid line selected
        if (trendGraphUIState.showScrubbingBubble() && showBand) {
            trendGraphUIState.selectedGridLine?.let { grid ->
                if (grid.eventsGroup.bandHeadGroup.isNotEmpty()) {
                    // The first band-head event stands for the whole group. Copying it with the
                    // group size as associatedEventCount, for example 3 for three events, lets the
                    // capsule carry the count without changing the stored event.
                    drawEventCapsule(
                        scope = scope,
                        event = grid.eventsGroup.bandHeadGroup.first().copy(
                            associatedEventCount = grid.eventsGroup.bandHeadGroup.size
                        ),
                        painter = eventIconMap[grid.eventsGroup.bandHeadGroup.first().style.icon],
                        xPosition = grid.offset.x,
                        yPosition = yPosition,
                        textMeasure = textMeasure,
                        isFocused = true,
                        trendGraphUIState = trendGraphUIState
                    )
                }
            }
        }

    }



}
