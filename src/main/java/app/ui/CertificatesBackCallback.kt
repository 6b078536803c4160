package app.ui

// The certificates screen consumes back presses while it loads: the no-op callback BackPressCallback5.
typealias CertificatesBackCallback = BackPressCallback5
