package app.ui

import java.time.LocalTime

/** Shared no-op local-time consumer. */
internal val NoOpLocalTimeConsumer: (LocalTime) -> Unit = {}
