/*
 * Holds a shared no-op callback that accepts a LocalTime and ignores it.
 */
package app.ui

import java.time.LocalTime

private val LocalTimeConsumer: (LocalTime) -> Unit = {}
