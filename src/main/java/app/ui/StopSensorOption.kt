package app.ui

/** The collapsed name of [PhotoUiState] that StopSensorNone (no photo) implements. */
typealias StopSensorOption = PhotoUiState
