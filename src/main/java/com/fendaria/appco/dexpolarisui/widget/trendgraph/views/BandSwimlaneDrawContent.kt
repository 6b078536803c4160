/*
 * Draws the node's own content, then sometimes overlays one event capsule on the event band. The
 * capsule appears only while the scrubbing bubble is shown, showBand is true and the selected grid
 * line has a non-empty band head group. It sits at that grid line's x offset and is centred
 * vertically in the band.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_BAND_HEIGHT

@MarkerAnnotation
class BandSwimlaneDrawContent(
  private val trendGraphUIState: TrendGraphUIState,
  private val showBand: Boolean,
  private val eventIconMap: Map<Int, Painter>,
  private val textMeasure: TextMeasurer
) : (ContentDrawScope) -> Unit {
  override fun invoke(scope: ContentDrawScope) {
    with(scope) {
      // Content is drawn first so that the capsule drawn afterwards sits on top of it.
      drawContent()
      // Vertical centre of the event band, e.g. a band height of 20.dp gives 10.dp, converted to
      // pixels.
      val treatmentLaneOffsetY = (EVENT_LANE_BAND_HEIGHT / 2).toPx()
      if (trendGraphUIState.showScrubbingBubble() && showBand) {
        trendGraphUIState.selectedGridLine?.let {
          if (it.eventsGroup.bandHeadGroup.isNotEmpty()) {
            // The first event stands for the whole group: three band events draw one capsule
            // copied with count 3. Its icon is found by the event's style icon key, and a key
            // missing from eventIconMap passes null.
            scope.drawEventCapsule(
              it.eventsGroup.bandHeadGroup.first().copy(
                count = it.eventsGroup.bandHeadGroup.size
              ),
              eventIconMap[it.eventsGroup.bandHeadGroup.first().style.icon],
              it.offset.x,
              treatmentLaneOffsetY,
              textMeasure,
              true,
              trendGraphUIState
            )
          }
        }
      }
    }
  }
}
