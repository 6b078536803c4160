/*
 * Provides a shared string callback that accepts any value and does nothing.
 */
package app.ui

val NoOpStringConsumer2: (String) -> Unit = {}
