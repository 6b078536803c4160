/*
 * Holds a shared no-op callback that takes nothing and does nothing.
 */
package app.ui

private val EmptyUnitLambda6: () -> Unit = {}
