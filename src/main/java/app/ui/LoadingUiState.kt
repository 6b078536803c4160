package app.ui

/** The events history while its logged events are still being read. */
data object LoadingUiState : EventHistoryUiState
