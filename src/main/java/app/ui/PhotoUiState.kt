package app.ui

/**
 * The state of a photo being added to an event (PhotosViewModel.uiState): idle, uploaded, failed, rejected as
 * inappropriate, rate limited, or none (StopSensorNone, the photo removed).
 */
interface PhotoUiState
