package app.ui

/** The bundled I/O code's byte buffer is okio's. */
typealias Buffer3 = okio.Buffer
