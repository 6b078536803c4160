/*
 * Renders a preview of the trend graph from mock data. It first creates remembered settings and
 * turns on the capsule and bar event lanes. It then builds the UI state from those settings and a
 * composition-scoped coroutine scope, and attaches accessibility info and a Y-axis marker factory.
 * Next it clears and refills sensor readings, events and plot markers in the state. Finally it
 * shows the graph, themed from DexPolarisUITheme, above debug controls that share the same state
 * in a scrollable column.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.AccessabilityInfo
import com.fendaria.appco.dexpolarisui.widget.trendgraph.preview.PreviewDebugOptions
import com.fendaria.appco.dexpolarisui.widget.trendgraph.preview.generateMockEvents
import com.fendaria.appco.dexpolarisui.widget.trendgraph.preview.generatePlotMarkers
import com.fendaria.appco.dexpolarisui.widget.trendgraph.preview.getMockEgvsWithHigh
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphTheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.rememberTrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.rememberTrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DefaultYAxisMarkerFactory

import app.ui.MarkerAnnotation

/**
 * The whole body runs again on each recomposition, so the lane flags, accessibility info, marker
 * provider and every clear-then-add pair are reapplied each time rather than only once.
 */
@MarkerAnnotation
@Composable
fun DexTrendGraphPreviewLambda() {

    val settings = rememberTrendGraphSettingsState()
    // Both lane flags are forced to true here, so this preview always shows the capsule and bar
    // event lanes whatever the settings held before.
    settings.updateShowCapsuleEventLane(true)
    settings.updateShowBarEventLane(true)

    // This scope is tied to this composable's place in the composition and is cancelled when it
    // leaves, so any work the UI state launches on it stops with the preview.
    val coroutineScope = rememberCoroutineScope()

    // The UI state depends on the settings, so the settings must be created first; `let` only
    // passes them in as `it`.
    val state = settings.let {
        rememberTrendGraphUIState(settings = it, coroutineScope = coroutineScope)
    }

    // Holds the semantics id and spoken text, which are only attached to the graph state in the
    // assignment that follows.
    val accessabilityInfo = AccessabilityInfo(
        semanticsId = "preview_graph",
        accessibilityText = "This is a trend graph for preview"
    )

    state.accessabilityInfo = accessabilityInfo

    // Set markers
    settings.yAxisMarkersProvider = DefaultYAxisMarkerFactory(state)

    // Populate mock data
    val mockData = getMockEgvsWithHigh(
        state.trendGraphSettings,
        false
    )

    // Each call reads the clock on its own, so the clear and add dates can differ by a few
    // milliseconds.
    state.clearSensorReadings(java.util.Date(System.currentTimeMillis()))
    state.addSensorReadings(mockData, java.util.Date(System.currentTimeMillis()))

    // Populate events data
    val mockEvents = generateMockEvents()
    // Same clear-then-add order as the readings, with the current time passed as the events' start
    // date.
    state.clearEvents(java.util.Date(System.currentTimeMillis()))
    state.addEvents(events = mockEvents, startDate = java.util.Date(System.currentTimeMillis()))

    // Populate plot markers data
    state.clearPlotMarkers()
    // Markers come from generatePlotMarkers and are added right after the clear, with no date
    // argument, unlike readings and events.
    state.addPlotMarkers(generatePlotMarkers())

    // The page background comes from the settings theme rather than from DexPolarisUITheme.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
            .background(state.trendGraphSettings.theme.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because padding follows height in the modifier chain, it sits inside the fixed height.
        // For example, portrait content gets 350dp minus twice elevation4.
        Box(
            modifier = when (state.trendGraphSettings.isPortrait) {
                // In portrait only the height is fixed and no width rule is set.
                true -> Modifier.height(350.dp)
                // In landscape the box is taller and also spans the full width.
                false -> Modifier.height(380.dp).fillMaxWidth()
            }.padding(DexPolarisUITheme.elevations.elevation4),
            contentAlignment = Alignment.TopStart
        ) {
            // Critical colors all map to statusHigh and warning colors to statusLow. The unit
            // wrapper style swaps its color for surfacePrimaryInverse, and rangeLabelTextStyle is
            // passed as null.
            DexTrendGraph(
                state = state,
                theme =
                TrendGraphTheme(
                    nonPrimaryTextColor = DexPolarisUITheme.colorScheme.textSecondary,
                    primaryTextColor = DexPolarisUITheme.colorScheme.textPrimary,
                    primaryBorderColor = DexPolarisUITheme.colorScheme.borderPrimary,
                    surfacePrimaryColor = DexPolarisUITheme.colorScheme.surfacePrimary,
                    tertiarySurfaceColor =
                    DexPolarisUITheme.colorScheme.surfacePrimaryVariant1,
                    iconPrimaryColor = DexPolarisUITheme.colorScheme.iconPrimary,
                    iconPrimaryInverseColor = DexPolarisUITheme.colorScheme.iconPrimaryInverse,
                    interactivePrimaryColor = DexPolarisUITheme.colorScheme.interactivePrimary,
                    interactiveCriticalColor = DexPolarisUITheme.colorScheme.statusHigh,
                    interactiveCriticalTintColor = DexPolarisUITheme.colorScheme.statusHigh,
                    interactiveCriticalIconColor = DexPolarisUITheme.colorScheme.iconPrimary,
                    interactiveNeutralGreyColor = DexPolarisUITheme.colorScheme.backgroundPrimary,
                    statusWarningColor = DexPolarisUITheme.colorScheme.statusLow,
                    statusWarningIconColor = DexPolarisUITheme.colorScheme.statusLow,
                    tertiarySurfacePrimaryTextColor =
                    DexPolarisUITheme.colorScheme.surfaceSecondary,
                    tooltipHeaderTextStyle =
                    DexPolarisUITheme.typography.body3.medium.textPrimary,
                    tooltipTimeTextStyle =
                    DexPolarisUITheme.typography.body3.regular.textPrimary,
                    tooltipTypeTextStyle =
                    DexPolarisUITheme.typography.body3.regular.textSecondary,
                    tooltipValueTextStyle =
                    DexPolarisUITheme.typography.body1.medium.textPrimary,
                    unitsTextStyle =
                    DexPolarisUITheme.typography.caption1.medium.textSecondary,
                    unitWrapperTextStyle =
                    DexPolarisUITheme.typography.footnote1.medium.textPrimary.copy(
                        color = DexPolarisUITheme.colorScheme.surfacePrimaryInverse
                    ),
                    headerTextStyle =
                    DexPolarisUITheme.typography.headline4.medium.textPrimary,
                    stickyHeaderTextStyle =
                    DexPolarisUITheme.typography.footnote2.medium.textSecondary,
                    stickyHeaderValueTextStyle =
                    DexPolarisUITheme.typography.caption1.medium.textPrimaryInverse,
                    axisLabelTextStyle =
                    DexPolarisUITheme.typography.footnote3.regular.textSecondary,
                    startIndicatorTextStyle =
                    DexPolarisUITheme.typography.footnote1.medium.textPrimary,
                    chartLabelTextStyle = DexPolarisUITheme.typography.title4.regular.textPrimary,
                    eventLabelTextStyle =
                    DexPolarisUITheme.typography.footnote2.regular.textPrimary,
                    plotMarkerTextStyle =
                    DexPolarisUITheme.typography.caption1.medium.textPrimaryInverse,
                    rangeLabelTextStyle = null
                )
            )
        }

        // Placed below the graph box and given the same state object as the graph.
        PreviewDebugOptions(state = state)
    }
}
