package app.ui

/** The bundled I/O code's byte buffer is okio's (also named Buffer3 there). */
typealias Buffer2 = okio.Buffer
