package app.ui

/** The pen scan stages under the name the pen sync callers use. */
typealias SyncState = ScanState
