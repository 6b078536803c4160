/*
 * Holds two callbacks, each defaulting to a no-op when omitted.
 */
package app.ui

data class ActionCallbacks(val primaryAction: () -> Unit = { }, val secondaryAction: () -> Unit = { })
