/*
 * Draws the callout bubble for the currently selected point of the trend graph, and computes how
 * far that bubble should shift sideways. ScrubbingBubble shows something only when the layout
 * index has a SCRUBBING_BUBBLE slot, the state asks for the bubble, and a grid line is selected.
 * It then asks the settings' handler for the display strings and lays them out in one
 * baseline-aligned row: value, optional units, time and, in 12-hour mode, the meridiem.
 * getScrubbingBubbleXOffset maps the selected dot's distance from the plot's middle onto a
 * proportional horizontal shift within the available width.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.foundation.layout.Arrangement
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

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.BUBBLE_BODY_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getDotRadius
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getUOMText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun ScrubbingBubble(
    trendGraphUIState: TrendGraphUIState,
    layoutIndex: Map<EgvPlotElementIndex, Int>,
) {
    // Read once so the same flag drives both the handler's formatting and whether the meridiem
    // text is added at the end of the row.
    val is24HrFormat = trendGraphUIState.trendGraphSettings.is24Hour
    // Without a SCRUBBING_BUBBLE entry the function emits nothing at all, not even a spacer.
    if (layoutIndex.containsKey(key = EgvPlotElementIndex.SCRUBBING_BUBBLE)) {
        // When the bubble is hidden or no line is selected, an empty wrap-content Spacer is
        // emitted instead of the Surface.
        if (trendGraphUIState.showScrubbingBubble()) {
            // The elvis branch runs only when selectedGridLine is null, since the let block always
            // ends in a Surface call.
            trendGraphUIState.selectedGridLine?.let { dot ->
                val theme = trendGraphUIState.trendGraphSettings.theme
                // Time, value and meridiem strings all come from this handler, so their formatting
                // is decided outside this composable; is24HrFormat is passed through so the
                // handler and the row agree.
                val egvDisplayInfo = trendGraphUIState.trendGraphSettings
                    .handlers
                    .onGetScrubbingBubbleEgvDisplay(
                        is24HrFormat,
                        dot,
                        trendGraphUIState
                    )

                // The outline comes from the selected dot and the state, so the bubble shape
                // follows the chosen point; depth is shown through shadowElevation alone, with
                // tonalElevation at 0.dp.
                Surface(
                    shape = ScrubbingBubbleShape(dot, trendGraphUIState),
                    color = theme.bubbleBackgroundColor,
                    tonalElevation = 0.dp,
                    shadowElevation = DexPolarisUITheme.elevations.elevation3,
                    content = {
                        Box(
                            modifier = Modifier
                                .wrapContentWidth()
                                .height(BUBBLE_BODY_HEIGHT),
                            contentAlignment = Alignment.Center,
                            content = {

                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .wrapContentSize(),
                                    content = {
                                        Text(
                                            text = egvDisplayInfo.egvStr,
                                            modifier = Modifier
                                                .setTagAndId("id_trendgraph_lbl_callout_bubble_glucose")
                                                .wrapContentSize()
                                                .alignByBaseline(),
                                            style = theme.bubbleBoldTextStyle,
                                        )
                                        if (egvDisplayInfo.showUOM) {
                                            // The 2.dp gap and the units text appear only when the
                                            // handler sets showUOM.
                                            Spacer(
                                                modifier = Modifier
                                                    .width(2.dp)
                                                    .wrapContentHeight()
                                            )
                                            // Every Text in the row uses alignByBaseline, so the
                                            // small-style units sit on the same baseline as the
                                            // bold value.
                                            Text(
                                                text = trendGraphUIState.getUOMText(),
                                                modifier = Modifier
                                                    .setTagAndId("id_trendgraph_lbl_callout_bubble_units")
                                                    .wrapContentSize()
                                                    .alignByBaseline(),
                                                style = theme.bubbleSmallTextStyle,
                                            )
                                        }

                                        Spacer(
                                            modifier = Modifier
                                                .width(8.dp)
                                                .wrapContentHeight()
                                        )
                                        Text(
                                            text = egvDisplayInfo.dateTimeStr,
                                            modifier = Modifier
                                                .setTagAndId("id_trendgraph_lbl_callout_bubble_time")
                                                .wrapContentSize()
                                                .alignByBaseline(),
                                            style = theme.bubbleBoldTextStyle,
                                        )
                                        if (!is24HrFormat) {
                                            // Skipped in 24-hour mode, where there is no meridiem
                                            // to show.
                                            Spacer(
                                                modifier = Modifier
                                                    .width(2.dp)
                                                    .wrapContentHeight()
                                            )
                                            // meridiemStr is read only here, so in 24-hour mode
                                            // the handler's value for it is never shown.
                                            Text(
                                                text = egvDisplayInfo.meridiemStr,
                                                modifier = Modifier
                                                    .setTagAndId("id_trendgraph_lbl_callout_bubble_meridiem")
                                                    .wrapContentSize()
                                                    .alignByBaseline(),
                                                style = theme.bubbleSmallTextStyle,
                                            )
                                        }
                                    }
                                )
                            }
                        )
                    }
                )
            } ?: Spacer(modifier = Modifier.wrapContentSize())
        } else {
            // Keeps the slot filled with an empty item whenever showScrubbingBubble() is false.
            Spacer(modifier = Modifier.wrapContentSize())
        }
    }
}

/**
 * Returns a signed pixel offset that is 0 at the plot's centre, negative left of it and positive
 * right of it.
 */
fun getScrubbingBubbleXOffset(
    dot: DotPlotGridValue,
    uiState: TrendGraphUIState,
    maxWidth: Float,
    density: Density
): Float {
    // The dot radius in pixels is the left inset where dot positions begin.
    val width = with(density) { uiState.getDotRadius().toPx() }
    // The centre is that inset plus half the width left over after subtracting both radii. Example
    // at density 1 with radii 4 and 6 and dotPlotWidth 300: 4 + (300 − 10) / 2 = 149.
    val centerX =
        width + (uiState.dotPlotWidth - with(density) { (uiState.getDotRadius() + uiState.getDotRadius(true)).toPx() }) / 2f
    // Continuing the example, a dot at x 223.5 gives deltaX 74.5.
    val deltaX = dot.offset.x - centerX
    // Dividing by centerX makes x = 0 map to −1 and x = 2 × centerX map to +1; here 74.5 / 149 =
    // 0.5.
    val offsetPercent = deltaX / centerX
    // Half of the width left after taking off BUBBLE_BODY_HEIGHT − 8.dp is scaled by that
    // fraction; with maxWidth 400 and a 32.dp body height at density 1, (400 − 24) / 2 × 0.5 = 94.
    return (maxWidth - with(density) { (BUBBLE_BODY_HEIGHT - 8.dp).toPx() }) / 2f * offsetPercent
}
