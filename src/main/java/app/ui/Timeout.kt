package app.ui

/** The bundled I/O code's timeout is okio's. */
typealias Timeout = okio.Timeout
