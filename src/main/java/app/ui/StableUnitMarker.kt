package app.ui

/**
 * The note detail screen's state while its event is being loaded (NoteDetailViewModel.uiState).
 */
data object StableUnitMarker : AppRouteMarker
