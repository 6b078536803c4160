/*
 * Builds a Compose preview of the trend graph's interactive event lanes. It sets up remembered
 * settings and UI state, then loads mock sensor readings, seven user events and plot markers. Next
 * it moves the window time to ten seconds before the current time. Finally it stacks
 * ScrollingInteractiveEvents above a TimeLine, both drawing from the same uiState. Event
 * timestamps are computed from uiState.windowTime before updateWindowTime runs, so they are offset
 * from the earlier window time, not the final one.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexcharts.R
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.generatePlotMarkers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.getMockEgvsWithHigh
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultDynamicTrendGraphTheme
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DefaultYAxisMarkerFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EventStyleFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toDate
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toLocalDateTime
import com.fendaria.appco.dexpolarisui.widget.SelectorButtonStyle
import com.fendaria.appco.dexpolarisui.widget.models.AccessabilityInfo

import app.ui.MarkerAnnotation

import java.util.Date

/**
 * The body runs again on every recomposition, but the settings and UI state objects persist
 * through their remember calls, so each step below acts again on the same objects.
 */
@MarkerAnnotation
internal val interactiveEventsPreview: @Composable () -> Unit = {
    val config = rememberTrendGraphSettingsState().apply {
        // Assigned inside apply on the remembered settings, so this theme and the lane and debug
        // flags below are set again on each recomposition.
        graphTheme = defaultDynamicTrendGraphTheme(SelectorButtonStyle.Pill)
        // Both the capsule lane and the band lane are enabled, giving the events added below each
        // kind of lane to render in.
        updateShowCapsuleEventLane(true)
        updateShowDebugInfo(true)
        updateShowBandEventLane(true)
    }

    val scope = rememberCoroutineScope()

    val events = arrayOfNulls<UserEvent>(7)

    val uiState = rememberTrendGraphUIState(settingsState = config, coroutineScope = scope)
    val accessibilityInfo = AccessabilityInfo(
        "preview_graph",
        "This is a trend graph for preview"
    )
    uiState.updateAccessabilityInfo(accessibilityInfo)
    config.updateYAxisMarkerProvider(DefaultYAxisMarkerFactory(uiState))
    val sampleRecords = getMockEgvsWithHigh(uiState, false)
    uiState.apply {
        // Clearing before adding means each run starts from exactly sampleRecords rather than
        // adding them on top of readings from an earlier run; the clearEvents and clearPlotMarkers
        // calls below follow the same pattern.
        clearSensorReadings()
        addSensorReadings(sampleRecords)
    }
    uiState.clearEvents()
    config.updateGraphDuration(GraphDuration.THREE_HOURS)

    events[0] = UserEvent(
        timestamp = uiState.windowTime.toLocalDateTime().minusMinutes(36).toDate(),
        name = "Activity",
        value = 50.0,
        style = EventStyleFactory.getActivityStyle()
    )
    events[1] = UserEvent(
        timestamp = uiState.windowTime.toLocalDateTime().minusMinutes(66).toDate(),
        name = "Activity",
        value = 50.0,
        style = EventStyleFactory.getSpikeStyle()
    )

    // Overlap test
    events[2] = UserEvent(
        timestamp = uiState.windowTime.toLocalDateTime().minusMinutes(68).toDate(),
        name = "Activity",
        value = 50.0,
        style = EventStyleFactory.getActivityStyle()
    )

    // Overlap test
    events[3] = UserEvent(
        timestamp = uiState.windowTime.toLocalDateTime().minusMinutes(146).toDate(),
        name = "Activity",
        value = 130.0,
        style = EventStyleFactory.getActivityStyle(),
    )

    events[4] = UserEvent(
        timestamp = uiState.windowTime.toLocalDateTime().minusMinutes(146).toDate(),
        name = "Activity",
        value = 130.0,
        style = EventStyleFactory.getMealStyle(),
        1
    )

    // Activity style with the filled icon
    events[5] = UserEvent(
        timestamp = uiState.windowTime.toLocalDateTime().minusMinutes(120).toDate(),
        name = "Activity",
        value = 130.0,
        style = EventStyleFactory.getActivityStyle()
            .copy(iconResId = R.drawable.ico_activity_fill),
        0
    )

    events[6] = UserEvent(
        timestamp = uiState.windowTime.toLocalDateTime().minusMinutes(195).toDate(),
        name = "Activity",
        value = 180.0,
        style = EventStyleFactory.getActivityStyle(),
    )

    uiState.addEvents(events.filterNotNull())
    uiState.updateCurrentTime(Date(System.currentTimeMillis()))
    uiState.clearPlotMarkers()
    uiState.addPlotMarkers(generatePlotMarkers())
    val updatedTime = uiState.currentTime.time - 10000
    uiState.updateWindowTime(Date(updatedTime))

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        // The events lie between 36 and 195 minutes before the window time read when they were
        // built. Pairs at 66 and 68 minutes, and two at 146 minutes with value 130, exercise
        // overlap. The one at 195 minutes lies past 180 minutes from that time, beyond the
        // three-hour duration set above.
        ScrollingInteractiveEvents(
            uiState = uiState,
            sizeValues = getInteractiveEventSizeValues(),
        )
        // Given the same uiState as the scrolling lane above, so both read the window time that
        // was set just before the Column.
        TimeLine(uiState = uiState)
    }

}
