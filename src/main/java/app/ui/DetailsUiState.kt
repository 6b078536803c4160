package app.ui

/**
 * UI state of the blood glucose details screen
 */
sealed interface DetailsUiState
