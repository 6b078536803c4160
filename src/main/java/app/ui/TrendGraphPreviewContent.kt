package app.ui

import androidx.compose.runtime.Composable

/**
 * Renders the trend graph content with default data and no-op callbacks.
 */
val TrendGraphPreviewContent: @Composable () -> Unit = {
    val emptyReviewData = ReviewData()

    val previewHistoricalSectionState = AlertContent.buildUiState()

    // Default display options with the second flag turned off
    val previewGraphDisplayOptionsFlags = DefaultFlagsProvider.getDefaults().copy(
        showSecond = false,
    )

    OnboardingComposeHelper.Content(
        pumpData = null,
        goToFullReview = {},
        goToReportBuilderSelection = {},
        goToLatestReport = {},
        shouldShowCgmReportDownLoad = { true },
        reviewData = emptyReviewData,
        historySectionUiState = previewHistoricalSectionState,
        graphDisplayOptions = previewGraphDisplayOptionsFlags,
        onGetActivityIntensity = { ActivityIntensity.Low },
        onGetActivityEndTime = { _, _ -> null },
        onRemove = { _, _ -> },
        onPhotoAddClick = { _, _, _ -> },
        onDeleteClick = { },
        onShared = { _, _, _, _ -> },
        onLongPress = { },
        onGetFoodLogEvents = { _, _ -> emptyList() },
        onGetActivityLogEvents = { _, _ -> emptyList() },
    )
}
