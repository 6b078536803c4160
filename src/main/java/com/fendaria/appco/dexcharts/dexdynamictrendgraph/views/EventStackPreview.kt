/*
 * Builds a Compose preview of the trend graph's event stack with fixed data. It derives a theme
 * from the settings state's current theme, switches on the capsule and band event lanes and debug
 * info, and then creates a UI state from those settings. It loads mock sensor readings, sets a
 * three-hour window and adds five events, three of them at the same instant fifteen minutes before
 * the window time. It then moves the current time and window time to the wall clock and selects
 * every event. Finally it passes the state to EventStackPreviewContent inside a full-size box.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fendaria.appco.dexcharts.R
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.getMockEgvsWithHigh
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphTheme
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DefaultYAxisMarkerFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EventStyleFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toDate
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toLocalDateTime
import com.fendaria.appco.dexpolarisui.widget.models.AccessabilityInfo
import app.ui.MarkerAnnotation
import java.util.Date

@MarkerAnnotation
internal object EventStackPreview {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        val graphSettingsState = rememberTrendGraphSettingsState()
        // Every field is copied from the existing theme except three: backgroundColor, iconColor
        // and eventStackBackgroundColor. The first two become white, and the stack backdrop
        // becomes white at 0.55 alpha, so it is partly transparent.
        graphSettingsState.graphTheme =
            graphSettingsState.theme.let {
                TrendGraphTheme(
                    axisColor = it.axisColor,
                    axisDarkColor = it.axisDarkColor,
                    eventLaneAxisColor = it.eventLaneAxisColor,
                    backgroundColor = Color.White,
                    egvColor = it.egvColor,
                    eventMissingValueBarColor = it.eventMissingValueBarColor,
                    lowThresholdAreaColor = it.lowThresholdAreaColor,
                    highThresholdAreaColor = it.highThresholdAreaColor,
                    targetRangeColor = it.targetRangeColor,
                    lowThresholdLineColor = it.lowThresholdLineColor,
                    highThresholdLineColor = it.highThresholdLineColor,
                    bubbleBackgroundColor = it.bubbleBackgroundColor,
                    iconBackgroundColor = it.iconBackgroundColor,
                    iconColor = Color.White,
                    eventStackBackgroundColor = Color.White.copy(alpha = 0.55f),
                    xAxisBoldTextStyle = it.xAxisBoldTextStyle,
                    yAxisEnabledTextStyle = it.yAxisEnabledTextStyle,
                    axisNormalTextStyle = it.axisNormalTextStyle,
                    bubbleBoldTextStyle = it.bubbleBoldTextStyle,
                    bubbleSmallTextStyle = it.bubbleSmallTextStyle,
                    buttonTextStyle = it.buttonTextStyle,
                    currentEgvTextStyle = it.currentEgvTextStyle,
                    currentEgvUOMTextStyle = it.currentEgvUOMTextStyle,
                    eventIconTextStyle = it.eventIconTextStyle,
                    plotMarkerTextStyle = it.plotMarkerTextStyle,
                    readoutTitleTextStyle = it.readoutTitleTextStyle,
                    readoutDescriptionTextStyle = it.readoutDescriptionTextStyle,
                    readoutDescriptionSmallTextStyle = it.readoutDescriptionSmallTextStyle,
                    readoutTitleBadgeTextStyle = it.readoutTitleBadgeTextStyle,
                    interactiveEventCountTextStyle = it.interactiveEventCountTextStyle,
                    selectorButtonStyle = it.selectorButtonStyle,
                    activeEgvColor = it.activeEgvColor,
                    inactiveEgvColor = it.inactiveEgvColor,
                    nowEgvColor = it.nowEgvColor,
                )
            }
        graphSettingsState.updateShowCapsuleEventLane(true)
        graphSettingsState.updateShowDebugInfo(true)
        graphSettingsState.updateShowBandEventLane(true)

        val coroutineScope = rememberCoroutineScope()
        // The UI state is built only after the settings updates above and receives that same
        // settings object, along with a coroutine scope tied to this composition.
        val trendGraphState = rememberTrendGraphUIState(
            settingsState = graphSettingsState,
            coroutineScope = coroutineScope,
        )
        trendGraphState.updateAccessabilityInfo(
            AccessabilityInfo("preview_graph", "This is a trend graph for preview")
        )
        // The y-axis marker factory takes the UI state as an argument, so this call must come
        // after trendGraphState is created.
        graphSettingsState.updateYAxisMarkerProvider(
            DefaultYAxisMarkerFactory(trendGraphState)
        )

        val sensorReadings = getMockEgvsWithHigh(trendGraphState, false)

        // Readings and events are cleared before new ones are added. Without this, a rerun of this
        // body against the same state object would stack duplicates.
        trendGraphState.clearSensorReadings()
        trendGraphState.addSensorReadings(sensorReadings)
        trendGraphState.clearEvents()

        //set window size
        graphSettingsState.updateGraphDuration(GraphDuration.THREE_HOURS)

        // Each event time is an offset from windowTime as it stands now, before the update further
        // down. For example, with windowTime 12:00 the events fall at 11:45 (three of them), 09:34
        // and 10:00. The three 11:45 events share a timestamp, and two of those are identical Meal
        // entries. The third event uses a copy of activityStyle with only its icon swapped for the
        // filled version.
        trendGraphState.addEvents(
            listOf(
                UserEvent(
                    time = trendGraphState.windowTime.toLocalDateTime().minusMinutes(15).toDate(),
                    type = "Activity",
                    glucoseValue = 50.0,
                    eventStyle = EventStyleFactory.activityStyle
                ),
                UserEvent(
                    time = trendGraphState.windowTime.toLocalDateTime().minusMinutes(146).toDate(),
                    type = "Activity",
                    glucoseValue = 130.0,
                    eventStyle = EventStyleFactory.mealStyle
                ),
                UserEvent(
                    time = trendGraphState.windowTime.toLocalDateTime().minusMinutes(120).toDate(),
                    type = "Activity",
                    glucoseValue = 130.0,
                    eventStyle = EventStyleFactory.activityStyle.copy(
                        iconResId = R.drawable.ico_activity_fill
                    )
                ),
                UserEvent(
                    time = trendGraphState.windowTime.toLocalDateTime().minusMinutes(15).toDate(),
                    type = "Meal",
                    glucoseValue = 35.0,
                    eventStyle = EventStyleFactory.mealStyle
                ),
                UserEvent(
                    time = trendGraphState.windowTime.toLocalDateTime().minusMinutes(15).toDate(),
                    type = "Meal",
                    glucoseValue = 35.0,
                    eventStyle = EventStyleFactory.mealStyle
                ),
            )
        )

        // Current time is set from the wall clock first, and window time is then copied from it,
        // so both hold the same instant. Wrapping it in a new Date gives window time its own
        // object instead of sharing currentTime's. Every event in userEvents, including the five
        // just added, is marked as selected.
        trendGraphState.run {
            updateCurrentTime(Date(System.currentTimeMillis()))
            selectedEvents.addAll(userEvents)
            updateWindowTime(Date(currentTime.time))
        }

        // The box fills the whole preview area and hosts the content drawn from the prepared
        // state.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            EventStackPreviewContent(
                trendGraphState = trendGraphState
            )
        }
    }
}
