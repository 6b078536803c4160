package app.ui

/** App education not started yet. */
object EmptyUiState : StabilityMarker11()
