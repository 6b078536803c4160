package app.ui

/** The signal loss settings' way to the alert's delay setting (profile, delay type): [AlertDelayDirections]. */
typealias ActionSignalLossToDelaySetting = AlertDelayDirections
