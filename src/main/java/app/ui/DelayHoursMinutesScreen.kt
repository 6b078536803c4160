/*
 * Holds one composable entry point that shows the trend graph screen with default state, strings
 * and style, and wires no behaviour to it.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Default is a stored lambda value, so callers invoke it inside a composition. Every callback is
 * empty, so navigation, zoom, scrolling, sharing and point selection do nothing.
 */
object DelayHoursMinutesScreen {
    // Trend graph with a default state, the default strings and style, and no-op callbacks.
    val Default: @Composable () -> Unit = {
        TrendGraphScreen(
            null,
            TrendGraphUiState(),
            strings = trendGraphStrings(),
            style = trendGraphStyle(),
            onBack = {},
            onClose = {},
            onHelp = {},
            onSettings = {},
            onShare = {},
            onRefresh = {},
            onZoomIn = {},
            onZoomOut = {},
            onScrollStart = {},
            onScrollEnd = {},
            onPointSelected = {},
            onPointCleared = {},
            onLegendClick = {},
        )
    }
}
