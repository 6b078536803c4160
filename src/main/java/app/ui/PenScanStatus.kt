package app.ui

/** The pen scan stages under the name the scan result switch uses. */
typealias PenScanStatus = ScanState
