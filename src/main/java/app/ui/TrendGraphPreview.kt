package app.ui

import androidx.compose.runtime.Composable

/**
 * Preview content for the TrendGraph composable.
 *
 * Supplies the default string collection and a built UI state. The first three parameters
 * keep their default values, and every callback is a no-op.
 */
val trendGraphPreview: @Composable () -> Unit = {
    TrendGraph(
        stringCollection = defaultTrendGraphStrings(),
        trendGraphUiState = buildUiState(),
        isFullScreen = false,
        onNavigateToAddTreatmentView = { _ -> },
        onUpdateFlags = { _ -> },
        onSetSelectedDataPoint = { _ -> },
        onTransformConfirmed = { _, _ -> },
        onResetTransforms = {},
        onInsulinEventClick = {}
    )
}
