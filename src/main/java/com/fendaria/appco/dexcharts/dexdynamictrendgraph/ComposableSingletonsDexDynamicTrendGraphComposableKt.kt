/*
 * Builds a preview that wires a settings state into a UI state, fills that UI state with mock
 * sensor readings, events and plot markers, and then shows the graph above debug controls. The
 * settings state must exist first because the UI state is built from it, and the y-axis marker
 * factory is built from the UI state before being handed back to the settings. The body runs again
 * on each recomposition, and every add is preceded by a clear of the same collection. The current
 * time is set twice; the later `Date()` call is the value kept. The window time is set to 15
 * minutes before now.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.generateMockEvents
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.generatePlotMarkers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.getMockEgvsWithHigh
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.PreviewDebugOptions
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.previewHeight
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultDynamicTrendGraphTheme
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DefaultYAxisMarkerFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toDate
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toLocalDateTime
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.SelectorButtonStyle
import com.fendaria.appco.dexpolarisui.widget.models.AccessabilityInfo
import markers.GeneratedMarker
import java.util.Date

// Preview content: a scrollable trend graph filled with mock readings, events and plot markers,
// followed by the preview debug options.
@GeneratedMarker
internal val dexDynamicTrendGraphPreviewContent: @Composable () -> Unit = {
    val settingsState = rememberTrendGraphSettingsState()
    settingsState.updateShowCapsuleEventLane(true)
    settingsState.updateShowBarEventLane(true)
    val scope = rememberCoroutineScope()
    val uiState = rememberTrendGraphUIState(settingsState, coroutineScope = scope)
    uiState.updateAccessabilityInfo(AccessabilityInfo(
        "preview_graph",
        "This is a trend graph for preview"
    ))
    val yAxisProvider = DefaultYAxisMarkerFactory(uiState)
    settingsState.updateYAxisMarkerProvider(yAxisProvider)
    val sensorData = getMockEgvsWithHigh(uiState, false)
    uiState.clearSensorReadings()
    uiState.addSensorReadings(sensorData)
    val eventData = generateMockEvents()
    uiState.clearEvents()
    uiState.addEvents(eventData)
    uiState.updateCurrentTime(Date(System.currentTimeMillis()))
    uiState.clearPlotMarkers()
    uiState.addPlotMarkers(generatePlotMarkers())
    uiState.updateCurrentTime(Date())
    val windowTime = Date().toLocalDateTime()
        .minusMinutes(15L)
        .toDate()
    uiState.updateWindowTime(windowTime)
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(uiState.trendGraphSettings.theme.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The box height comes from `previewHeight(uiState)`, so it follows the UI state rather
        // than a fixed size. An elevation token is reused here as padding.
        Box(
            modifier = Modifier
                .previewHeight(uiState)
                .padding(DexPolarisUITheme.elevations.elevation4)
        ) {
            // The theme passed here is built separately with the pill selector style, while the
            // column background above reads its colour from the settings theme.
            DexDynamicTrendGraph(
                state = uiState,
                theme = defaultDynamicTrendGraphTheme(SelectorButtonStyle.Pill)
            )
        }
        // The debug options get the same `uiState` instance as the graph, so their controls act on
        // the graph shown above them in the scrolling column.
        PreviewDebugOptions(uiState)
    }
}
