/*
 * Renders DetailsScaffold with default flags and a new AlertUiState; all six callbacks are empty,
 * so taps, retry and refresh do nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

val TrendGraphContent12: @Composable () -> Unit = {
    DetailsScaffold(
        unit = DefaultFlagsProvider.getDefaults(),
        alertUiState = AlertUiState.create(),
        onContentCtaClicked = {},
        onAccessoryCtaClicked = {},
        onRetryClicked = {},
        onSwipeToRefresh = {},
        onReportClicked = {},
        onBloodGlucoseEventClicked = {}
    )
}
