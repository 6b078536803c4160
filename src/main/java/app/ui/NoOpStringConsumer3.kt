/*
 * Provides a string callback that ignores its input and does nothing.
 */
package app.ui

val NoOpStringConsumer3 = { text: String -> }
