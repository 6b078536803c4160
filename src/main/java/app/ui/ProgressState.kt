package app.ui

/** The app-education progress state under the name its use case gives it. */
typealias ProgressState = StabilityMarker11
