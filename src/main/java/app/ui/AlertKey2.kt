package app.ui

/**
 * The app-education progress under the name the alert tracker and the education collectors use:
 * [StabilityMarker11] (not started, in progress, or completed/not applicable).
 */
typealias AlertKey2 = StabilityMarker11
