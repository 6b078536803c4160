/*
 * Builds a trend graph demo. It creates a settings state with a pill-style theme, both event lanes
 * and debug info switched on, and wraps that state in a UI state tied to this composition's
 * coroutine scope. It then fills the UI state with mock sensor readings, band and capsule events
 * and plot markers, and draws two views stacked in a column. The order matters: the UI state, the
 * y-axis marker factory and the mock readings are each built from objects created earlier in the
 * body.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.generatePlotMarkers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.getMockEgvsWithHigh
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultDynamicTrendGraphTheme
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DefaultYAxisMarkerFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EventStyleFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toDate
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toLocalDateTime
import com.fendaria.appco.dexpolarisui.widget.SelectorButtonStyle
import com.fendaria.appco.dexpolarisui.widget.models.AccessabilityInfo

import app.ui.MarkerAnnotation

import java.util.Date

/**
 * All setup runs inside the lambda, so it repeats whenever this body runs again; calling clear
 * before each add keeps readings, events and plot markers from piling up across runs.
 */
@MarkerAnnotation
internal val previewTrendGraph: @Composable () -> Unit = {
    val defaultGraphState = rememberTrendGraphSettingsState()
    val defaultGraphTheme = defaultDynamicTrendGraphTheme(SelectorButtonStyle.Pill)

    defaultGraphState.setGraphTheme(defaultGraphTheme)
    defaultGraphState.updateShowCapsuleEventLane(true)
    defaultGraphState.updateShowDebugInfo(true)
    defaultGraphState.updateShowBandEventLane(true)

    val scope = rememberCoroutineScope()
    val defaultGraphUiState = rememberTrendGraphUIState(
        defaultGraphState,
        coroutineScope = scope
    )
    defaultGraphUiState.updateAccessabilityInfo(
        AccessabilityInfo(
            "preview_graph",
            "This is a trend graph for preview",
        ),
    )

    defaultGraphState.updateYAxisMarkerProvider(
        DefaultYAxisMarkerFactory(defaultGraphUiState),
    )

    val mockEgvs = getMockEgvsWithHigh(defaultGraphUiState, false)
    defaultGraphUiState.clearSensorReadings()
    defaultGraphUiState.addSensorReadings(mockEgvs)
    defaultGraphUiState.clearEvents()

    val numberOfBandEvents = 11
    val numberOfCapsuleEvents = 102
    defaultGraphState.updateGraphDuration(GraphDuration.THREE_HOURS)
    // Create Band Events
    for (i in 0 until numberOfBandEvents) {
        // Every band event gets the same timestamp, 36 minutes before the window time as it stands
        // at this point, so all eleven events land at one instant; the window time is only moved
        // further down.
        val event = UserEvent(
            timestamp = defaultGraphUiState.windowTime.toLocalDateTime().minusMinutes(36L).toDate(),
            description = "Activity",
            yValue = 50.0,
            eventStyle = EventStyleFactory.getActivityStyle(),
        )
        // Events are added one at a time, and nothing here removes the identical copies.
        defaultGraphUiState.addEvent(event)
    }
    // Create Capsule Events
    repeat(numberOfCapsuleEvents) {
        // All 102 note-style events sit 136 minutes before the same window time, which falls
        // inside the three-hour span set above, since 136 is less than 180 minutes.
        val event = UserEvent(
            timestamp = defaultGraphUiState.windowTime.toLocalDateTime()
                .minusMinutes(136L)
                .toDate(),
            description = "Activity",
            yValue = 50.0,
            eventStyle = EventStyleFactory.getNoteStyle(),
        )
        defaultGraphUiState.addEvent(event)
    }

    defaultGraphUiState.updateCurrentTime(Date(System.currentTimeMillis()))
    defaultGraphUiState.clearPlotMarkers()
    defaultGraphUiState.addPlotMarkers(generatePlotMarkers())

    val windowTime =
        Date(defaultGraphUiState.currentTime.time - 10000)
    defaultGraphUiState.updateWindowTime(windowTime)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both views share one UI state, whose window time was set just above to the current time
        // minus 10000 ms, ten seconds earlier.
        ScrollingInteractiveEvents(defaultGraphUiState, interactiveEventSizeValues)
        TimeLine(defaultGraphUiState)
    }
}
