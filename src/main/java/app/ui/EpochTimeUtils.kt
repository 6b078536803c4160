package app.ui

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Converts epoch milliseconds to LocalDateTime using system default timezone
 */
fun Long.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault())
