/*
 * Renders TrendGraph with fixed inputs: a null first argument, a disabled TrendGraphUiState, data
 * and a time window from previewTrendData and previewTimeWindow, and Preview-prefixed values for
 * every callback and content slot.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * As an object it keeps no state, and each invocation builds a fresh TrendGraphUiState and fresh
 * data, so calls need no order.
 */
object TrendGraphContent9 {
    /**
     * Renders the trend graph with a fixed set of arguments.
     */
    @Composable
    operator fun invoke() {
        // The first two arguments are positional, so they must match TrendGraph's first two
        // parameters; the named ones may appear in any order.
        TrendGraph(
            null,
            TrendGraphUiState(enabled = false),
            data = previewTrendData(),
            timeWindow = previewTimeWindow(),
            onTimeFrameChanged = PreviewTimeFrameChanged,
            onGraphTapped = PreviewGraphTapped,
            onEventSelected = PreviewEventSelected,
            onReadingSelected = PreviewReadingSelected,
            onSelectionCleared = PreviewSelectionCleared,
            onScrolled = PreviewScrolled,
            headerContent = PreviewHeaderContent,
            legendContent = PreviewLegendContent,
            emptyContent = PreviewEmptyContent,
            onZoomChanged = PreviewZoomChanged,
            onInfoClicked = PreviewInfoClicked,
            onTooltipShown = PreviewTooltipShown,
            onTooltipDismissed = PreviewTooltipDismissed,
            onAlertClicked = PreviewAlertClicked,
            onLegendClicked = PreviewLegendClicked,
            onAccessibilityAction = PreviewAccessibilityAction,
            testTag = "",
        )
    }
}
