/*
 * Provides a shared zero-argument lambda that does nothing and returns Unit.
 */
package app.ui

val NoOpAction55: () -> Unit = {
}
