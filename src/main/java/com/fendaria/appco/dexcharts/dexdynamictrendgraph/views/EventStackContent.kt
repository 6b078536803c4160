package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

/**
 * Displays an [EventStack] using the interactive event size values, a width 100.dp wider than the
 * scope's max width and the scope's max height.
 *
 * @param trendGraphUIState The UI state representing the current configuration and state of the trend graph.
 */
@Composable
internal fun BoxWithConstraintsScope.EventStackContent(trendGraphUIState: TrendGraphUIState) {
    // maxWidth and maxHeight follow the incoming constraints, so a 300.dp-wide scope gives the
    // stack a 400.dp width.
    EventStack(
        interactiveEventSizeValues = interactiveEventSizeValues,
        maxWidth = maxWidth + 100.dp,
        maxHeight = maxHeight,
        trendGraphUIState = trendGraphUIState,
    )
}
