/*
 * Composes a trend graph from a TrendGraphUIState and a TrendGraphTheme. It first writes the theme
 * into the state's shared settings object, then stacks an optional readout and options area above
 * a padded plot region. That region holds the plot with its Y axis, an events row and an optional
 * time axis. The settings flags showOptions, isPortrait and showTimeAxis decide which pieces
 * appear and which top padding is used. One snackbar state and one coroutine scope are created
 * here and handed to the semantics modifier, the plot and DexSnackbar, so messages posted from the
 * graph show in the snackbar.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbar
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphTheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.GRAPH_BOTTOM_PADDING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.GRAPH_LEFT_PADDING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.GRAPH_RIGHT_PADDING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.PLOT_TOP_PADDING_LANDSCAPE
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.PLOT_TOP_PADDING_PORTRAIT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.trendGraphSemantics
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.trendGraphShadow
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.EgvPlot
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.Events
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.NowEgv
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.ReadoutAndOptions
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.TimeLine
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.YAxis
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Main root of TrendGraph API
 *
 * Contains ReadoutElements
 *
 * @param trendGraphUIState state rendered by the graph
 * @param trendGraphStyle theme applied to the graph settings
 */
@Deprecated(
    message = "`\u0001\u0013m\u000b|\u0005y[\u0006s\u0002x/w\u0001,ooyzlifxhf/ Tqb\u001c?_q<pdVa\\UEbT\\Q3]KYP\u0007OSWWGBD~DLNzCFHIEK97q7E=1A5:8*40:>q",
    replaceWith = ReplaceWith(expression = "DexDynamicTrendGraph(trendGraphUIState, trendGraphStyle)")
)
@MarkerAnnotation
@Composable
fun DexTrendGraph(trendGraphUIState: TrendGraphUIState, trendGraphStyle: TrendGraphTheme) {
    val trendGraphSettings = trendGraphUIState.trendGraphSettings
    // The theme is assigned onto the settings object itself rather than passed down, so child
    // composables that read trendGraphSettings.theme see the style given here; this assignment
    // runs again on every recomposition.
    trendGraphSettings.theme = trendGraphStyle

    // Remembered so the same snackbar state survives recomposition; a fresh instance each pass
    // would drop any message being shown.
    val snackbarState = remember { DexSnackbarState() }
    // Scope tied to this composition, passed on so the semantics modifier and the plot can launch
    // snackbar work that is cancelled when the graph leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .trendGraphShadow(trendGraphUIState)
            .wrapContentSize()
            .setTagAndId(trendGraphUIState.accessabilityInfo.testTag),
        contentAlignment = Alignment.TopStart
    ) {
        //ReadoutElements
        if (trendGraphUIState.trendGraphSettings.showOptions) {
            // Emitted as the first child of the Box, so the Column below is drawn over it where
            // they overlap.
            NowEgv(trendGraphUIState)
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // zIndex 1 raises the readout and options area above its Column siblings, letting it
            // draw over the plot region if it overlaps.
            Box(modifier = Modifier.zIndex(1f), contentAlignment = Alignment.TopStart) {
                if (trendGraphUIState.trendGraphSettings.showOptions) {
                    ReadoutAndOptions(trendGraphUIState)
                }
            }
            // Top padding depends on orientation; the other three sides use fixed constants in
            // both orientations.
            Box(
                modifier = Modifier
                    .padding(
                        start = GRAPH_LEFT_PADDING,
                        top = if (trendGraphUIState.trendGraphSettings.isPortrait) PLOT_TOP_PADDING_PORTRAIT else PLOT_TOP_PADDING_LANDSCAPE,
                        end = GRAPH_RIGHT_PADDING,
                        bottom = GRAPH_BOTTOM_PADDING
                    )
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                //Content
                Column(
                    modifier = Modifier
                        .trendGraphSemantics(trendGraphUIState, snackbarState, coroutineScope)
                        .fillMaxSize()
                        .focusable(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Weight 1 gives this row all height left after Events and, when shown,
                    // TimeLine are measured.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Weight 1 gives the plot the width left after YAxis takes its own width,
                        // which keeps the axis on the right edge.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            EgvPlot(trendGraphUIState, snackbarState, coroutineScope, Modifier)
                        }
                        YAxis(trendGraphUIState)
                    }
                    Events(trendGraphUIState)
                    //Conditionally draw the TimeLine
                    if (trendGraphUIState.trendGraphSettings.showTimeAxis) {
                        // When showTimeAxis is false the TimeLine is skipped and the plot row
                        // gains its height.
                        TimeLine(trendGraphUIState)
                    }
                }
            }
        }
    }
    //Floating View on top of TrendGraph Content
    DexSnackbar(snackbarState)
}

@MarkerAnnotation
@Preview(device = "spec:parent=pixel_5,orientation=landscape")
@Preview(showBackground = true)
@Composable
fun PreviewTrendGraph() {
    // The preview wraps the graph in DexPolarisUITheme and draws it with sample state and the
    // CARTESIAN_LARGE style, once as a landscape Pixel 5 and once with a background.
    DexPolarisUITheme {
        DexTrendGraph(
            trendGraphUIState = sampleTrendGraphUIState(),
            trendGraphStyle = TrendGraphTheme.CARTESIAN_LARGE
        )
    }
}
