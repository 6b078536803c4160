/*
 * Shared no-argument lambda that does nothing and returns Unit when invoked.
 */
package app.ui

internal val EmptyAction2 = {}
