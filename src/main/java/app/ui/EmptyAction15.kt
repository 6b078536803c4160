/*
 * Declares a shared no-op callback to pass where a function is required.
 */
package app.ui

val EmptyAction: () -> Unit = {}
