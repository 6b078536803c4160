/*
 * Draws the trend graph from one TrendGraphUIState, which every child composable receives. It
 * first writes the theme into the state's settings, then stacks an optional readout, the plot
 * beside its Y axis, an event strip and an optional time axis. Over the plot area it can add an
 * event stack and a right-edge gradient, and it adds a snackbar after the outer box. Flags in
 * trendGraphSettings decide which parts appear. One remembered snackbar state and one coroutine
 * scope are shared by the semantics modifier and the plot.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphTheme
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.GRAPH_BOTTOM_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.GRAPH_LEFT_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.GRAPH_RIGHT_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_TOP_PADDING_LANDSCAPE
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_TOP_PADDING_PORTRAIT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.TIMELINE_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.Y_AXIS_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.trendGraphSemantics
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.trendGraphShadow
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlot
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EventStack
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.Events
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.NowEgv
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.ReadoutAndOptions
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.ScrollingEvents
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.ScrollingInteractiveEvents
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.TimeLine
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.YAxis
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.interactiveEventSizeValues
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbar
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
fun DexDynamicTrendGraph(
    modifier: Modifier = Modifier,
    trendGraphUIState: TrendGraphUIState,
    trendGraphStyle: TrendGraphTheme
) {
    // This runs on every recomposition, before any child below is called, so all children read
    // settings that already carry the theme.
    trendGraphUIState.trendGraphSettings.setGraphTheme(trendGraphStyle)
    // Remembering keeps one snackbar state across recompositions, so the semantics modifier, the
    // plot and DexSnackbar all see the same instance.
    val dexSnackbarState = remember { DexSnackbarState() }
    // The scope is tied to this composition and is passed to both the semantics modifier and
    // EgvPlot.
    val coroutineScope = rememberCoroutineScope()
    // This sets the animated width of the edge gradient. It targets 0.dp while the graph is at the
    // current time and 14.dp otherwise, and the high-stiffness spring makes the change quick. For
    // example, scrolling away from now grows the strip from 0.dp to 14.dp, and returning shrinks
    // it back to zero.
    val widthAnimation by animateDpAsState(
        targetValue = if (trendGraphUIState.isAtCurrentTime)
            0.dp
        else
            14.dp,
        spring(stiffness = Spring.StiffnessHigh, visibilityThreshold = Dp.VisibilityThreshold), label = ""
    )
    // The outer box wraps its content and carries the shadow and the test tag taken from the
    // state's accessibility info.
    Box(
        modifier
            .trendGraphShadow(trendGraphUIState)
            .wrapContentSize()
            .setTagAndId(trendGraphUIState.accessabilityInfo.testTag),
        Alignment.TopStart
    ) {
        // NowEgv sits directly in the outer box ahead of the Column, so the Column's content draws
        // on top of it where they overlap.
        if (trendGraphUIState.trendGraphSettings.showOptions) {
            NowEgv(trendGraphUIState)
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // zIndex(1F) keeps the readout above the later BoxWithConstraints sibling, which would
            // otherwise draw over it.
            Box(modifier = Modifier.zIndex(1F), Alignment.TopStart) {
                if (trendGraphUIState.trendGraphSettings.showOptions) {
                    ReadoutAndOptions(trendGraphUIState)
                }
            }
            // BoxWithConstraints exposes maxWidth and maxHeight, which size the event stack and
            // place the gradient below. Only the top padding depends on orientation.
            BoxWithConstraints(
                Modifier.padding(
                    start = GRAPH_LEFT_PADDING,
                    top = if (trendGraphUIState.trendGraphSettings.isPortrait) PLOT_TOP_PADDING_PORTRAIT else PLOT_TOP_PADDING_LANDSCAPE,
                    end = GRAPH_RIGHT_PADDING,
                    bottom = GRAPH_BOTTOM_PADDING
                ).fillMaxSize(),
            ) {
                // The semantics modifier gets the shared snackbar state and scope. focusable()
                // lets this column take focus.
                Column(
                    modifier = Modifier
                        .trendGraphSemantics(
                            trendGraphUIState,
                            dexSnackbarState,
                            coroutineScope
                        )
                        .fillMaxSize()
                        .focusable(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives the plot row whatever height is left after the event strip
                    // and the time line are measured.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        horizontalArrangement = Arrangement.Absolute.Left,
                        verticalAlignment = Alignment.Top
                    ) {
                        // In the Row, weight(1f) gives the plot the width left after YAxis is
                        // measured.
                        Box(modifier = Modifier.weight(1f), Alignment.TopStart) {
                            EgvPlot(trendGraphUIState, dexSnackbarState, coroutineScope, Modifier)
                        }
                        YAxis(trendGraphUIState)
                    }
                    // Interactive icons take priority. Otherwise, scrolling events appear only
                    // when scrolling is enabled and no scrubbing bubble is shown; for example,
                    // scrolling enabled with the bubble showing falls through to Events.
                    if (trendGraphUIState.trendGraphSettings.interactiveEventIcons) {
                        ScrollingInteractiveEvents(trendGraphUIState, interactiveEventSizeValues)
                    } else if (trendGraphUIState.trendGraphSettings.scrollingEnabled && !trendGraphUIState.showScrubbingBubble()) {
                        ScrollingEvents(trendGraphUIState)
                    } else {
                        Events(trendGraphUIState)
                    }
                    if (trendGraphUIState.trendGraphSettings.showTimeAxis) {
                        TimeLine(trendGraphUIState)
                    }
                }
                // The stack appears only when interactive icons are on, at least one event is
                // selected and the graph is not scrolling. Its width is the plot width without the
                // Y axis, and its height excludes the time line and the bottom padding.
                if (trendGraphUIState.trendGraphSettings.interactiveEventIcons && trendGraphUIState.selectedEvents.isNotEmpty() && !trendGraphUIState.isScrolling) {
                    EventStack(
                        interactiveEventSize = interactiveEventSizeValues,
                        width = this@BoxWithConstraints.maxWidth.minus(Y_AXIS_WIDTH),
                        height = this@BoxWithConstraints.maxHeight.minus(TIMELINE_HEIGHT)
                            .minus(
                                GRAPH_BOTTOM_PADDING
                            ),
                        state = trendGraphUIState
                    )
                }
                // The gradient is a sibling drawn after the Column, and zIndex(99f) keeps it above
                // the plot. At zero animated width it has no area.
                if (trendGraphUIState.trendGraphSettings.scrollingEnabled) {
                    // Edge gradient at the right of the plot, widened while away from the current time
                    Box(
                        modifier = Modifier
                            .zIndex(99f)
                            .offset {
                                // The x offset is maxWidth minus Y_AXIS_WIDTH minus the animated
                                // width, so the strip's right edge always meets the Y axis's left
                                // edge as the width changes. The lambda reads widthAnimation
                                // during placement.
                                IntOffset(
                                    x = this@BoxWithConstraints.maxWidth
                                        .minus(Y_AXIS_WIDTH)
                                        .minus(
                                            widthAnimation
                                        )
                                        .roundToPx(), y = 0
                                )
                            }
                            .width(
                                widthAnimation
                            )
                            .height(this@BoxWithConstraints.maxHeight)
                            .background(
                                Brush.linearGradient(
                                    0.0f to Color.Transparent,
                                    1.0f to Color(0x0C000000),
                                    start = Offset(0.0f, 0.0f),
                                    end = Offset(Float.POSITIVE_INFINITY, 0.0f),
                                    tileMode = TileMode.Clamp
                                )
                            )
                    )
                }
            }
        }
    }
    // The snackbar comes after the Box, outside the graph layout, and draws from the same state
    // that the semantics modifier and EgvPlot were given.
    DexSnackbar(snackbarState = dexSnackbarState)
}

/**
 * There are two previews, a landscape device spec and a default one with a background. Both use
 * mock state and the dark theme.
 */
@MarkerAnnotation
@Preview(
    device = "spec:parent=pixel_5,orientation=landscape"
)
@Preview(showBackground = true)
@Composable
private fun PreviewTrendGraph() {
    // The outer theme supplies the design-system values the graph's children may read.
    DexPolarisUITheme {
        DexDynamicTrendGraph(
            modifier = Modifier,
            trendGraphUIState = TrendGraphUIState.mock(),
            trendGraphStyle = TrendGraphTheme.DARK_THEME,
        )
    }
}
