
/*
 * Draws the scrubbing bubble, a callout that shows a glucose value, its unit and the time for the
 * grid line the user has selected on the trend graph, and works out how far that bubble should
 * shift sideways. ScrubbingBubble reads everything from TrendGraphUIState: whether the bubble
 * should show, the selected grid line, settings, theme and a handler that formats the strings.
 * getScrubbingBubbleXOffset maps a dot's x position to a horizontal shift for the bubble, so that
 * dots near either edge push the bubble toward that edge.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.BUBBLE_BODY_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getDotRadius
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getUOMText
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Renders the bubble only when the layout map has a SCRUBBING_BUBBLE entry, showScrubbingBubble()
 * is true and a grid line is selected; that grid line must also be non-empty unless
 * allowFreeScrubbing is set.
 */
@Composable
@MarkerAnnotation
fun ScrubbingBubble(
    trendGraphUIState: TrendGraphUIState,
    layoutIndex: Map<EgvPlotElementIndex, Int>,
) {
    // Read once up front because it decides whether the meridiem text and its spacer are added at
    // the end of the row.
    val is24Hour = trendGraphUIState.trendGraphSettings.is24Hour
    // Without this key nothing at all is emitted, whereas each failing check below emits an empty
    // wrap-content Spacer.
    if (layoutIndex.containsKey(EgvPlotElementIndex.SCRUBBING_BUBBLE)) {
        if (trendGraphUIState.showScrubbingBubble()) {
            // The elvis branch below covers a null selectedGridLine. An empty grid line still gets
            // a bubble when free scrubbing is allowed.
            trendGraphUIState.selectedGridLine?.let { gridLine ->
                if (trendGraphUIState.trendGraphSettings.allowFreeScrubbing || !gridLine.isEmpty) {
                    val theme = trendGraphUIState.trendGraphSettings.theme
                    // The value, time and meridiem strings and the showUOM flag all come from the
                    // settings handler, which receives the grid line and the whole state.
                    val bubbleEgvDisplay =
                        trendGraphUIState.trendGraphSettings.handlers.onGetScrubbingBubbleEgvDisplay(
                            gridLine, trendGraphUIState
                        )
                    // The outline is built from the selected grid line and the state, so the
                    // bubble's shape follows the chosen point rather than being a fixed shape.
                    Surface(
                        shape = ScrubbingBubbleShape(gridLine, trendGraphUIState),
                        color = theme.bubbleBackgroundColor,
                        shadowElevation = DexPolarisUITheme.elevations.elevation3,
                    ) {
                        // The height is fixed at BUBBLE_BODY_HEIGHT and the width wraps the text.
                        // getScrubbingBubbleXOffset uses the same constant when it computes how
                        // far the bubble may shift.
                        Box(
                            modifier = Modifier
                                .wrapContentWidth()
                                .height(BUBBLE_BODY_HEIGHT),
                            contentAlignment = Alignment.Center
                        ) {
                            // alignByBaseline on every Text keeps the small unit and meridiem text
                            // on the same baseline as the bold value and time.
                            Row(
                                modifier = Modifier.wrapContentSize(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Glucose string
                                Text(
                                    text = bubbleEgvDisplay.egvStr,
                                    style = theme.bubbleBoldTextStyle,
                                    modifier = Modifier
                                        .setTagAndId("id_trendgraph_lbl_callout_bubble_glucose")
                                        .wrapContentSize()
                                        .alignByBaseline()
                                )

                                // The unit label and its 2dp gap appear only when the handler's
                                // display asks for them.
                                if (bubbleEgvDisplay.showUOM) {
                                    Spacer(
                                        modifier = Modifier
                                            .width(2.dp)
                                            .wrapContentHeight()
                                    )
                                    // UOM string
                                    Text(
                                        text = trendGraphUIState.getUOMText(),
                                        style = theme.bubbleSmallTextStyle,
                                        modifier = Modifier
                                            .setTagAndId("id_trendgraph_lbl_callout_bubble_units")
                                            .wrapContentSize()
                                            .alignByBaseline()
                                    )
                                }
                                // A wider 8dp gap separates the value group from the time group.
                                Spacer(
                                    modifier = Modifier
                                        .width(8.dp)
                                        .wrapContentHeight()
                                )
                                // Time string
                                Text(
                                    text = bubbleEgvDisplay.dateTimeStr,
                                    style = theme.bubbleBoldTextStyle,
                                    modifier = Modifier
                                        .setTagAndId("id_trendgraph_lbl_callout_bubble_time")
                                        .wrapContentSize()
                                        .alignByBaseline()
                                )

                                // In 24-hour mode the meridiem text and its 2dp gap are left out
                                // completely.
                                if (!is24Hour) {
                                    Spacer(
                                        modifier = Modifier
                                            .width(2.dp)
                                            .wrapContentHeight()
                                    )
                                    // Meridiem string
                                    Text(
                                        text = bubbleEgvDisplay.meridiemStr,
                                        style = theme.bubbleSmallTextStyle,
                                        modifier = Modifier
                                            .setTagAndId("id_trendgraph_lbl_callout_bubble_meridiem")
                                            .wrapContentSize()
                                            .alignByBaseline()
                                    )
                                }
                            }
                        }
                    }
                } else
                    Spacer(
                        modifier = Modifier.wrapContentSize()
                    )
            } ?: Spacer(
                modifier = Modifier.wrapContentSize()
            )
        } else
            Spacer(
                modifier = Modifier.wrapContentSize()
            )
    }
}

/**
 * Returns a horizontal shift in pixels for the bubble. It is zero for a dot at the plot's centre
 * and grows in proportion to the dot's distance from that centre.
 */
fun getScrubbingBubbleXOffset(
    dot: DotPlotGridValue,
    uiState: TrendGraphUIState,
    bubbleWidth: Float,
    density: Density,
): Float {
    // The left and right radii may differ, because the second call passes true.
    val leftRadius = uiState.getDotRadius()
    val rightRadius = uiState.getDotRadius(true)
    // midX is the centre of the plot width after insetting each side by its radius. With
    // dotPlotWidth 1000px and both radii at 10px, midX = 10 + (1000 - 20) / 2 = 500.
    val midX = with(density) {
        leftRadius.toPx() + (uiState.dotPlotWidth - (leftRadius + rightRadius).toPx()) / 2f
    }
    // This normalises the dot's distance from the centre. A dot at x 750 gives (750 - 500) / 500 =
    // 0.5, and a dot left of centre gives a negative value.
    val xOffset = (dot.offset.x - midX) / midX
    // The shift is scaled by half of the bubble width minus (BUBBLE_BODY_HEIGHT - 8.dp). If that
    // inset were 40px and bubbleWidth 200px, the 0.5 above would give 0.5 * 80 = 40px.
    return (xOffset * ((bubbleWidth - with(density) { (BUBBLE_BODY_HEIGHT - 8.dp).toPx() }) / 2f))
}
