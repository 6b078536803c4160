/*
 * Shared no-argument callback that does nothing, for places that need a default action.
 */
package app.ui

val NoOpAction: () -> Unit = {}
