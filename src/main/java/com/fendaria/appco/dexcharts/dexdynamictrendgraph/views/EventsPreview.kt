/*
 * Builds a trend-graph preview by turning on the capsule and band event lanes and debug info in
 * settings state, deriving UI state from those settings and a coroutine scope, and filling it with
 * mock readings, events and plot markers before passing it to ScrollingEvents.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.generateMockEvents
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.generatePlotMarkers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.getMockEgvsWithHigh
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DefaultYAxisMarkerFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EventStyleFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toDate
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toLocalDateTime
import com.fendaria.appco.dexpolarisui.widget.models.AccessabilityInfo

import java.util.Date

/**
 * Shows [ScrollingEvents] with mock sensor readings, events and plot markers.
 */
@Composable
fun EventsPreview() {

    val state = rememberTrendGraphSettingsState()
    state.updateShowCapsuleEventLane(true)
    state.updateShowDebugInfo(true)
    state.updateShowBandEventLane(true)

    val scope = rememberCoroutineScope()

    // The UI state is built from the settings state, so the settings flags are set first; the
    // Y-axis marker factory below needs this UI state in turn.
    val uiState = rememberTrendGraphUIState(state, coroutineScope = scope)

    uiState.updateAccessabilityInfo(
        AccessabilityInfo(
            "preview_graph",
            "This is a trend graph for preview"
        )
    )
    state.updateYAxisMarkerProvider(DefaultYAxisMarkerFactory(uiState))


    val mockData = getMockEgvsWithHigh(uiState, false)
    // A composable body can run again on recomposition, so readings, events and markers are each
    // cleared before mock items are added.
    uiState.clearSensorReadings()
    uiState.addSensorReadings(mockData)

    val generatedEvents = generateMockEvents()
    uiState.clearEvents()

    // These two events are dated 5 and 35 minutes before the window time as it stands here, before
    // the window time is moved further down.
    val mockEvents = listOf(
        UserEvent(
            date = (uiState.windowTime.toLocalDateTime().minusMinutes(5)).toDate(),
            text = "Activity",
            amount = 35.0,
            style = EventStyleFactory.mealStyle
        ),
        UserEvent(
            date = (uiState.windowTime.toLocalDateTime().minusMinutes(35)).toDate(),
            text = "Activity",
            amount = 30.0,
            style = EventStyleFactory.mealStyle.copy(icon = com.fendaria.appco.dexcharts.R.drawable.ico_activity_fill)
        )
    )

    uiState.addEvents(mockEvents)
    uiState.addEvents(generatedEvents)
    uiState.clearPlotMarkers()
    uiState.updateCurrentTime(Date(System.currentTimeMillis()))
    uiState.addPlotMarkers(generatePlotMarkers())
    // The window time is derived from the current time, so it is set afterwards: 10_000 ms puts it
    // ten seconds before now.
    uiState.updateWindowTime(Date(uiState.currentTime.time - 10_000))


    ScrollingEvents(uiState = uiState)
}
