/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package app.ui

val TooltipNoOpAction: () -> Unit = {}
